/*
 * Turns mouse event records into calls on abstract handlers and tracks hover and drag state for
 * each object. sendMouseEventInfo handles moves, drags, releases and wheel turns. To tell enter
 * and exit apart from plain moves, it compares the previous hover flag with a fresh hit test.
 * sendHighestPriorityMouseEventInfo handles clicks, presses and releases. A press there starts a
 * drag and records the cursor's offset from the object's centre, and drag callbacks fire only
 * while that drag flag is set. Hit tests use a rectangle the size of getArea, centred on
 * getLocation.
 */
package com.beltevan.core.control;

import com.beltevan.core.actor.mover.PointDouble;

import java.awt.Dimension;
import java.awt.Point;

public abstract class ClickableObject implements Clickable{

    /** マウスがこのオブジェクトの上にあるか */
    protected boolean isMouseOver;
    /** ドラッグ中か */
    protected boolean isMouseDragging;
    /** マウスカーソルとオブジェクトのローカル座標とのズレ(x) */
    protected double deltaX;
    /** マウスカーソルとオブジェクトのローカル座標とのズレ(y) */
    protected double deltaY;

    /**
     * 指定したMouseEventInfoを送り込みます。
     * @param info
     */
    @Override
    public void sendMouseEventInfo(MouseEventInfo info){
        // ENTER, EXIT and NONE are ignored because enter and exit are worked out from the hit test
        // in MOVE and DRAG. CLICK and PRESS have no case here, so they do nothing in this method.
        switch(info.getEventType()){
        case ENTER:
        case EXIT:
        case NONE:
            break;
        case RELEASE:
            this.mouseReleased(info);
            // Unlike RELEASE in sendHighestPriorityMouseEventInfo, this case also clears the drag
            // flag.
            this.endDrag();
            break;
        case WHEEL_MOVE:
            this.mouseWheelMoved(info);
            break;
        case DRAG:
            boolean preMouseOver1 = isMouseOver;
            // The hover flag is updated on every DRAG, even when this object is not dragging, so a
            // later MOVE compares against the current state.
            isMouseOver = this.isMouseOver(info.getLoc());

            if(this.isMouseDragging){
                // Crossing the object's edge during a drag reports mouseEntered or mouseExited
                // instead of mouseDragged for that event.
                if(!preMouseOver1 && isMouseOver){
                    this.mouseEntered(info);
                }else if(preMouseOver1 && !isMouseOver){
                    this.mouseExited(info);
                }else{
                    this.mouseDragged(info);
                }
            }
            break;
        case MOVE:
            boolean preMouseOver2 = isMouseOver;
            isMouseOver = this.isMouseOver(info.getLoc());

            if(!preMouseOver2 && isMouseOver){
                this.mouseEntered(info);
            }else if(preMouseOver2 && !isMouseOver){
                this.mouseExited(info);
            }else{
                this.mouseMoved(info);
            }
            break;
        }
    }

    /**
     * 指定したMouseEventInfoを受け取ります(通常は使用しません)
     * @param info
     */
    @Override
    public void sendHighestPriorityMouseEventInfo(MouseEventInfo info){
        switch(info.getEventType()){
        case CLICK:
            this.mouseClicked(info);
            // A click ends any drag that its press started.
            this.endDrag();
            break;
        case RELEASE:
            this.mouseReleased(info);
            break;
        // There is no break after PRESS: control falls into the DRAG group, whose break ends the
        // switch, so nothing more runs.
        case PRESS:
            // startDrag runs before mousePressed, so the handler already sees isMouseDragging as
            // true and the new offsets.
            this.startDrag(info.getLoc());
            this.mousePressed(info);
        case DRAG:
        case ENTER:
        case EXIT:
        case NONE:
        case MOVE:
        case WHEEL_MOVE:
            break;
        }
    }

    /**
     * ドラッグ行動を開始します
     */
    protected void startDrag(Point clickPoint){
        this.isMouseDragging = true;
        // Example: a press at (110, 95) on an object centred at (100, 100) gives deltaX 10 and
        // deltaY -5.
        this.deltaX = clickPoint.x - this.getLocation().x;
        this.deltaY = clickPoint.y - this.getLocation().y;
    }

    /**
     * ドラッグ行動を終了します
     */
    protected void endDrag(){
        this.isMouseDragging = false;
    }

    /**
     * 指定したポイントがクリック可能な領域の上にあるかを戻り値として返します
     * @param mouseLoc
     * @return
     *            指定したポイントがクリック可能な領域の上にある場合 trueを、ない場合は falseを返します。
     */
    @Override
    public boolean isMouseOver(Point mouseLoc){
        // The bounds are strict and the width is halved in integer division. Example: width 11
        // gives a half-width of 5, so with centre x 100 only x from 96 to 104 counts, and a point
        // on the edge is outside.
        boolean checkedX = (this.getLocation().x - this.getArea().width/2 < mouseLoc.x &&
                this.getLocation().x + this.getArea().width/2 > mouseLoc.x);
        boolean checkedY = (this.getLocation().y - this.getArea().height/2 < mouseLoc.y &&
                this.getLocation().y + this.getArea().height/2 > mouseLoc.y);
        if(checkedX && checkedY){
            return true;
        }else{
            return false;
        }
    }

    /**
     * このクリック可能オブジェクトのローカル座標を戻り値とします。
     * クリック可能領域の中心の座標を指定してください。
     * @return
     */
    public abstract PointDouble getLocation();

    /**
     * クリック可能領域の大きさを戻り値とします。
     * @return
     */
    public abstract Dimension getArea();

    /**
     * オブジェクトがクリックされた場合の処理です
     * @param info
     */
    public abstract void mouseClicked(MouseEventInfo info);

    /**
     * オブジェクトが押された場合の処理です
     * @param info
     */
    public abstract void mousePressed(MouseEventInfo info);

    /**
     * オブジェクトが離された場合の処理です
     * @param info
     */
    public abstract void mouseReleased(MouseEventInfo info);

    /**
     * マウスカーソルがオブジェクトの上に乗った場合の処理です
     * @param info
     */
    public abstract void mouseEntered(MouseEventInfo info);

    /**
     * マウスカーソルがオブジェクトの上から離れた場合の処理です
     * @param info
     */
    public abstract void mouseExited(MouseEventInfo info);

    /**
     * マウスカーソルをオブジェクトの上で動かした場合の処理です
     * @param info
     */
    public abstract void mouseMoved(MouseEventInfo info);

    /**
     * ドラッグした場合の処理です
     * @param info
     */
    public abstract void mouseDragged(MouseEventInfo info);

    /**
     * マウスホイールを動かした場合の処理です
     * @param info
     */
    public abstract void mouseWheelMoved(MouseEventInfo info);
}
