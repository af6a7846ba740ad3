package com.beltevan.core.g2d.layer;

import com.beltevan.core.GameSystem;
import com.beltevan.core.actor.ActorMaster;
import com.beltevan.core.actor.ActorSeed;
import com.beltevan.core.actor.ArcActorSeed;
import com.beltevan.core.actor.LineActorSeed;
import com.beltevan.core.actor.OvalActorSeed;
import com.beltevan.core.actor.PolygonActorSeed;
import com.beltevan.core.actor.RectActorSeed;
import com.beltevan.core.actor.RoundRectActorSeed;
import com.beltevan.core.actor.StringActorSeed;
import com.beltevan.core.actor.mover.PointDouble;
import com.beltevan.core.actor.transform.TransformSeed;
import com.beltevan.core.g2d.PaintableArray;
import com.beltevan.core.g2d.TextAlignType;
import com.beltevan.core.g2d.layer.task.RenderedTask;
import com.beltevan.core.g2d.layer.task.RenderedTaskArc;
import com.beltevan.core.g2d.layer.task.RenderedTaskImage;
import com.beltevan.core.g2d.layer.task.RenderedTaskLine;
import com.beltevan.core.g2d.layer.task.RenderedTaskOval;
import com.beltevan.core.g2d.layer.task.RenderedTaskPolygon;
import com.beltevan.core.g2d.layer.task.RenderedTaskRect;
import com.beltevan.core.g2d.layer.task.RenderedTaskRoundRect;
import com.beltevan.core.g2d.layer.task.RenderedTaskString;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Stack of layers indexed by a global z. Each parentcode maps to one rendered task.
 */
public class LayerArray implements PaintableArray, ActorMaster
{
    protected final int NUMBER_OF_BACKGROUND_LAYER; // 背景のレイヤー数
    protected final int NUMBER_OF_ACTOR_LAYER;      // アクターのレイヤー数
    protected final int NUMBER_OF_FOREGROUND_LAYER; // 前景のレイヤー数
    protected final int NUMBER_OF_SYSTEM_LAYER;     // システムのレイヤー数
    protected final int NUMBER_OF_EFFECT_LAYER;     // 効果のレイヤー数
    /**
     * Index equals global z, in blocks of background, actor, foreground, system, effect. Index
     * order is draw order.
     */
    protected List<Layer> layerList; // 順番付きのレイヤー配列
    private Map<String, RenderedTask> taskmap;
    /**
     * Codes are dropped from taskmap only on the next update(), not at removeTask time.
     */
    private LinkedList<String> removeList = new LinkedList<String>();
    
    public LayerArray()
    {
        // Defaults give 16+12+5+8+10 = 51 layers and room for 300 tasks.
        this(16, 12, 5, 8, 10, 300);
    }
    
    public LayerArray( int bg, int actor, int fg, int sys, int effect )
    {
        this(bg, actor, fg, sys, effect, 300);
    }
    
    public LayerArray( int bg, int actor, int fg, int sys, int effect, int taskCapacity )
    {
        // The list is sized exactly to the total layer count, and it never grows later.
        this. layerList = new ArrayList<Layer>( bg + actor + fg + sys + effect );
        this. taskmap  = new HashMap<String, RenderedTask>( taskCapacity );
        
        this. NUMBER_OF_BACKGROUND_LAYER = bg;
        this. NUMBER_OF_ACTOR_LAYER      = actor;
        this. NUMBER_OF_FOREGROUND_LAYER = fg;
        this. NUMBER_OF_SYSTEM_LAYER     = sys;
        this. NUMBER_OF_EFFECT_LAYER     = effect;

        // The insertion order of these loops defines each block's z offset used by decideLayer.
        for( int i=0; i<NUMBER_OF_BACKGROUND_LAYER; i++) {
            // The first six background layers get moveRates 0,20,40,60,80,100. Any further ones
            // get 0, meaning fixed.
            if( i < 6 ) this. layerList. add( new BackgroundLayer( i * 20 ));
            else        this. layerList. add( new BackgroundLayer());
        }
        
        for( int i=0; i<NUMBER_OF_ACTOR_LAYER; i++) {
            this. layerList. add( new ActorLayer());
        }
        
        for( int i=0; i<NUMBER_OF_FOREGROUND_LAYER; i++) {
            this. layerList. add( new ForegroundLayer());
        }
        
        for( int i=0; i<NUMBER_OF_SYSTEM_LAYER; i++) {
            this. layerList. add( new SystemLayer());
        }
        
        for( int i=0; i<NUMBER_OF_EFFECT_LAYER; i++) {
            this. layerList. add( new EffectLayer());
        }
    }
    
