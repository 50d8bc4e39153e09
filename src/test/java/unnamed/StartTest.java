package unnamed;

import static org.junit.Assert.assertTrue;

import com.garrora.j2me.slidingblock.SlidingBlock;

import org.junit.Test;

public class StartTest {

    @Test
    public void splashThenMainMenuWithStoredSettingAndSounds() throws Exception {
        Game.boot();
        Game.waitFor(SplashScreen.class);
        Game.waitFor(MainMenu.class);
        // The first start stored the default sound setting and loaded the click and music slots.
        SlidingBlock.highScores.loadSound();
        assertTrue(SlidingBlock.highScores.settings.isSoundEnabled());
        Object[] players = (Object[]) Game.field(SoundManager.instance, "players");
        assertTrue(players[0] != null && players[4] != null);
    }
}
