package unnamed;

import static org.junit.Assert.assertTrue;

import com.garrora.j2me.slidingblock.SlidingBlock;

import java.lang.reflect.Field;

import org.microemu.app.Headless;

/**
 * Boots the MIDlet headless in this JVM, as the emulator runs it, and drives it through the
 * screen manager's pointer handlers, in the canvas's coordinates.
 */
final class Game {

    static void boot() throws Exception {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
                "--resizableDevice", "240", "320", "com.garrora.j2me.slidingblock.Main"});
    }

    static Screen top() {
        return SlidingBlock.screens.top();
    }

    /**
     * Waits up to five seconds for the top screen to be of the given class.
     */
    static Screen waitFor(Class type) throws InterruptedException {
        for (int i = 0; i < 250 && !type.isInstance(top()); i++) {
            Thread.sleep(20);
        }
        assertTrue("expected " + type.getName() + ", top is " + top(), type.isInstance(top()));
        return top();
    }

    static void tap(int x, int y) {
        SlidingBlock.screens.pointerPressed(x, y);
        SlidingBlock.screens.pointerReleased(x, y);
    }

    static void drag(int x, int y, int dx, int dy) {
        SlidingBlock.screens.pointerPressed(x, y);
        SlidingBlock.screens.pointerDragged(x + dx / 2, y + dy / 2);
        SlidingBlock.screens.pointerDragged(x + dx, y + dy);
        SlidingBlock.screens.pointerReleased(x + dx, y + dy);
    }

    /**
     * Drags the board cell at column, row (40 px cells from 39,48) by 12 px: 0 left, 1 right,
     * 2 up, 3 down.
     */
    static void slide(int column, int row, int direction) {
        int[][] steps = {{-12, 0}, {12, 0}, {0, -12}, {0, 12}};
        drag(59 + column * 40, 68 + row * 40, steps[direction][0], steps[direction][1]);
    }

    /**
     * From the main menu, through the style screen, into the level of the given style.
     */
    static PlayScreen play(int style) throws InterruptedException {
        Navigator.showMenu();
        tap(140, 85);
        waitFor(StyleScreen.class);
        for (int i = 0; i < style; i++) {
            tap(220, 160);
        }
        tap(200, 300);
        return (PlayScreen) waitFor(PlayScreen.class);
    }

    /**
     * The current style's stored ranking as "name=seconds" entries, read by a new SaveManager.
     */
    static String ranking() {
        SaveManager scores = new SaveManager();
        scores.loadRanking();
        StringBuffer out = new StringBuffer();
        for (int i = 0; i < scores.entryCount(); i++) {
            out.append(scores.getEntry(i).key).append('=').append(scores.getEntry(i).value).append(' ');
        }
        return out.toString().trim();
    }

    static Object field(Object owner, String name) throws Exception {
        return find(owner, name).get(owner instanceof Class ? null : owner);
    }

    static void set(Object owner, String name, Object value) throws Exception {
        find(owner, name).set(owner instanceof Class ? null : owner, value);
    }

    private static Field find(Object owner, String name) {
        for (Class c = owner instanceof Class ? (Class) owner : owner.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
    }
}
