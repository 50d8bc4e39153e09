package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The style screen and a level: moves, the counter and clock, and the exit.
 */
public class PlayTest {

    /**
     * A solution of style 1: {column, row, direction} of the block dragged, 0 left, 1 right,
     * 2 up, 3 down. It leaves the main block at the exit.
     */
    private static final int[][] SOLUTION = {{0, 4, 1}, {0, 3, 3}, {0, 2, 3}, {0, 0, 3}, {1, 4, 1},
        {0, 4, 1}, {0, 3, 3}, {0, 1, 3}, {1, 0, 0}, {2, 2, 2}, {1, 2, 1}, {2, 1, 2}, {2, 2, 2},
        {3, 2, 0}, {3, 3, 2}, {1, 3, 1}, {0, 2, 1}, {0, 4, 2}, {1, 4, 0}, {1, 2, 3}, {0, 0, 3},
        {2, 0, 0}, {2, 1, 2}, {1, 0, 0}, {2, 0, 0}, {3, 0, 0}, {3, 2, 2}, {2, 2, 1}, {3, 1, 2},
        {3, 2, 2}, {2, 3, 2}, {2, 4, 2}, {2, 3, 1}, {1, 3, 1}, {0, 3, 1}, {1, 3, 3}, {0, 1, 3},
        {1, 0, 3}, {1, 1, 0}, {2, 0, 0}, {3, 1, 0}, {2, 1, 2}, {2, 2, 2}, {2, 3, 2}, {3, 4, 0},
        {3, 3, 3}, {2, 2, 1}, {0, 2, 1}, {0, 4, 2}, {1, 4, 0}, {0, 3, 2}, {0, 4, 2}, {2, 4, 0},
        {1, 4, 0}, {1, 2, 3}};

    @BeforeClass
    public static void boot() throws Exception {
        Game.boot();
        Game.waitFor(MainMenu.class);
    }

    private static PuzzleBoard board(PlayScreen play) throws Exception {
        return (PuzzleBoard) Game.field(play, "board");
    }

    private static String label(PlayScreen play, String name) throws Exception {
        return ((TextLabel) Game.field(Game.field(play, "hud"), name)).text;
    }

    private static Rect block(PuzzleBoard board, int index) {
        return ((BlockTile) board.pieces.elementAt(index)).bounds;
    }

    @Test
    public void styleScreenSwitchesStylesAndStartsTheChosenOne() throws Exception {
        Navigator.showMenu();
        Game.tap(140, 85);
        Screen first = Game.waitFor(StyleScreen.class);
        Game.tap(20, 160);
        assertSame(first, Game.top());
        Game.tap(220, 160);
        Game.tap(220, 160);
        Screen last = Game.top();
        Game.tap(220, 160);
        assertSame(last, Game.top());
        assertEquals(2, GameState.level);
        Game.tap(20, 160);
        assertEquals(1, GameState.level);
        Game.tap(200, 300);
        assertTrue(board((PlayScreen) Game.waitFor(PlayScreen.class)) instanceof Style2Board);
        Game.play(2);
        assertTrue(board((PlayScreen) Game.top()) instanceof Style3Board);
        Navigator.showStyles();
        Game.tap(40, 300);
        Game.waitFor(MainMenu.class);
    }

    @Test
    public void aSolutionDraggedMoveByMoveEndsTheLevel() throws Exception {
        PlayScreen play = Game.play(0);
        PuzzleBoard board = board(play);
        for (int i = 0; i < SOLUTION.length; i++) {
            Game.slide(SOLUTION[i][0], SOLUTION[i][1], SOLUTION[i][2]);
        }
        assertEquals(55, board.moveCount);
        assertEquals("055", label(play, "countLabel"));
        Rect main = block(board, 1);
        assertEquals(79, main.x);
        assertEquals(168, main.y);
        Game.slide(1, 3, 3);
        assertEquals(198, main.y);
        assertFalse(PlayScreen.timing);
        Game.waitFor(InputScreen.class);
    }

    @Test
    public void blocksMoveOnlyIntoTheEmptyCells() throws Exception {
        PlayScreen play = Game.play(0);
        PuzzleBoard board = board(play);
        Rect wide = block(board, 8);
        // Under 8 px is no move.
        Game.drag(99, 188, 0, 7);
        assertEquals(0, board.moveCount);
        // Toward an occupied cell or the edge.
        Game.slide(0, 3, 1);
        Game.slide(0, 4, 0);
        // The main block moves down only as any block does, away from the exit.
        Game.slide(1, 0, 3);
        assertEquals(0, board.moveCount);
        assertEquals(48, block(board, 1).y);
        // A wide block moves down into both empty cells.
        Game.slide(1, 3, 3);
        assertEquals(208, wide.y);
        Game.slide(0, 3, 1);
        // A drag that starts on the board's frame, on no block, moves nothing.
        Game.drag(25, 228, 25, 0);
        assertEquals(2, board.moveCount);
        assertEquals("002", label(play, "countLabel"));
        // One empty cell above is not enough for it.
        Game.slide(1, 4, 2);
        assertEquals(208, wide.y);
        assertEquals(2, board.moveCount);
        // The clock shows mm:ss from the next tick on.
        assertTrue(PlayScreen.timing);
        Game.set(PlayScreen.class, "seconds", new Integer(74));
        for (int i = 0; i < 150 && !label(play, "timeLabel").startsWith("01"); i++) {
            Thread.sleep(10);
        }
        assertEquals("01:15", label(play, "timeLabel"));
    }
}
