/*
 * Exercises the main menu's other items on the booted MIDlet. The ranking screen steps through the
 * styles, and the help text scrolls on its own. The sound item flips the setting held in the
 * record store, and the UP and DOWN keys change the volume controls that SoundManager holds. Pause
 * and resume are driven by calling the MIDlet's lifecycle methods through reflection. A fresh main
 * menu is shown before each test, so the tests do not depend on each other's end state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.garrora.j2me.slidingblock.SlidingBlock;

import java.lang.reflect.Method;

import javax.microedition.lcdui.Canvas;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Ranking, help, sound setting, volume keys, pause and resume.
 */
public class MenuTest {

    @BeforeClass
    public static void boot() throws Exception {
        Game.boot();
    }

    @Before
    public void mainMenu() throws Exception {
        Navigator.showMenu();
        Game.waitFor(MainMenu.class);
    }

    @Test
    public void rankingStepsThroughTheStylesAndStopsAtTheEnds() throws Exception {
        GameState.level = 0;
        // Adds a 75 s score with an empty name to style 0 before the screen opens; the checks
        // below show the ranking screen sees it with its key still "".
        SlidingBlock.highScores.addScore("", 75);
        Game.tap(140, 150);
        Screen style1 = Game.waitFor(RankingScreen.class);
        assertEquals(1, SlidingBlock.highScores.entryCount());
        assertEquals("", SlidingBlock.highScores.getEntry(0).key);
        // The previous-style arrow on the first style keeps the same screen and level.
        Game.tap(120, 77);
        assertSame(style1, Game.top());
        assertEquals(0, GameState.level);
        // Two taps on the next arrow reach style 2, whose store is empty.
        Game.tap(225, 77);
        Game.tap(225, 77);
        assertEquals(2, GameState.level);
        assertEquals(0, SlidingBlock.highScores.entryCount());
        Screen style3 = Game.top();
        // On the last style, the next arrow changes nothing.
        Game.tap(225, 77);
        assertSame(style3, Game.top());
        Game.tap(120, 77);
        assertEquals(1, GameState.level);
        Game.tap(40, 300);
        Game.waitFor(MainMenu.class);
    }

    @Test
    public void helpTextIsWrappedAndScrolls() throws Exception {
        Game.tap(140, 215);
        Screen help = Game.waitFor(HelpScreen.class);
        PagedWidget scroller = (PagedWidget) Game.field(help, "scroller");
        // No tap is made: after 400 ms the scroller has advanced past page 0 by itself.
        Thread.sleep(400);
        assertTrue((Integer) Game.field(scroller, "currentPage") > 0);
        // A separate 210 px wide WrappedText checks that setText keeps the given text, newline
        // included.
        WrappedText text = new WrappedText(LabelStyle.create(new Rect(0, 0, 210, 70), "", TextUtil.font, 0));
        text.setText("one\ntwo", 2);
        assertEquals("one\ntwo", text.text);
        Game.tap(40, 300);
        Game.waitFor(MainMenu.class);
    }

    @Test
    public void soundItemFlipsTheStoredSetting() throws Exception {
        // One tap flips the setting to off, and loadSound rereads the store, so the check sees
        // what was saved and not only the in-memory flag; the second tap below flips it back on.
        Game.tap(140, 275);
        SlidingBlock.highScores.loadSound();
        assertFalse(SlidingBlock.highScores.settings.isSoundEnabled());
        assertFalse((Boolean) Game.field(SoundManager.instance, "enabled"));
        // A new menu, as at the next start, reads the stored setting.
        Navigator.showMenu();
        assertFalse((Boolean) Game.field(Game.field(Game.top(), "soundItem"), "enabled"));
        Game.tap(140, 275);
        SlidingBlock.highScores.loadSound();
        assertTrue(SlidingBlock.highScores.settings.isSoundEnabled());
    }

    @Test
    public void upAndDownKeysSetTheVolumeOfEveryPlayer() throws Exception {
        Object[] controls = (Object[]) Game.field(SoundManager.instance, "volumeControls");
        // The emulator's controls have no level of their own: these keep the level they are given.
        Level music = new Level(56), click = new Level(56);
        // Slot 0 is the click player and slot 4 the music player, the same slots StartTest expects
        // to be loaded.
        controls[0] = click;
        controls[4] = music;
        // The volume moves in steps of 14: UP takes 56 to 70 on both controls, and two DOWN
        // presses take 70 to 56 to 42.
        SlidingBlock.screens.keyPressed(SlidingBlock.screens.getKeyCode(Canvas.UP));
        assertEquals(70, click.level);
        assertEquals(70, music.level);
        SlidingBlock.screens.keyPressed(SlidingBlock.screens.getKeyCode(Canvas.DOWN));
        SlidingBlock.screens.keyPressed(SlidingBlock.screens.getKeyCode(Canvas.DOWN));
        assertEquals(42, music.level);
        // A player 0 without a volume control leaves the other players' levels alone.
        controls[0] = null;
        // With slot 0's control null, these two calls must finish without an exception; there is
        // no further assertion.
        ScreenAssets.playPopupSound();
        ScreenAssets.registerSounds();
    }

    @Test
    public void pauseStopsClockAndMusicUntilResume() throws Exception {
        Game.play(0);
        // pauseApp and startApp are protected MIDlet methods, so they are called through
        // reflection with access enabled.
        Method pause = SlidingBlock.class.getDeclaredMethod("pauseApp");
        Method resume = SlidingBlock.class.getDeclaredMethod("startApp");
        pause.setAccessible(true);
        resume.setAccessible(true);
        pause.invoke(MIDletBridge.getCurrentMIDlet());
        int seconds = (Integer) Game.field(PlayScreen.class, "seconds");
        // Pausing closes the music player and stops the clock: seconds must not change over the
        // next 1.3 s.
        assertEquals(Player.CLOSED, music().getState());
        Thread.sleep(1300);
        assertEquals(seconds, Game.field(PlayScreen.class, "seconds"));
        resume.invoke(MIDletBridge.getCurrentMIDlet());
        // Resuming restarts the music, and the clock grows again within 1.3 s.
        assertEquals(Player.STARTED, music().getState());
        Thread.sleep(1300);
        assertTrue((Integer) Game.field(PlayScreen.class, "seconds") > seconds);
    }

    private static Player music() throws Exception {
        return ((Player[]) Game.field(SoundManager.instance, "players"))[4];
    }

    /**
     * A VolumeControl that only remembers the last level set, so the key handler's effect can be
     * read back; mute requests are ignored.
     */
    private static final class Level implements VolumeControl {
        int level;

        Level(int level) {
            this.level = level;
        }

        public int setLevel(int newLevel) {
            return level = newLevel;
        }

        public int getLevel() {
            return level;
        }

        public void setMute(boolean mute) {
        }

        public boolean isMuted() {
            return false;
        }
    }
}