    /** 各レイヤーのサイズを取得 **/
    public int getEachLayerSize( LayerType type )
    {
        // HD_ACTOR and HD_SYSTEM have no block here, so they reach the exception.
        if( type. equals( LayerType. BACKGROUND )) return NUMBER_OF_BACKGROUND_LAYER;
        if( type. equals( LayerType. ACTOR      )) return NUMBER_OF_ACTOR_LAYER;
        if( type. equals( LayerType. FOREGROUND )) return NUMBER_OF_FOREGROUND_LAYER;
        if( type. equals( LayerType. SYSTEM     )) return NUMBER_OF_SYSTEM_LAYER;
        if( type. equals( LayerType. EFFECT     )) return NUMBER_OF_EFFECT_LAYER;
        
        throw new IllegalArgumentException("is not exist LayerTask.");
    }

    @Override
    public void paint(Graphics2D g, PointDouble focusLoc)
    {
        // Lower z is painted first, so higher layers draw on top. Each layer gets its own parallax
        // offset.
        for( Layer layer : layerList) {
            layer. paint( g, layer. getTranslateInstance( focusLoc ));
        }
    }

    @Override
    public void update()
    {
        // Deferred map removal. Until this runs, the set* methods other than the location one can
        // still reach a removed task by its code.
        for( String parentcode : removeList){
            taskmap. remove( parentcode );
        }
        removeList. clear();
        
        // Layers update after the map cleanup, which applies each layer's pending changes.
        for( Layer layer : layerList) {
            layer. update();
        }
    }

    public int taskSize()
    {
        // Counts the paintables across all layers, not the taskmap entries.
        int size = 0;
        for( Layer layer : layerList) {
            size += layer. size();
        }
        return size;
    }
    
    public String getParentCodesString()
    {
        StringBuilder strb = new StringBuilder();
        // HashMap order, so lines come out in no fixed order. Codes still pending removal are
        // listed.
        for( Map.Entry<String, RenderedTask> entry : taskmap. entrySet()){
            strb. append( entry. getKey());
            strb. append( new StringBuilder(":"). append( entry. getValue(). getTaskContents()). toString());
            strb. append( "\n" );
        }
        return strb. toString();
    }
    
    /** 任意のレイヤーに円弧(円の一部)を追加 **/
    @Override
    public void addArcTask(
            final String parentcode, final int x, final int y, int z, final LayerType type,
            final int width, final int height, final int startAngle, final int arcAngle, final Color color, final boolean fill)
    {
        // z is relative to the type's block. Default ACTOR with z=2 gives 16+2 = 18. There is no
        // range check: a large z lands in the next block, and past the end it throws
        // IndexOutOfBoundsException.
        int z_fixed = z + decideLayer( type );

        RenderedTaskArc task = new RenderedTaskArc( x, y, z_fixed, width, height, startAngle, arcAngle, color, fill );
        putTask( parentcode, task);
    }
    
    /**
     * 任意のレイヤーに画像を追加
     *
     * @param z 描画しているレイヤーz
     * @param type (階層別)描画しているアクターの種類
     * @param nickname 画像のニックネーム
     */
    @Override
    public void addImageTask(
            final String parentcode, final int x, final int y, int z, final LayerType type,
            final String nickname)
    {
        // Same relative-z rule as the other add methods.
        int z_fixed = z + decideLayer( type );

        // The image is resolved by nickname once, when the task is created.
        RenderedTaskImage task = new RenderedTaskImage( x, y, z_fixed, GameSystem.getImage( nickname ));
        putTask( parentcode, task);
    }
    
