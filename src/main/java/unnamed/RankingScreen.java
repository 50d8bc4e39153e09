/*
 * Shows the stored best times for the current GameState.level, with arrows that step between
 * levels 0 and 2 and a button back to the menu. The constructor reloads the ranking for that
 * level. enter puts the background, a RankingView that paints the list, the three buttons and the
 * title labels onto SlidingBlock.drawList. onAction changes GameState.level and calls
 * Navigator.showRanking, and render paints only the dirty part of drawList.
 */
package unnamed;

import com.garrora.j2me.slidingblock.SlidingBlock;

import javax.microedition.lcdui.Graphics;

public final class RankingScreen extends Screen implements ButtonListener
{
	private PressButton arrowLeft;
	private PressButton arrowRight;
	private PressButton menuButton;

	public RankingScreen()
	{
		// Three entries, one per button added in enter.
		dispatcher = new InputDispatcher(3, this);
		
		// Runs before enter, so RankingView reads the entries of the level that is current when
		// the screen is built.
		SlidingBlock.highScores.loadRanking();
	}

	public final void enter()
	{
	   	SlidingBlock.navigator.repaint();
	   	
	   	SlidingBlock.resources.loadRankImages();
	   	
	   	SlidingBlock.drawList.add(new BackgroundLayer());
	   	
	   	SlidingBlock.drawList.add(new RankingView());
	   	
	   	// arrow buttons
	   	arrowLeft = new PressButton(new IconButton(SlidingBlock.resources.getImages("iArrowL")));
	   	SlidingBlock.drawList.add(arrowLeft);
	   	dispatcher.add(arrowLeft);
	   	arrowRight = new PressButton(new IconButton(SlidingBlock.resources.getImages("iArrowR")));
	   	SlidingBlock.drawList.add(arrowRight);
	   	dispatcher.add(arrowRight);
	   	// The arrow that would leave the range 0 to 2 is disabled; for any other level neither
	   	// arrow's state is changed here.
	   	if (GameState.level == 0)
	   	{
	   		arrowLeft.disable();
	   		arrowRight.enable();
	   	}
	   	if (GameState.level == 1)
	   	{
	   		arrowLeft.enable();
	   		arrowRight.enable();
	   	}
	   	if (GameState.level == 2)
	   	{
	   		arrowLeft.enable();
	   		arrowRight.disable();
	   	}
	   	
	   	menuButton = new PressButton(new IconButton(SlidingBlock.resources.getImages("menu")));
	   	SlidingBlock.drawList.add(menuButton);
	   	dispatcher.add(menuButton); 	
	   	
	   	
	   	// Text
	   	SlidingBlock.drawList.add(new ImageSprite(SlidingBlock.resources.getImage("null")));
	   	SlidingBlock.drawList.add(new ImageSprite(SlidingBlock.resources.getImage("null2")));
	   	TextLabel tLabel = new TextLabel(SlidingBlock.resources.getText("tstyle"));
		// Shown one-based, so level 0 reads "Style 1".
		String text = "Style " + (GameState.level + 1);
		tLabel.layout(Graphics.LEFT, 0, 0);
		tLabel.setText(text);
		SlidingBlock.drawList.add(tLabel);
		SlidingBlock.drawList.add(new ImageSprite(SlidingBlock.resources.getImage("title")));
	   	
	   	requestRedraw();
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
	
	public final void onAction(PressableWidget w)
	{
		if (w == arrowLeft)
		{
			// The bounds are checked here as well, so a press on the left arrow at level 0 does
			// nothing even if it is delivered.
			if (GameState.level == 0)
				return;
			else
			{
				SoundManager.instance.playDefault();
				GameState.decrementLevel();
				Navigator.showRanking();
				return;
			}
		}
		
		if (w == arrowRight)
		{
			if (GameState.level == 2)
				return;
			else
			{
				SoundManager.instance.playDefault();
				GameState.incrementLevel();
				Navigator.showRanking();
				return;
			}
		}
		
		if (w == menuButton)
		{
	    	SoundManager.instance.playDefault();
			Navigator.showMenu();
			return;
		}
	}
}
