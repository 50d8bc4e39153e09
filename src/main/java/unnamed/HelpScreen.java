package unnamed;

import com.garrora.j2me.slidingblock.SlidingBlock;

import javax.microedition.lcdui.Graphics;

/**
 * The help screen: the rules scroll up in their box.
 */
public final class HelpScreen extends Screen implements Runnable,
		ButtonListener {

	private ImageSprite background;
	private VerticalPagedWidget scroller;
	private MenuItem menuItem;

	public HelpScreen() {
		super();

		dispatcher = new InputDispatcher(2, this);
	}

	/**
	 * The draw list is cleared first, so only the components added below are painted. Items paint
	 * in add order, so the scroller background must stay before the scroller.
	 */
	public final void enter() {
		// set the background.
		SlidingBlock.navigator.repaint();
		// Load resources.
		SlidingBlock.resources.loadHelpImages();
		// Create the background sprite.
		background = new ImageSprite( SlidingBlock.resources.getImage("iSCROLLBG") );
		// Set the text panel.
		WrappedText wrapped = new WrappedText( SlidingBlock.resources.getText("tHelp") );
		scroller = new VerticalPagedWidget(wrapped, 1);
        
        // The content height is read after the text is wrapped, so the scroller gets the height
        // of the laid-out text.
        wrapped.setText(SlidingBlock.resources.getText("tHelp").text, 2);
        scroller.setTarget(wrapped.getTextHeight());
        scroller.enableLooping(10);
		
		// Add rectangle to the list for repainting to the backdrop.
		SlidingBlock.drawList.add(new BackgroundLayer());
		// add the title.
		SlidingBlock.drawList.add( new ImageSprite( SlidingBlock.resources.getImage("title") ) );
		// add the main help picture.
		SlidingBlock.drawList.add( new ImageSprite( SlidingBlock.resources.getImage("main") ) );
		// add menu item.
		menuItem = new MenuItem( new IconButton( SlidingBlock.resources.getImages("menu") ));
		SlidingBlock.drawList.add(menuItem);
		dispatcher.add(menuItem);
		// Add the label overlays.
		SlidingBlock.drawList.add( new ImageSprite( SlidingBlock.resources.getImage("null1") ) );
		SlidingBlock.drawList.add( new ImageSprite( SlidingBlock.resources.getImage("null2") ) );

		// add the text scroller background
		SlidingBlock.drawList.add(background);
		
		// The scroller gets the next buffer's context, so paintDirty draws it there rather than
		// into the render context.
		SlidingBlock.drawList.addAndPaint(scroller, SlidingBlock.screens.nextBuffer());
		
		scroller.setPage(0);
		 // The periodic task is registered only when the scroller needs scrolling; otherwise the
		 // text stays still and nothing repeats.
		 if (scroller.canScroll()) {
	         // flag the thread task to run the scroller.
	         SlidingBlock.screens.setPendingTask(this);
	     }
	}

	public final boolean render(Graphics g) {
		return SlidingBlock.drawList.paintDirty(g);
    }

	public final void requestRedraw() {
		SlidingBlock.drawList.requestRedraw();
	}

	public final void onClose() {
	}

	public final void onFocus(PressableWidget button) {
	}

	public final void onAction(PressableWidget button) {
		if (button == menuItem) {
			// play the menu click sound.
			ScreenAssets.playClickSound();
			Navigator.showMenu();
		}
	}

	/**
	 * Advances at most once per 115 ms. The background is marked dirty before the scroller moves,
	 * and it sits earlier in the draw list, so it repaints over the old text first.
	 */
	public final void run() {
		// repaint the scroller with the background
		if (FrameTimer.hasElapsed(115)) {
			background.needsRedraw = true;
			scroller.nextPage();
		}
	}

}