    /** 任意のレイヤーに直線を追加 **/
    @Override
    public void addLineTask(
            final String parentcode, final int x, final int y, int z, final LayerType type,
            final int target_x, final int target_y, final Color color )
    {
        int z_fixed = z + decideLayer( type );

        RenderedTaskLine task = new RenderedTaskLine( x, y, z_fixed, target_x, target_y, color );
        putTask( parentcode, task);
    }
    
    /** 任意のレイヤーに円を追加 **/
    @Override
    public void addOvalTask(
            final String parentcode, final int x, final int y, int z, final LayerType type,
            final int width, final int height, final Color color, final boolean fill)
    {
        int z_fixed = z + decideLayer( type );

        RenderedTaskOval task = new RenderedTaskOval( x, y, z_fixed, width, height, color, fill );
        putTask( parentcode, task);
    }
    
    /** 任意のレイヤーに多角形を追加 **/
    @Override
    public void addPolygonTask(
            final String parentcode, final int x, final int y, int z, final LayerType type,
            final int[] polygon_x, final int[] polygon_y, final Color color, final boolean fill)
    {
        int z_fixed = z + decideLayer( type );

        RenderedTaskPolygon task = new RenderedTaskPolygon( x, y, z_fixed, polygon_x, polygon_y, color, fill );
        putTask( parentcode, task);
    }

    /** 任意のレイヤーに四角形を追加 **/
    @Override
    public void addRectTask(
            final String parentcode, final int x, final int y, int z, final LayerType type,
            final int width, final int height, final Color color, final boolean fill)
    {
        int z_fixed = z + decideLayer( type );

        RenderedTaskRect task = new RenderedTaskRect( x, y, z_fixed, width, height, color, fill );
        putTask( parentcode, task);
    }

    /** 任意のレイヤーに角丸四角形を追加 **/
    @Override
    public void addRoundRectTask(
            final String parentcode, final int x, final int y, int z, final LayerType type,
            final int width, final int height, final int arcWidth, final int arcHeight, final Color color, final boolean fill)
    {
        int z_fixed = z + decideLayer( type );

        RenderedTaskRoundRect task = new RenderedTaskRoundRect( x, y, z_fixed, width, height, arcWidth, arcHeight, color, fill );
        putTask( parentcode, task);
    }
    
    /** 任意のレイヤーに文字を追加 **/
    @Override
    public void addStringTask(
            final String parentcode, final int x, final int y, int z, final LayerType type,
            final String drawnstring)
    {
        int z_fixed = z + decideLayer( type );

        RenderedTaskString task = new RenderedTaskString( x, y, z_fixed, drawnstring );
        putTask( parentcode, task);
    }

    /** タスクをコードで登録し、そのレイヤーに追加 **/
    private void putTask( String parentcode, RenderedTask task)
    {
        // Reusing a parentcode takes the earlier task out of its layer, and a removal of the code
        // still pending for update() no longer applies to the new task.
        RenderedTask old = taskmap. put( parentcode, task);
        if( old != null) layerList. get( old. getZ()). remove( old);
        removeList. remove( parentcode);
        layerList. get( task. getZ()). add( task);
    }
    
    /** 任意のレイヤーの任意のタスクを削除 **/
    @Override
    public void removeTask( final String parentcode )
    {
        // Unknown codes are ignored silently.
        if( ! taskmap. containsKey( parentcode)) return;
        RenderedTask task = taskmap. get( parentcode);
        removeList. add( parentcode);
        // Uses the task's stored global z, so that z must stay in sync with the layer that holds
        // the task.
        layerList. get( task. getZ()). remove( task);
    }

    /** 登録されたタスクのTransformを変更 **/
    @Override
    public void setTransformOnTheTask( String parentcode, TransformSeed seed)
    {
        if( ! taskmap. containsKey( parentcode)) return;
        RenderedTask task = taskmap. get( parentcode);
        task. setTransform( seed);
    }

    /** 登録されたタスクのAlphaを変更 **/
    @Override
    public void setAlphaOnTheTask( String parentcode, Float alpha)
    {
        if( ! taskmap. containsKey( parentcode)) return;
        RenderedTask task = taskmap. get( parentcode);
        task. setAlpha( alpha);
    }

