/*
 * Builds its whole view from GameState.level each time it is entered. Both arrows change the level
 * and then call Navigator.showStyles, so the view is rebuilt for the new level rather than updated
 * in place. Ok starts a new game and menu leaves, each after the default sound.
 */
package unnamed;

import com.garrora.j2me.slidingblock.SlidingBlock;

import javax.microedition.lcdui.Graphics;

/**
 * Chooses the style, levels 0 to 2: its title and a preview of its start layout, arrows to switch
 * between them, ok to play it and menu to go back.
 */
public final class StyleScreen extends Screen implements ButtonListener
{
	private PressButton arrowLeft;
	private PressButton arrowRight;
	private PressButton menuButton;
	private PressButton okButton;

	public StyleScreen()
	{
		// Capacity 4 fits the two arrows, menu and ok.
		dispatcher = new InputDispatcher(4, this);
	}

	public final void enter()
	{
		SlidingBlock.navigator.repaint();
		SlidingBlock.resources.loadStyleImages();

		SlidingBlock.drawList.add(new BackgroundLayer());
		// Level 0 loads the image "title1", level 2 loads "title3".
		SlidingBlock.drawList.add(new ImageSprite(SlidingBlock.resources.getImage("title" + (GameState.level + 1))));
		Sprite pan = SlidingBlock.resources.getImage("iPan");
		SlidingBlock.drawList.add(new ImageSprite(pan));
		// The preview board takes the pan image's bounds, so it lies over that image.
		SlidingBlock.drawList.add(new BlockBoard(pan.bounds));

		arrowLeft = new PressButton(new IconButton(SlidingBlock.resources.getImages("iArrowL")));
		SlidingBlock.drawList.add(arrowLeft);
		dispatcher.add(arrowLeft);
		arrowRight = new PressButton(new IconButton(SlidingBlock.resources.getImages("iArrowR")));
		SlidingBlock.drawList.add(arrowRight);
		dispatcher.add(arrowRight);
		// The arrow that cannot go further shows its D frame.
		if (GameState.level == 0)
			arrowLeft.disable();
		if (GameState.level == 2)
			arrowRight.disable();

		menuButton = new PressButton(new IconButton(SlidingBlock.resources.getImages("menu")));
		SlidingBlock.drawList.add(menuButton);
		dispatcher.add(menuButton);
		SlidingBlock.drawList.add(new ImageSprite(SlidingBlock.resources.getImage("null")));
		okButton = new PressButton(new IconButton(SlidingBlock.resources.getImages("ok")));
		SlidingBlock.drawList.add(okButton);
		dispatcher.add(okButton);
	}

	public final boolean render(Graphics g)
	{
		return SlidingBlock.drawList.paintDirty(g);
	}

	public final void onClose()
	{
	}

	public final void onFocus(PressableWidget w)
	{
	}

	/**
	 * A disabled PressButton only ignores its own frame changes; the dispatcher still reports a
	 * release on it here, so the level checks are what keep the level within 0 to 2. A rejected
	 * arrow falls through the other branches and matches none.
	 */
	public final void onAction(PressableWidget w)
	{
		// At either end an arrow does nothing.
		if (w == arrowLeft && GameState.level > 0)
		{
			SoundManager.instance.playDefault();
			GameState.decrementLevel();
			Navigator.showStyles();
		}
		else if (w == arrowRight && GameState.level < 2)
		{
			SoundManager.instance.playDefault();
			GameState.incrementLevel();
			Navigator.showStyles();
		}
		else if (w == okButton)
		{
			SoundManager.instance.playDefault();
			Navigator.showNewGame();
		}
		else if (w == menuButton)
		{
			SoundManager.instance.playDefault();
			Navigator.showMenu();
		}
	}
}
