/*
 * Listens to AWT mouse, motion and wheel events and forwards each one to a MouseEventMaster.
 * Click, press and release events go through a static map that turns AWT button numbers into this
 * class's own constants. An event whose button is not in the map is dropped. Enter, exit, drag,
 * move and wheel events carry no button and are forwarded with only their location and, for the
 * wheel, the rotation.
 */
package com.beltevan.core.control;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.HashMap;
import java.util.Map;

public class MouseInput implements MouseListener,
                                   MouseMotionListener,
                                   MouseWheelListener{

    /* マウスボタン指定 : そのようなボタンは無い */
    public static final int NO_BUTTON = 0;
    /* マウスボタン指定 : 左ボタン */
    public static final int LEFT_BUTTON = 1;
    /* マウスボタン指定 : ホイールボタン */
    public static final int WHEEL_BUTTON = 2;
    /* マウスボタン指定 : 右ボタン */
    public static final int RIGHT_BUTTON = 3;

    /**
     * Shared by every instance and filled once in the static block below; the code here only reads
     * it after that.
     */
    private static final Map<Integer, Integer> mouseButtonMap;
    static{
        mouseButtonMap = new HashMap<Integer, Integer>();
        // NOBUTTON maps to NO_BUTTON, so a click, press or release that reports no button still
        // reaches the master, with 0.
        mouseButtonMap.put(MouseEvent.NOBUTTON, MouseInput.NO_BUTTON);
        mouseButtonMap.put(MouseEvent.BUTTON1, MouseInput.LEFT_BUTTON);
        mouseButtonMap.put(MouseEvent.BUTTON2, MouseInput.WHEEL_BUTTON);
        mouseButtonMap.put(MouseEvent.BUTTON3, MouseInput.RIGHT_BUTTON);

    }

    private MouseEventMaster master;

    public MouseInput(MouseEventMaster master){
        this.master = master;
    }

    @Override
    public void mouseClicked(MouseEvent e) {    /** マウスの入力情報を処理します */

        // get returns null for any button number other than the four mapped, such as extra side
        // buttons, and the null check below drops those events.
        Integer mousebtnNum = MouseInput.mouseButtonMap.get(e.getButton()); //マウスボタン情報の判別

        if(mousebtnNum!=null){
            this.master.sendClick(mousebtnNum, e.getClickCount(), e.getPoint());
        }
    }

    @Override
    public void mousePressed(MouseEvent e) {    /** マウスボタンが押された場合に呼び出します */
        Integer mousebtnNum = MouseInput.mouseButtonMap.get(e.getButton()); //マウスボタン情報の判別

        if(mousebtnNum!=null){
            this.master.sendPress(mousebtnNum, e.getPoint());
        }
    }

    @Override
    public void mouseReleased(MouseEvent e) {   /** マウスボタンが離された場合に呼び出します */
        Integer mousebtnNum = MouseInput.mouseButtonMap.get(e.getButton()); //マウスボタン情報の判別

        if(mousebtnNum!=null){
            this.master.sendRelease(mousebtnNum, e.getPoint());
        }
    }

    /** マウスがオブジェクトの中に入った場合に呼び出します*/
    @Override
    public void mouseEntered(MouseEvent e){
        this.master.sendEnter(e.getPoint());
    }

    /** マウスがオブジェクトの中から出た場合に呼び出します*/
    @Override
    public void mouseExited(MouseEvent e){
        this.master.sendExit(e.getPoint());
    }
    @Override
    public void mouseDragged(MouseEvent e){
        // The button held during the drag is not passed on; only the location is sent.
        this.master.sendDrag(e.getPoint());
    }

    @Override
    public void mouseMoved(MouseEvent e){
        this.master.sendMove(e.getPoint());
    }
    @Override
    public void mouseWheelMoved(MouseWheelEvent e){
        // The rotation's sign comes straight from AWT: negative when the wheel turns away from the
        // user, positive when it turns toward them.
        this.master.sendWheelMove(e.getWheelRotation(), e.getPoint());
    }

}