    /** 登録されたタスクの描画位置を変更 **/
    @Override
    public void setLocationOnTheTask( String parentcode, double x, double y, int z, LayerType type)
    {
        // Computed before the lookup, so an HD or invalid type throws even for an unknown code.
        int z_fixed = z + decideLayer( type );

        // A task removed in this frame is not put back into a layer.
        if( ! taskmap. containsKey( parentcode) || removeList. contains( parentcode)) return;
        RenderedTask task = taskmap. get( parentcode);

        // x and y are updated even when the layer stays the same.
        task. setX( x);
        task. setY( y);

        if( task. getZ() == z_fixed) return;

        // z軸が変わっていれば、移動する
        layerList. get( task. getZ()). remove( task);
        task. setZ( z_fixed);
        // Same unchecked range as the add methods.
        layerList. get( z_fixed). add( task);
    }
    
    public void setVisibleOnTheTask( String parentcode, boolean visible)
    {
        if( ! taskmap. containsKey( parentcode)) return;
        RenderedTask task = taskmap. get( parentcode);
        task. setVisible( visible);
    }

    /** 抽象RenderedTaskに対してActorSeedをセット **/
    @Override
    public void setActorSeedOnTheTask( String parentcode, ActorSeed seed)
    {
        if( ! taskmap. containsKey( parentcode)) return;
        RenderedTask task = taskmap. get( parentcode);
        task. setActorSeed( seed);
    }
    
    /** 任意のレイヤーの任意の画像タスクの画像を変更 **/
    @Override
    public void setImageOnTheImageTask(
            final String parentcode,
            final String nickname )
    {
        if( ! taskmap. containsKey( parentcode)) return;
        // The cast throws ClassCastException if the code belongs to a non-image task. The same
        // applies to the other typed setters below.
        RenderedTaskImage task = (RenderedTaskImage) taskmap. get( parentcode);
        task. setImage( GameSystem. getImage( nickname));
    }
    
    /** 任意のレイヤーの任意の文字列タスクの文字列を変更 **/
    public void setStringOnTheStringTask(
            final String parentcode,
            final String drawnstring)
    {
        if( ! taskmap. containsKey( parentcode)) return;
        RenderedTaskString task = (RenderedTaskString) taskmap. get( parentcode);
        task. setString( drawnstring);
    }
    
    /** 任意の描画タスクの色を変更 **/
    public void setColorOnTheTask( String parentcode, Color drawncolor)
    {
        if( ! taskmap. containsKey( parentcode)) return;
        RenderedTask task = taskmap. get( parentcode);
        task. setColor( drawncolor);
    }
    
    /** 文字列セットの文字表示のAlignTypeを変更 **/
    public void setAlignOnTheStringTask( String parentcode, TextAlignType alignType)
    {
        if( ! taskmap. containsKey( parentcode)) return;
        RenderedTaskString task = (RenderedTaskString)taskmap. get( parentcode);
        task. setTextAlignType( alignType);
    }

    /** 文字列セットの文字のFontを変更 **/
    public void setFontOnTheStringTask( String parentcode, Font drawnfont)
    {
        if( ! taskmap. containsKey( parentcode)) return;
        RenderedTaskString task = (RenderedTaskString)taskmap. get( parentcode);
        task. setFont( drawnfont);
    }

    /** 文字列タスクに対してStringActorSeedをセット **/
    @Override
    public void setStringActorSeedOnTheTask( String parentcode, StringActorSeed seed)
    {
        if( ! taskmap. containsKey( parentcode)) return;
        RenderedTaskString task = (RenderedTaskString) taskmap. get( parentcode);
        task. setStringActorSeed( seed);
    }
    
    /** RenderedTaskArcに対してArcActorSeedをセット **/
    @Override
    public void setArcActorSeedOnTheTask( String parentcode, ArcActorSeed seed)
    {
        if( ! taskmap. containsKey( parentcode)) return;
        RenderedTaskArc task = (RenderedTaskArc) taskmap. get( parentcode);
        task. setActActorSeed( seed);
    }

