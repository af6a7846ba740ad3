package com.beltevan.core.control;

/**
 * <ul>
 * ＜使い方＞
 * ClickableObjectを継承したクラスで、何も処理しない場合に利用してください。
 * 何も処理しない関数はオーバーライドを省略して構いません。
 */
public abstract class ClickableObjectAdapter extends ClickableObject {

    /**
     * オブジェクトがクリックされた場合の処理です
     */
    @Override
    public void mouseClicked(MouseEventInfo info){

    }

    /**
     * オブジェクトが押された場合の処理です
     */
    @Override
    public void mousePressed(MouseEventInfo info){

    }

    /**
     * オブジェクトが離された場合の処理です
     */
    @Override
    public void mouseReleased(MouseEventInfo info){

    }

    /**
     * マウスカーソルがオブジェクトの上に乗った場合の処理です
     */
    @Override
    public void mouseEntered(MouseEventInfo info){

    }

    /**
     * マウスカーソルがオブジェクトの上から離れた場合の処理です
     */
    @Override
    public void mouseExited(MouseEventInfo info){

    }

    /**
     * マウスカーソルをオブジェクトの上で動かした場合の処理です
     */
    @Override
    public void mouseMoved(MouseEventInfo info){

    }

    /**
     * ドラッグした場合の処理です
     */
    @Override
    public void mouseDragged(MouseEventInfo info){

    }

    /**
     * マウスホイールを動かした場合の処理です
     */
    @Override
    public void mouseWheelMoved(MouseEventInfo info){

    }
}
