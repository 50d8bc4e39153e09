/*
 * Finishes levels without playing them, by setting PlayScreen's clock and marking the board
 * solved, then follows whichever screen comes next. An InputScreen appears for a time that ranks,
 * and a ResultScreen appears when five better or equal times already fill the style's ranking.
 * Names reach the game through the platform TextBox and the input screen's commandAction. The
 * stored result is read back with Game.ranking, which loads the record store afresh.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.garrora.j2me.slidingblock.SlidingBlock;

import javax.microedition.lcdui.TextBox;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The end of a level: name entry and the stored ranking, or the result screen.
 */
public class EndTest {

    @BeforeClass
    public static void boot() throws Exception {
        Game.boot();
        Game.waitFor(MainMenu.class);
    }

    /**
     * Plays the style and ends its level at the given time, as the main block's exit does.
     */
    private static Screen finish(int style, int seconds) throws Exception {
        PuzzleBoard board = (PuzzleBoard) Game.field(Game.play(style), "board");
        PlayScreen.timing = false;
        Game.set(PlayScreen.class, "seconds", new Integer(seconds));
        board.solved = true;
        // Polls for up to 100 × 20 ms = 2 s for the level to leave the top and returns whatever
        // replaced it, so callers cast it or check its class.
        for (int i = 0; i < 100 && Game.top() instanceof PlayScreen; i++) {
            Thread.sleep(20);
        }
        return Game.top();
    }

    @Test
    public void aRankingTimeTakesANameAndIsStored() throws Exception {
        InputScreen input = (InputScreen) finish(0, 42);
        // This tap opens the TextBox, which hides the game canvas, and the loop waits until the
        // screen manager is no longer shown.
        Game.tap(120, 230);
        TextBox box = (TextBox) Game.field(input, "textBox");
        for (int i = 0; i < 100 && SlidingBlock.screens.isShown(); i++) {
            Thread.sleep(20);
        }
        box.setString("Bob");
        // A null command with the box as the displayable hands the typed name back to the input
        // screen; the label then updates asynchronously, hence the polling below.
        input.commandAction(null, box);
        LabeledButton field = (LabeledButton) Game.field(input, "inputField");
        for (int i = 0; i < 100 && !"Bob".equals(field.label.text); i++) {
            Thread.sleep(20);
        }
        assertEquals("Bob", field.label.text);
        // The bottom-right button stores the name with the time and shows the ranking.
        Game.tap(200, 300);
        Game.waitFor(RankingScreen.class);
        assertEquals(0, GameState.level);
        assertEquals("Bob=42", Game.ranking());
        // An empty name is stored empty; Menu stores nothing.
        finish(0, 10);
        // The name is left empty this time and is stored as "", so the entry prints as "=10" ahead
        // of Bob's 42.
        Game.tap(200, 300);
        Game.waitFor(RankingScreen.class);
        finish(0, 5);
        // A time of 5 s would rank, but the Menu button leaves without storing it, so the ranking
        // stays at two entries.
        Game.tap(40, 300);
        Game.waitFor(MainMenu.class);
        assertEquals("=10 Bob=42", Game.ranking());
    }

    @Test
    public void aTimeThatDoesNotRankShowsTheResult() throws Exception {
        // Fills style 1's ranking with 10 to 50 s. A time of 50 then ties the fifth entry, and a
        // tie does not rank, so the level ends on the result screen.
        GameState.level = 1;
        for (int i = 1; i <= 5; i++) {
            SlidingBlock.highScores.addScore("p" + i, i * 10);
        }
        Screen result = finish(1, 50);
        assertSame(ResultScreen.class, result.getClass());
        StringBuffer texts = new StringBuffer();
        Object[] items = (Object[]) Game.field(SlidingBlock.drawList, "items");
        for (int i = 0; i < items.length; i++) {
            if (items[i] instanceof TextLabel) {
                texts.append(((TextLabel) items[i]).text).append(' ');
            }
        }
        assertEquals("Your time record 00:50 ", texts.toString());
        // The try-again button starts a new level of the same style.
        Game.tap(120, 204);
        assertNotSame(result, Game.waitFor(PlayScreen.class));
        // A time of 60 ranks below all five entries; after Menu, the ranking is unchanged.
        finish(1, 60);
        Game.tap(40, 300);
        Game.waitFor(MainMenu.class);
        assertEquals("p1=10 p2=20 p3=30 p4=40 p5=50", Game.ranking());
    }
}
