/*
 * Drives a level's dialogs by tapping the canvas and checks what each does to the level. Opening
 * any of them clears PlayScreen's static timing flag. No on quit or restart returns to the same
 * PlayScreen with the clock running. Yes on quit goes to the main menu, and yes on restart builds
 * a new PlayScreen with a fresh board and zero seconds. The time-out and move-limit dialogs are
 * reached by forcing the counters through reflection; on these, yes plays again and no goes to the
 * menu.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The dialogs over a level: quit, restart, time out and count out. Yes is at 70,197, no at
 * 170,197.
 */
public class DialogTest {

    /**
     * Boots once for the class. Each test starts with Game.play, which first shows the main menu,
     * so no test depends on where the previous one stopped.
     */
    @BeforeClass
    public static void boot() throws Exception {
        Game.boot();
        Game.waitFor(MainMenu.class);
    }

    @Test
    public void quitStopsTheLevelAndNoResumesIt() throws Exception {
        PlayScreen play = Game.play(0);
        Game.tap(40, 300);
        Game.waitFor(QuitDialog.class);
        assertFalse(PlayScreen.timing);
        Game.tap(170, 197);
        // The same PlayScreen instance must come back, not a new one, so its board and clock carry
        // on.
        assertSame(play, Game.waitFor(PlayScreen.class));
        assertTrue(PlayScreen.timing);
        Game.tap(40, 300);
        Game.waitFor(QuitDialog.class);
        Game.tap(70, 197);
        Game.waitFor(MainMenu.class);
    }

    @Test
    public void restartStartsTheLevelAnew() throws Exception {
        PlayScreen play = Game.play(0);
        // One move first, so the restart has something to undo: this slide takes the wide block at
        // index 8 from y 168 down to 208, and the new board must show it at 168 again.
        Game.slide(1, 3, 3);
        Game.tap(200, 300);
        Game.waitFor(RestartDialog.class);
        assertFalse(PlayScreen.timing);
        Game.tap(170, 197);
        assertSame(play, Game.waitFor(PlayScreen.class));
        assertTrue(PlayScreen.timing);
        Game.tap(200, 300);
        Game.waitFor(RestartDialog.class);
        Game.tap(70, 197);
        PlayScreen again = (PlayScreen) Game.waitFor(PlayScreen.class);
        assertNotSame(play, again);
        PuzzleBoard board = (PuzzleBoard) Game.field(again, "board");
        assertEquals(0, board.moveCount);
        assertEquals(168, ((BlockTile) board.pieces.elementAt(8)).bounds.y);
        // seconds is static, so it is read with the class as owner and no instance.
        assertEquals(0, Game.field(PlayScreen.class, "seconds"));
    }

    @Test
    public void timeLimitEndsTheLevelWithATryAgain() throws Exception {
        PlayScreen play = Game.play(0);
        // The clock is set by reflection so the time limit is reached within waitFor's five
        // seconds instead of by real play.
        Game.set(PlayScreen.class, "seconds", new Integer(3599));
        Game.waitFor(TimeOutDialog.class);
        assertFalse(PlayScreen.timing);
        Game.tap(70, 197);
        assertNotSame(play, Game.waitFor(PlayScreen.class));
        // The new level's clock starts again from zero, so the limit is forced a second time to
        // get at the no button.
        Game.set(PlayScreen.class, "seconds", new Integer(3599));
        Game.waitFor(TimeOutDialog.class);
        Game.tap(170, 197);
        Game.waitFor(MainMenu.class);
    }

    @Test
    public void moveLimitEndsTheLevelWithATryAgain() throws Exception {
        PlayScreen play = Game.play(0);
        ((PuzzleBoard) Game.field(play, "board")).moveCount = 999;
        Game.waitFor(GameOverDialog.class);
        // TimeOutDialog extends GameOverDialog, so the waitFor above would accept either; this
        // rules out the time-out case.
        assertFalse(Game.top() instanceof TimeOutDialog);
        Game.tap(70, 197);
        PlayScreen again = (PlayScreen) Game.waitFor(PlayScreen.class);
        ((PuzzleBoard) Game.field(again, "board")).moveCount = 999;
        Game.waitFor(GameOverDialog.class);
        Game.tap(170, 197);
        Game.waitFor(MainMenu.class);
    }
}
