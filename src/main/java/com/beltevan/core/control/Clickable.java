package com.beltevan.core.control;

import java.awt.Point;

/**
 * An object that can receive mouse events, together with a hit test and a priority.
 */
public interface Clickable {
    /**
     * 指定したMouseEventInfoを送り込みます。
     * @param info
     */
    public void sendMouseEventInfo(MouseEventInfo info);

    /**
     * 指定したポイントがクリック可能な領域の上にあるかを戻り値として返します
     * @param mouseLoc
     * @return
     *            指定したポイントがクリック可能な領域の上にある場合 trueを、ない場合は falseを返します。
     */
    public boolean isMouseOver(Point mouseLoc);

    /**
     * 同一座標において複数のオブジェクトがある場合に、MouseEventを受け取る優先度を返します。
     * @return
     */
    public int getPriority();
    /**
     * 指定したMouseEventInfoを受け取ります(通常は使用しません)
     * @param info
     */
    public void sendHighestPriorityMouseEventInfo(MouseEventInfo info);
}
