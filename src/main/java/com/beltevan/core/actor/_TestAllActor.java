/*
 * Sample program that places one of each shape, text and image actor on a 640 by 480 frame, with
 * one shared transform pattern acting on all of them. main builds the frame, camera, image holder
 * and LayerArray. The constructor then creates the actors on a grid, attaches the pattern to each
 * and starts the timer. Each frame, frameProcess updates every actor, which is also when pending
 * seeds reach their tasks.
 */
package com.beltevan.core.actor;

import com.beltevan.core.actor.splite.SimpleSplite;
import com.beltevan.core.actor.transform.TransformPattern;
import com.beltevan.core.g2d.GameFrame;
import com.beltevan.core.g2d.GraphicsCamera;
import com.beltevan.core.g2d.io.ImageHolder;
import com.beltevan.core.g2d.layer.LayerArray;
import com.beltevan.core.g2d.layer.LayerType;
import com.beltevan.core.logicboard.AbstractTimerMaster;
import com.beltevan.core.logicboard.FlexTimer;

import java.awt.Color;
import java.awt.Point;

/**
 * 全てのActorのテストをするテストケース
 *
 */
public class _TestAllActor extends AbstractTimerMaster {

    private final static int FRAME_SIZE_X = 640;
    private final static int FRAME_SIZE_Y = 480;
    private ImageActor image;
    private StringActor string;
    private ArcActor arc;
    private LineActor line;
    private OvalActor oval;
    private RectActor rect;
    private RoundRectActor roundrect;
    private PolygonActor polygon;

    public static void main(String[] args) {

        GameFrame frame = new GameFrame(FRAME_SIZE_X, FRAME_SIZE_Y, 1.0, true, false);

        GraphicsCamera g = new GraphicsCamera(frame);
        ImageHolder holder = new ImageHolder();
        // The gif is read before any actor refers to it by the same file name through
        // SimpleSplite.
        holder.read("fuguanko-4.gif");

        LayerArray taskmanager = new LayerArray();

        new _TestAllActor(g, taskmanager);
    }

    public _TestAllActor(GraphicsCamera g, LayerArray taskmanager) {
        super(g, taskmanager);

        // Integer division happens before widening, so partition_x is 106.0 and partition_y is
        // 80.0. Multiples 1, 3 and 5 give columns 106, 318 and 530 and rows 80, 240 and 400.
        double partition_x = FRAME_SIZE_X / 6; // 6(x3)個にわける
        double partition_y = FRAME_SIZE_Y / 6;

        // 画像の動き
        TransformPattern tpi = new TransformPattern(20, true);
        // Twenty scale seeds, indices 0 to 19, grow both axes from 1.00 to 1.19 in steps of 0.01.
        for (int i = 0; i < 20; i++) {
            tpi.putScaleSeed(i, 1 + (0.01 * i), 1 + (0.01 * i));
        }

        image = new ImageActor(taskmanager, LayerType.ACTOR, 0);
        image.set(new SimpleSplite("fuguanko-4.gif"));
        image.setLocation(new Point((int) (partition_x * 1.0), (int) (partition_y * 1.0)));
        image.setTransformPattern(tpi);

        string = new StringActor(taskmanager, LayerType.ACTOR, 0, "StringActor");
        string.setLocation(new Point((int) (partition_x * 3.0), (int) (partition_y * 1.0)));
        string.setTransformPattern(tpi);

        arc = new ArcActor(taskmanager, LayerType.ACTOR, 0, 50, 50, 60, 300, Color.RED, true);
        arc.setLocation(new Point((int) (partition_x * 5.0), (int) (partition_y * 1.0)));
        arc.setTransformPattern(tpi);

        line = new LineActor(taskmanager, LayerType.ACTOR, 0, (int) (partition_x * 1.0), (int) (partition_y * 3.0), ((int) (partition_x * 1.0)) + 50, (int) (partition_y * 3.0),
                             Color.WHITE);
        line.setTransformPattern(tpi);

        oval = new OvalActor(taskmanager, LayerType.ACTOR, 0, 60, 50, Color.BLUE, true);
        oval.setLocation(new Point((int) (partition_x * 3.0), (int) (partition_y * 3.0)));
        oval.setTransformPattern(tpi);

        rect = new RectActor(taskmanager, LayerType.ACTOR, 0, 50, 50, Color.YELLOW, false);
        rect.setLocation(new Point((int) (partition_x * 5.0), (int) (partition_y * 3.0)));
        rect.setTransformPattern(tpi);

        roundrect = new RoundRectActor(taskmanager, LayerType.ACTOR, 0, 50, 50,20, 20,  Color.GREEN, true);
        roundrect.setLocation(new Point((int) (partition_x * 3.0), (int) (partition_y * 5.0)));
        roundrect.setTransformPattern(tpi);

        // A triangle with apex (20, 0) and base corners (0, 40) and (40, 40), placed in the left
        // column of the bottom row.
        polygon = new PolygonActor(taskmanager, LayerType.ACTOR, 0, new int[]{0, 20, 40}, new int[]{40, 0, 40}, Color.YELLOW, true);
        polygon.setLocation(new Point((int) (partition_x * 1.0), (int) (partition_y * 5.0)));
        polygon.setTransformPattern(tpi);

        FlexTimer.timerStart(this, 1.0f);
    }

    @Override
    protected void frameProcess(int frameCount) {
        // All eight actors are updated in every frame. No setter is called here, so of the shape
        // and text actors only the StringActor has a pending seed, which is sent on the first
        // frame.
        image.update();
        string.update();
        arc.update();
        line.update();
        oval.update();
        rect.update();
        roundrect.update();
        polygon.update();
    }
}
