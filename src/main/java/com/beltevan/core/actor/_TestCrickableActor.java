/*
 * Sample program that shows one clickable actor on a 320 by 240 frame, with a hidden image actor
 * attached to it as a child. main reads both gifs into an ImageHolder and hands it over with the
 * frame. The constructor builds the actors, registers the clickable actor for mouse and
 * mouse-motion events on the frame and starts the timer. Each frame then updates both actors.
 */
package com.beltevan.core.actor;

import com.beltevan.core.actor.mover.MoverPatternImpl;
import com.beltevan.core.g2d.GameFrame;
import com.beltevan.core.g2d.GameGraphics;
import com.beltevan.core.g2d.ImageTable;
import com.beltevan.core.g2d.io.ImageHolder;
import com.beltevan.core.g2d.layer.LayerArray;
import com.beltevan.core.g2d.layer.LayerType;
import com.beltevan.core.logicboard.AbstractTimerMaster;
import com.beltevan.core.logicboard.FlexTimer;
import com.beltevan.lib.LibAnimePattern;

import java.awt.Point;

public class _TestCrickableActor extends AbstractTimerMaster {

    private CrickableActor cActor1;
    private ImageActor popup;

    public static void main(String[] args) {

        GameFrame frame = new GameFrame(320, 240, 1.0, true, false);

        ImageHolder holder = new ImageHolder();
        holder.read("fuguanko-4.gif");
        holder.read("blood.gif");

        new _TestCrickableActor(frame, holder);
    }

    public _TestCrickableActor(GameFrame frame, ImageTable table) {
        super(new GameGraphics(frame), new LayerArray());

        // 1個のActorのテスト
        MoverPatternImpl mpi = new MoverPatternImpl();
        // Key 1 maps to (160, 120), the centre of the 320 by 240 frame.
        mpi.put(1, new Point((int) (320 * 0.5), (int) (240 * 0.5)));

        cActor1 = new CrickableActor(taskmanager, LayerType.ACTOR, 1);
        cActor1.set(LibAnimePattern.get("fugu"));
        cActor1.set(mpi);

        popup = new ImageActor(taskmanager, cActor1, LayerType.ACTOR, 2);
        popup.set(LibAnimePattern.get("blood"));
        popup.setLocation(new Point(90, 0));
        // Starts hidden; nothing in this sample shows it.
        popup.setVisible(false);

        frame.addMouseListener(cActor1);
        frame.addMouseMotionListener(cActor1);

        FlexTimer.timerStart(this, 1.0f);
    }

    @Override
    protected void frameProcess(int frameCount) {
        // The parent is updated before its child in every frame.
        cActor1.update();
        popup.update();
    }
}