    /** RenderedTaskLineに対してLineActorSeedをセット **/
    @Override
    public void setLineActorSeedOnTheTask( String parentcode, LineActorSeed seed)
    {
        if( ! taskmap. containsKey( parentcode)) return;
        RenderedTaskLine task = (RenderedTaskLine) taskmap. get( parentcode);
        task. setLineActorSeed( seed);
    }

    /** RenderedTaskOvalに対してOvalActorSeedをセット **/
    @Override
    public void setOvalActorSeedOnTheTask( String parentcode, OvalActorSeed seed)
    {
        if( ! taskmap. containsKey( parentcode)) return;
        RenderedTaskOval task = (RenderedTaskOval) taskmap. get( parentcode);
        task. setOvalActorSeed( seed);
    }
    
    /** RenderedTaskPolygonに対してPolygonActorSeedをセット **/
    @Override
    public void setPolygonActorSeedOnTheTask( String parentcode, PolygonActorSeed seed)
    {
        if( ! taskmap. containsKey( parentcode)) return;
        RenderedTaskPolygon task = (RenderedTaskPolygon) taskmap. get( parentcode);
        task. setPolygonActorSeed( seed);
    }
    
    /** RenderedTaskRectに対してRectActorSeedをセット **/
    @Override
    public void setRectActorSeedOnTheTask( String parentcode, RectActorSeed seed)
    {
        if( ! taskmap. containsKey( parentcode)) return;
        RenderedTaskRect task = (RenderedTaskRect) taskmap. get( parentcode);
        task. setRectActorSeed( seed);
    }

    /** RenderedTaskRoundRectに対してRoundRectActorSeedをセット **/
    @Override
    public void setRoundRectActorSeedOnTheTask( String parentcode, RoundRectActorSeed seed)
    {
        if( ! taskmap. containsKey( parentcode)) return;
        RenderedTaskRoundRect task = (RenderedTaskRoundRect)taskmap. get( parentcode);
        task. setRoundRectActorSeed( seed);
    }

    /** 対応レイヤーの移動比率を設定 **/
    @Override
    public void setLayerMoveRate( LayerType type, int z, int rate)
    {
        int z_fixed = z + decideLayer( type );
        // Only parallax subclasses read moveRate. Setting it on actor, system or effect layers has
        // no visible effect.
        this. layerList. get( z_fixed). setMoveRate( rate);
    }

    @Override
    public int decideLayer( LayerType type )
    {
        // Block start offsets. With the defaults: ACTOR 16, FOREGROUND 28, SYSTEM 33, EFFECT 41.
        if( type. equals( LayerType. BACKGROUND )) return 0;
        if( type. equals( LayerType. ACTOR      )) return NUMBER_OF_BACKGROUND_LAYER;
        if( type. equals( LayerType. FOREGROUND )) return NUMBER_OF_BACKGROUND_LAYER + NUMBER_OF_ACTOR_LAYER;
        if( type. equals( LayerType. SYSTEM     )) return NUMBER_OF_BACKGROUND_LAYER + NUMBER_OF_ACTOR_LAYER + NUMBER_OF_FOREGROUND_LAYER;
        if( type. equals( LayerType. EFFECT     )) return NUMBER_OF_BACKGROUND_LAYER + NUMBER_OF_ACTOR_LAYER + NUMBER_OF_FOREGROUND_LAYER + NUMBER_OF_SYSTEM_LAYER;

        // HD_ACTOR and HD_SYSTEM always end here.
        throw new IllegalArgumentException("無効なLayerType　→　" + type);
    }

    /** 指定したRenderedTaskのz軸の指定レイヤーにおける相対プレーンを取得 **/
    public int getCrrLayerNumber( String parentcode, LayerType type)
    {
        // -1 means an unknown code. A real result can also be negative if type is not the task's
        // own block.
        if( ! taskmap. containsKey( parentcode)) return -1;

        RenderedTask task = taskmap. get( parentcode);
        // Global z minus the block start. A task at 18 asked as ACTOR gives 2 with the defaults.
        return ( task. getZ() - decideLayer( type ));
    }
}
