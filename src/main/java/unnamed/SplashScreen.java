/*
 * Shows the splash images and version text, then opens the main menu. enter clears the draw list,
 * loads the splash images, and registers a background, four sprites and the version label. It then
 * sets this screen as the pending task. Once FrameTimer reports 1000 ms, run clears that task and
 * calls Navigator.showMenu. render paints only dirty components.
 */
package unnamed;

import com.garrora.j2me.slidingblock.SlidingBlock;

import javax.microedition.lcdui.Graphics;

public final class SplashScreen extends Screen implements Runnable {

    private TextLabel versionLabel;

    public SplashScreen() {
        super();
    }

    public final void enter() {
        // Empties the draw list left by the previous screen before the new components are added.
        SlidingBlock.navigator.repaint();

        // load the splash images.
        SlidingBlock.resources.loadSplashImages();

        // register the components.
        SlidingBlock.drawList.add(new BackgroundLayer());
        SlidingBlock.drawList.add( new ImageSprite( SlidingBlock.resources.getImage("sp1") ) );
        SlidingBlock.drawList.add( new ImageSprite( SlidingBlock.resources.getImage("sp2") ) );
        SlidingBlock.drawList.add( new ImageSprite( SlidingBlock.resources.getImage("sp3") ) );
        SlidingBlock.drawList.add( new ImageSprite( SlidingBlock.resources.getImage("com") ) );

        versionLabel = new TextLabel( SlidingBlock.resources.getText("tVER") );
        versionLabel.layout(Graphics.HCENTER, 0, 0);
        SlidingBlock.drawList.add(versionLabel);

        // Flag the paintTask to run
        SlidingBlock.screens.setPendingTask(this);
    }

    public final boolean render(Graphics g) {
        return SlidingBlock.drawList.paintDirty(g);
    }

    public final void run() {
        // show the splash screen, then go to the main menu.
        if (FrameTimer.hasElapsed(1000)) {
            SlidingBlock.screens.clearPendingTask();
            // go to the main menu.
            Navigator.showMenu();
        }
    }
}
