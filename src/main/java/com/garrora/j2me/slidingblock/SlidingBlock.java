package com.garrora.j2me.slidingblock;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.DrawList;
import unnamed.GameCanvasView;
import unnamed.Navigator;
import unnamed.PlayScreen;
import unnamed.SaveManager;
import unnamed.ScreenAssets;
import unnamed.SoundManager;
import unnamed.SplashScreen;

/**
 * Sliding Block.
 */
public class SlidingBlock extends MIDlet
{

    /**
     * The screen view manager.
     */
    public static final GameCanvasView screens = new GameCanvasView();

    /**
     * The list of Components that need to be painted to the buffer.
     */
    public static final DrawList drawList = new DrawList(20);

    /**
     * Central object to obtain shared resources.
     */
    public static final ScreenAssets resources = new ScreenAssets();

    /**
    * Handles changing ScreenViews.
    */
    public static final Navigator navigator = new Navigator();

	/**
	 * The game high score save manager.
	 */
	public static final SaveManager highScores = new SaveManager();


	/**
     * <code>true</code> if the app is paused, <code>false</code> otherwise.
     */
	public static boolean paused = false;

   	/**
   	 * Resets the shared paused flag, binds the screen manager to this MIDlet's display, loads the
   	 * saved settings and the sounds (slot 0 first) and shows the splash screen before startApp runs.
   	 */
   	public SlidingBlock() {
		super();
		paused = false;
		screens.setDisplay(Display.getDisplay(this));
		highScores.load();
		ScreenAssets.registerSounds();
		screens.setScreen( new SplashScreen() );
	}

    /*
       Destroy must cleanup everything not handled by the garbage collector.
       In this case there is nothing to cleanup.
       @see javax.microedition.midlet.MIDlet#destroyApp(boolean)
     */
    protected void destroyApp(boolean unconditional) {
	}

    /*
     * @see javax.microedition.midlet.MIDlet#pauseApp()
     */
    protected void pauseApp() {
		// The screen manager is paused before the flag is set; startApp reads this flag, so sounds
		// are re-registered only when resuming after a pause.
		screens.pause();
		paused = true;

		// stop the sound.
		SoundManager.instance.release(4);
    }

    /*
     * @see javax.microedition.midlet.MIDlet#startApp()
     */
    protected void startApp() {
    	// startApp also runs on first launch, when the flag is false, so this branch runs only
    	// after pauseApp. Music restarts only if a level's timer was running.
    	if (paused) {
			ScreenAssets.registerSounds();
			if (PlayScreen.timing) {
				SoundManager.instance.play(4);
			}
			screens.resume();
			paused = false;
		}
    }
}
