package com.beltevan.core.g2d;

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
import com.beltevan.core.g2d.layer.LayerArray;
import com.beltevan.core.g2d.layer.LayerType;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferStrategy;
import java.awt.image.BufferedImage;

/**
 * Renders through an off-screen image at the internal resolution, then scales it onto a
 * page-flipped frame buffer at the display size. It also forwards task and image calls to a
 * LayerArray and to the image table of GameSystem.
 */
public class OLDGraphics implements ImageTable, ActorMaster{

	/**
	 * Number of buffer pages requested from the frame; 2 gives one visible page and one back page.
	 */
	private  static int BUFFER_PAGE_AMOUNT = 2;
	
	
    protected Dimension graphicsResolution;//内部のgraphicsResolution
    protected Dimension bufferingDimension;//ディスプレイ解像度
    
    protected PaintableArray painter;//描画担当
	
	protected double powerd;
	
	
	protected BufferStrategy bstrategy;
	protected LayerArray taskmanager;
	protected BufferedImage offScreenImage;
	private Graphics2D beforeOffScreenG2D;
	private GameFrame frame;

	private PointDouble focusMoveLoc = new PointDouble(0,0);
	
    
    public OLDGraphics(GameFrame _frame)
    {
    	//Normal
    	graphicsResolution = _frame.getGraphicsResolution();
    	bufferingDimension = _frame.getDisplayedDimension();
    	
    	//Primitive Strategy
    	offScreenImage = new BufferedImage(graphicsResolution.width, graphicsResolution.height, BufferedImage.TYPE_INT_RGB);
    	// The first render() call clears and disposes this context, so it must exist before
    	// rendering starts.
    	beforeOffScreenG2D = offScreenImage.createGraphics();

    	// Painting is driven only by render(); this stops AWT repaint events from drawing over the
    	// buffer strategy.
    	_frame.setIgnoreRepaint(true);
    	_frame.createBufferStrategy(BUFFER_PAGE_AMOUNT);
    	frame = _frame;
    	
      	// The strategy exists only after createBufferStrategy has been called on the frame, so
      	// this call must come after that one.
      	bstrategy = frame.getBufferStrategy();
      	Graphics2D drawG2D = (Graphics2D) bstrategy.getDrawGraphics();
      	drawG2D.setPaintMode();
      	drawG2D.dispose();
      	
      	//Actor Initialize
      	LayerArray array = new LayerArray();
      	
      	// painter and taskmanager are the same LayerArray. Tasks added through taskmanager are
      	// what painter.paint draws.
      	painter = array;
      	
      	taskmanager = array;
      			  
    }
    
    /**
     * Runs one frame: update tasks, redraw the off-screen image, scale it onto the back page, then
     * flip.
     */
    public void render()
    {
        painter.update();

    	//clear screen
    	clearScreen(beforeOffScreenG2D, graphicsResolution);
    	// Each frame disposes the previous off-screen context and creates a fresh one, so hints or
    	// transforms left by painters do not carry over.
    	beforeOffScreenG2D.dispose();
    	
        //offscreen image描画……occurred within offScreenImage(BufferedImage)
        beforeOffScreenG2D = createOffScreenG2D();
        // Painting uses focusMoveLoc, so focusMove shifts everything drawn this frame.
        offScreenRendering(beforeOffScreenG2D);
        
        // front描画
        Graphics2D frontG2D = createFrontG2D();
        frontRendering(frontG2D);
         
        //Update screen
        if(!bstrategy.contentsLost()) {
        	// The page is shown only if its contents were not lost. A lost frame is skipped, not
        	// retried.
        	bstrategy.show();
        	// After show, this context draws on the next page to be written. Blacking it out
        	// leaves no stale pixels outside the scaled image.
        	clearScreen(frontG2D, bufferingDimension);
        }
        frontG2D.dispose();

	}

