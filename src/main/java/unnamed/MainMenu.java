/*
 * Builds the main menu from four labeled items and sends their presses to a level reset, the
 * ranking, the help screen and a stored sound toggle. enter loads the menu images, pushes a
 * background and the items onto the shared SlidingBlock.drawList and registers each item with the
 * dispatcher, which reports back through onAction. render then paints only what drawList marks
 * dirty. Sound state is read from and written to SlidingBlock.highScores, and SoundManager is
 * switched to match it both on entry and on each toggle.
 */
package unnamed;

import com.garrora.j2me.slidingblock.SlidingBlock;

import javax.microedition.lcdui.Graphics;

public final class MainMenu extends Screen implements ButtonListener
{

	private LabeledMenuItem startItem;
	private LabeledMenuItem rankingItem;
	private LabeledMenuItem helpItem;
	private ToggleMenuItem soundItem;
	
	public MainMenu()
	{
		// The 4 matches the number of items enter registers; this screen receives their focus and
		// action events.
		dispatcher = new InputDispatcher(4, this);
	}
	
	public final void enter()
	{
		SlidingBlock.navigator.repaint();
		// The images must be loaded before the getImages lookups below.
		SlidingBlock.resources.loadMenuImages();
				
		SlidingBlock.drawList.add(new BackgroundLayer());
		
		startItem = new LabeledMenuItem(new IconButton(SlidingBlock.resources.getImages("iIcon1")), new IconButton(SlidingBlock.resources.getImages("iMenu1")), "Start");
		SlidingBlock.drawList.add(startItem);
		dispatcher.add(startItem);		
		
		rankingItem = new LabeledMenuItem(new IconButton(SlidingBlock.resources.getImages("iIcon2")), new IconButton(SlidingBlock.resources.getImages("iMenu2")), "Ranking");
		SlidingBlock.drawList.add(rankingItem);
		dispatcher.add(rankingItem);
		
		helpItem = new LabeledMenuItem(new IconButton(SlidingBlock.resources.getImages("iIcon3")), new IconButton(SlidingBlock.resources.getImages("iMenu3")), "How to play");
		SlidingBlock.drawList.add(helpItem);
		dispatcher.add(helpItem);
		
		soundItem = new ToggleMenuItem(new IconButton(SlidingBlock.resources.getImages("iIcon4")), new IconButton(SlidingBlock.resources.getImages("iMenu4")), "Sound", SlidingBlock.resources.getImages("iSound"));
		// The stored setting drives both the toggle's drawn state and the sound manager, so the
		// two agree when the menu opens.
		boolean enable = SlidingBlock.highScores.settings.isSoundEnabled();
		soundItem.setEnabled(enable);
		if (enable)
			SoundManager.instance.enable();
		else
			SoundManager.instance.disable();
		SlidingBlock.drawList.add(soundItem);
		dispatcher.add(soundItem);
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
	    // w is compared by identity against the fields set in enter, so actions only resolve after
	    // enter has run.
	    if (w == startItem)
	    {
	    	GameState.resetLevel();
	    	SoundManager.instance.playDefault();
	    	Navigator.showStyles();
	    }
	    	
	    if (w == rankingItem)
	    {
	    	GameState.resetLevel();
	    	ScreenAssets.playClickSound();
	    	Navigator.showRanking();
	    }
	    
	    if (w == helpItem)
	    {
	    	ScreenAssets.playClickSound();
			SlidingBlock.screens.setScreen(new HelpScreen());
		}
	    if (w == soundItem)
	    {
	    	// Reloads record 1 of the settings store first, so the flip below starts from the
	    	// stored value rather than a possibly stale one in memory.
	    	SlidingBlock.highScores.loadSound();
		    boolean newVal = !SlidingBlock.highScores.settings.isSoundEnabled();
		    SlidingBlock.highScores.saveSound(newVal);
		    
		    if (newVal)
				SoundManager.instance.enable();
			else
				SoundManager.instance.disable();
		    // Played only after the new state has been applied to SoundManager.
		    ScreenAssets.playClickSound();
	    }
	}   
}
