package com.beltevan.core.control;

import com.beltevan.core.tool.Toolkit;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashMap;

/**
 * Turns AWT key codes into the KEY_ numbers and sends them to the master.
 */
public class KeyInput extends KeyAdapter{

    /* キーの種類 : Z */
    public static final int KEY_Z = 0;
    /* キーの種類 : X */
    public static final int KEY_X = 1;
    /* キーの種類 : C */
    public static final int KEY_C = 2;
    /* キーの種類 : V */
    public static final int KEY_V = 3;

    /* キーの種類 : A */
    public static final int KEY_A = 4;
    /* キーの種類 : S */
    public static final int KEY_S = 5;
    /* キーの種類 : D */
    public static final int KEY_D = 6;
    /* キーの種類 : F */
    public static final int KEY_F = 7;

    /* キーの種類 : Q */
    public static final int KEY_Q = 8;
    /* キーの種類 : W */
    public static final int KEY_W = 9;
    /* キーの種類 : E */
    public static final int KEY_E = 10;
    /* キーの種類 : R */
    public static final int KEY_R = 11;

    /* キーの種類 : カーソルキー : 上 */
    public static final int KEY_UP = 12;
    /* キーの種類 : カーソルキー : 右 */
    public static final int KEY_RIGHT = 13;
    /* キーの種類 : カーソルキー : 下 */
    public static final int KEY_DOWN = 14;
    /* キーの種類 : カーソルキー : 左 */
    public static final int KEY_LEFT = 15;


    /* キーの種類 : F5 */
    public static final int KEY_F5 = 16;
    /* キーの種類 : F6 */
    public static final int KEY_F6 = 17;
    /* キーの種類 : F7 */
    public static final int KEY_F7 = 18;
    /* キーの種類 : F8 */
    public static final int KEY_F8 = 19;
    /* キーの種類 : F2 */
    public static final int KEY_F2 = 20;


    /* キーマップ */
    private HashMap<Integer, Integer> keybind;

    /** キー入力の送り先 */
    private KeyMaster master;

    public KeyInput(KeyMaster master){
        this.keybind = new HashMap<Integer, Integer>();
        this.master = master;

        //Zキー
        keybind.put(KeyEvent.VK_Z, KEY_Z);
        //Xキー
        keybind.put(KeyEvent.VK_X, KEY_X);
        //Cキー
        keybind.put(KeyEvent.VK_C, KEY_C);
        //Vキー
        keybind.put(KeyEvent.VK_V, KEY_V);

        //Aキー
        keybind.put(KeyEvent.VK_A, KEY_A);
        //Sキー
        keybind.put(KeyEvent.VK_S, KEY_S);
        //Dキー
        keybind.put(KeyEvent.VK_D, KEY_D);
        //Fキー
        keybind.put(KeyEvent.VK_F, KEY_F);

        //Qキー
        keybind.put(KeyEvent.VK_Q, KEY_Q);
        //Wキー
        keybind.put(KeyEvent.VK_W, KEY_W);
        //Eキー
        keybind.put(KeyEvent.VK_E, KEY_E);
        //Rキー
        keybind.put(KeyEvent.VK_R, KEY_R);


        //カーソルキー 上
        keybind.put(KeyEvent.VK_UP, KEY_UP);
        //カーソルキー 右
        keybind.put(KeyEvent.VK_RIGHT, KEY_RIGHT);
        //カーソルキー 下
        keybind.put(KeyEvent.VK_DOWN, KEY_DOWN);
        //カーソルキー 左
        keybind.put(KeyEvent.VK_LEFT, KEY_LEFT);

        //F5キー
        keybind.put(KeyEvent.VK_F5, KEY_F5);
        //F6キー
        keybind.put(KeyEvent.VK_F6, KEY_F6);
        //F7キー
        keybind.put(KeyEvent.VK_F7, KEY_F7);
        //F8キー
        keybind.put(KeyEvent.VK_F8, KEY_F8);
        //F2キー
        keybind.put(KeyEvent.VK_F2, KEY_F2);
    }


    @Override
    /** キーを押した時に呼び出されます */
    public void keyPressed(KeyEvent ev){
        this.keyMessenger(ev, true);
    }

    @Override
    /** キーを離した時に呼び出されます */
    public void keyReleased(KeyEvent ev){
        this.keyMessenger(ev, false);
    }


    /**
     * キーの入力のキーマッピングとメインクラスへの伝達を行います
     * @param ev
     * @param keyPress
     */
    private void keyMessenger(KeyEvent ev, boolean keyPress){
        int keycode = ev.getKeyCode();          //キーコード取得
        // Unmapped keys give null and are not forwarded.
        Integer keyNumber = keybind.get(keycode);   //キーコードに結びついた数値を検索

        if(keyNumber != null){
            this.sendKey(keyNumber, keyPress);
        }

        // Escape is checked apart from the key map; pressing it runs endProc before the program
        // exits.
        if(keycode == KeyEvent.VK_ESCAPE && keyPress){
            this.master.endProc();
            Toolkit.systemExit();
        }
    }

    /**
     * 渡されたキーの情報を送り出します
     * @param keyNumber
     * @param keyPress
     */
    private void sendKey(Integer keyNumber, boolean keyPress){
        this.master.sendKey(keyNumber, keyPress);
    }

    /**
     * キーの入力情報をゲームパッドとして流し込みます
     * @param keyNum
     * @param on
     */
    public void padpress(int keyNum, boolean on){
        this.sendKey(keyNum, on);
    }
}