	/**
	 * The hints favour speed and turn antialiasing off for the internal-resolution image.
	 */
	protected Graphics2D createOffScreenG2D() {
        Graphics2D offScreenG2D = offScreenImage.createGraphics();

        offScreenG2D.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION, 
                RenderingHints.VALUE_ALPHA_INTERPOLATION_SPEED);
        offScreenG2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                RenderingHints.VALUE_ANTIALIAS_OFF);
        offScreenG2D.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, 
                RenderingHints.VALUE_COLOR_RENDER_SPEED);
        offScreenG2D.setRenderingHint(RenderingHints.KEY_RENDERING, 
                RenderingHints.VALUE_RENDER_SPEED);
        return offScreenG2D;
    }

    protected void offScreenRendering(Graphics2D offScreenG2D) {
    	painter.paint(offScreenG2D, focusMoveLoc);
    }

    protected Graphics2D createFrontG2D() {
    	// Gets a new context each frame; the caller must dispose it.
    	Graphics2D frontG2D = (Graphics2D) bstrategy.getDrawGraphics();
    	
        // A decorated frame's drawable area starts below the title bar and inside the borders. The
        // image is shifted by the insets so it is not hidden under them.
        if (!frame.isUndecorated()) {
        	frontG2D.translate(frame.getInsets().left,
        			frame.getInsets().top);
        }
        //LINEAR_NEAREST_NEIGHBOR_BILINEAR
        //BICUBIC
        frontG2D.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);//選択肢は三つ
        
        return frontG2D;
    }
    
    protected void frontRendering(Graphics2D frontG2D) {
    	// Stretches the whole image to bufferingDimension, so the scale factor is display size
    	// divided by graphicsResolution.
    	frontG2D.drawImage(offScreenImage, 0, 0, bufferingDimension.width , bufferingDimension.height, null);
    }
    

	protected void clearScreen(Graphics2D g, Dimension d) {
        // Src replaces destination pixels outright, so the black fill is not blended with what was
        // drawn before.
        g.setComposite(AlphaComposite.Src);
        g.setColor(Color.BLACK);
        g.fillRect(0, 0, d.width, d.height);
	}
	
	/**
	 * Argument order differs from the ActorMaster overload; this one passes nickname last to
	 * LayerArray.
	 */
	public void addImageTask(String parentcode, String nickname, int x, int y, int z, LayerType type) {
		taskmanager.addImageTask(parentcode, x, y, z, type, nickname);
	}
	
	public void addStringTask(String parentcode, String drawnstring, int x, int y, int z, LayerType type) {
		taskmanager.addStringTask(parentcode, x, y, z, type, drawnstring);
	}

	@Override
	public void endProcess() {
	}
	
	@Override
	public void read(String filepath) {
		// Reads the file with a 1x1 division size.
		GameSystem.readImage(filepath,1,1);
		
	}

	@Override
	public void read(String filepath, int size_x, int size_y) {
		GameSystem.readImage(filepath, size_x, size_y);
		
	}
	
	@Override
	public BufferedImage image(String nickname) {
		return GameSystem.getImage(nickname);
	}
	
	/**
	 * The move is applied to the focus location passed to every paint call.
	 */
	protected void focusMove(int x,int y)
	{
		focusMoveLoc.move(x, y);
	}

	@Override
	public void read(String nickname, BufferedImage image) {
		GameSystem.readImage(nickname, image);
		
	}

	@Override
	public void read(String nickname, BufferedImage image, int size_x, int size_y) {

		
	}

	public void release(String nickname) {
		
	}

	@Override
	public void release(String nickname, int divx, int divy) {
		
	}

	@Override
	public boolean contains(String nickname) {
		return false;
	}

	@Override
	public void addLineTask(String parentcode, int x, int y, int z, LayerType type, int target_x, int target_y,
			Color color) {
		taskmanager.addLineTask(parentcode, x, y, z, type, target_x, target_y, color);
	}

	@Override
	public void addRectTask(String parentcode, int x, int y, int z, LayerType type, int width, int height, Color color,
			boolean fill) {
		taskmanager.addRectTask(parentcode, x, y, z, type, width, height, color, fill);
	}

	@Override
	public void addOvalTask(String parentcode, int x, int y, int z, LayerType type, int width, int height, Color color,
			boolean fill) {
		taskmanager.addOvalTask(parentcode, x, y, z, type, width, height, color, fill);
	}

	@Override
	public void addRoundRectTask(String parentcode, int x, int y, int z, LayerType type, int width, int height,
			int arcWidth, int arcHeight, Color color, boolean fill) {
		taskmanager.addRoundRectTask(parentcode, x, y, z, type, width, height, arcWidth, arcHeight, color, fill);
	}

	@Override
	public void addArcTask(String parentcode, int x, int y, int z, LayerType type, int width, int height,
			int startAngle, int arcAngle, Color color, boolean fill) {
		taskmanager.addArcTask(parentcode, x, y, z, type, width, height, startAngle, arcAngle, color, fill);
	}

	@Override
	public void addPolygonTask(String parentcode, int x, int y, int z, LayerType type, int[] polygon_x, int[] polygon_y,
			Color color, boolean fill) {
		taskmanager.addPolygonTask(parentcode, x, y, z, type, polygon_x, polygon_y, color, fill);
	}

	@Override
	public void addImageTask(String parentcode, int x, int y, int z, LayerType type, String nickname) {
		taskmanager.addImageTask(parentcode, x, y, z, type, nickname);
	}

	@Override
	public void addStringTask(String parentcode, int x, int y, int z, LayerType type, String drawnstring) {
		taskmanager.addStringTask(parentcode, x, y, z, type, drawnstring);
	}

	@Override
	public int decideLayer(LayerType type) {
		return taskmanager.decideLayer(type);
	}

	@Override
	public void setImageOnTheImageTask(String parentcode, String nickname) {
		taskmanager.setImageOnTheImageTask(parentcode, nickname);
	}

	public void setStringOnTheStringTask(String parentcode, String drawnstring) {
		taskmanager.setStringOnTheStringTask(parentcode, drawnstring);
	}

	public void setColorOnTheTask(String parentcode, Color drawncolor) {
		taskmanager.setColorOnTheTask(parentcode, drawncolor);
	}

	public void setFontOnTheStringTask(String parentcode, Font drawnfont) {
		taskmanager.setFontOnTheStringTask(parentcode, drawnfont);
	}

	public void setAlignOnTheStringTask(String parentcode, TextAlignType textAlignType) {
		taskmanager.setAlignOnTheStringTask(parentcode, textAlignType);
	}

	@Override
	public void setLocationOnTheTask(String parentcode, double x, double y, int z, LayerType type) {
		taskmanager.setLocationOnTheTask(parentcode, x, y, z, type);
	}

	public void setVisibleOnTheTask(String parentcode, boolean visible) {
		taskmanager.setVisibleOnTheTask(parentcode, visible);
	}

	@Override
	public void removeTask(String parentcode) {
		taskmanager.removeTask(parentcode);
	}

	@Override
	public void setActorSeedOnTheTask(String parentcode, ActorSeed seed) {
		taskmanager.setActorSeedOnTheTask(parentcode, seed);
	}

	@Override
	public void setStringActorSeedOnTheTask(String parentcode, StringActorSeed seed) {
		taskmanager.setStringActorSeedOnTheTask(parentcode, seed);
	}

	@Override
	public void setRectActorSeedOnTheTask(String parentcode, RectActorSeed seed) {
		taskmanager.setRectActorSeedOnTheTask(parentcode, seed);
	}

	@Override
	public void setArcActorSeedOnTheTask(String parentcode, ArcActorSeed seed) {
		taskmanager.setArcActorSeedOnTheTask(parentcode, seed);
	}

	@Override
	public void setPolygonActorSeedOnTheTask(String parentcode, PolygonActorSeed seed) {
		taskmanager.setPolygonActorSeedOnTheTask(parentcode, seed);
	}

	@Override
	public void setRoundRectActorSeedOnTheTask(String parentcode, RoundRectActorSeed seed) {
		taskmanager.setRoundRectActorSeedOnTheTask(parentcode, seed);
	}

	@Override
	public void setOvalActorSeedOnTheTask(String parentcode, OvalActorSeed seed) {
		taskmanager.setOvalActorSeedOnTheTask(parentcode, seed);
	}

	@Override
	public void setLineActorSeedOnTheTask(String parentcode, LineActorSeed seed) {
		taskmanager.setLineActorSeedOnTheTask(parentcode, seed);
	}

	@Override
	public void setTransformOnTheTask(String parentcode, TransformSeed seed) {
		taskmanager.setTransformOnTheTask(parentcode, seed);
	}

	@Override
	public void setAlphaOnTheTask(String parentcode, Float alpha) {
		taskmanager.setAlphaOnTheTask(parentcode, alpha);
	}

	@Override
	public void setLayerMoveRate(LayerType type, int layerNumber, int rate) {
		taskmanager.setLayerMoveRate(type, layerNumber, rate);
	}

}
