package unnamed;

import com.garrora.j2me.slidingblock.SlidingBlock;

/**
 * Provides central access to game component initialization
 * and game level navigation.
 */
public final class Navigator {

    private FilledRect background;

    /**
     * Constructs a new Navigator instance.
     */
    public Navigator() {

        // create the background layer.
        background = new FilledRect(SlidingBlock.resources.backdrop);
    }

    /**
     * Repaints the backdrop
     */
    public final void repaint() {
        // Marks the backdrop dirty and empties the draw list. Each screen's enter calls this first
        // and then adds its own components.
        background.needsRedraw = true;
        // clear the widget buffer.
        SlidingBlock.drawList.clear();
    }

    /**
     * Shows the main menu.
     */
    public static void showMenu() {
        // Each navigation call replaces the current screen with a new instance, so nothing carries
        // over from an earlier visit.
        SlidingBlock.screens.setScreen(new MainMenu());
    }

    /**
     * Shows the style screen.
     */
    public static void showStyles() {
        SlidingBlock.screens.setScreen(new StyleScreen());
    }

    /**
     * Starts a new game.
     */
    public static void showNewGame() {
        SlidingBlock.screens.setScreen( new PlayScreen() );
    }

    /**
     * Shows the ranking.
     */
    public static void showRanking() {
        SlidingBlock.screens.setScreen( new RankingScreen() );
    }
}
