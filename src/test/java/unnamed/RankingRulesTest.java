/*
 * Tests SaveManager and TextUtil directly, without going through screens. It covers the ranking's
 * order, its tie rule, its cut at five, the qualifying rule and the separate store for each style.
 * It also checks how stored records split into fields, and that the help text wraps within a width
 * of 210 px.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garrora.j2me.slidingblock.SlidingBlock;

import javax.microedition.lcdui.Font;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The ranking's rules as stored in the record store, and the help text's wrapping.
 */
public class RankingRulesTest {

    @BeforeClass
    public static void boot() throws Exception {
        Game.boot();
        Game.waitFor(MainMenu.class);
    }

    @Test
    public void scoresAreKeptBestFirstTiesAfterTheEarlierAndCutAtFive() {
        // The level selects the style's store, and loadRanking reads it before scores are added.
        GameState.level = 1;
        SaveManager scores = SlidingBlock.highScores;
        scores.loadRanking();
        // A ranking with room left accepts even 3000 s.
        assertTrue(scores.qualifies(3000));
        scores.addScore("c", 30);
        scores.addScore("a", 10);
        scores.addScore("b", 20);
        // b2 ties b at 20 and is stored after it.
        scores.addScore("b2", 20);
        scores.addScore("d", 40);
        assertEquals("a=10 b=20 b2=20 c=30 d=40", Game.ranking());
        // Full: only a time better than the fifth ranks.
        scores.loadRanking();
        // With five entries, 40 equals the fifth and does not rank, while 39 does.
        assertFalse(scores.qualifies(40));
        assertTrue(scores.qualifies(39));
        // e=5 goes to the front and d=40 drops out.
        scores.addScore("e", 5);
        assertEquals("e=5 a=10 b=20 b2=20 c=30", Game.ranking());
        scores.loadRanking();
        // 99 is worse than the fifth entry, 30, so nothing is stored.
        scores.addScore("f", 99);
        assertEquals("e=5 a=10 b=20 b2=20 c=30", Game.ranking());
        // Each style has its own store.
        GameState.level = 2;
        assertEquals("", Game.ranking());
    }

    @Test
    public void recordsSplitIntoTheirFields() {
        SaveManager scores = SlidingBlock.highScores;
        // In these cases a leading 2 yields two fields and the trailing separator is dropped,
        // while a leading 0 yields null.
        assertArrayEquals(new String[] {"4230", "abc"}, scores.splitFields("24230:abc:".getBytes(), ':'));
        assertArrayEquals(new String[] {"42", ""}, scores.splitFields("242::".getBytes(), ':'));
        // The last field keeps any further separator.
        assertArrayEquals(new String[] {"7", "a:b"}, scores.splitFields("27:a:b:".getBytes(), ':'));
        assertNull(scores.splitFields("0x:".getBytes(), ':'));
    }

    @Test
    public void helpTextWrapsWithinItsWidth() {
        Font font = TextUtil.font;
        String text = "\n\nAmong the blocks there is a special one which must be moved to the exit.";
        // wrapText returns line-end offsets as bytes; the two leading newlines give ends 1 and 2,
        // which are empty lines.
        byte[] ends = TextUtil.wrapText(font, 210, text);
        assertEquals(1, ends[0]);
        assertEquals(2, ends[1]);
        assertEquals(text.length(), ends[ends.length - 1]);
        // From offset 2 on, each line, with spaces trimmed, must fit in 210 px.
        int start = 2;
        for (int i = 2; i < ends.length; i++) {
            String line = text.substring(start, ends[i]);
            assertTrue(line, font.stringWidth(line.trim()) <= 210);
            start = ends[i];
        }
        // More than three ends means the sentence itself wrapped onto at least two lines.
        assertTrue(ends.length > 3);
    }
}
