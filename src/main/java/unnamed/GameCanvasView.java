package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * The screen manager: a full-screen GameCanvas holding a stack of Screens. Its frame loop runs the
 * pending task, then renders the top screen on the back buffer and flushes it when anything was
 * drawn. Screen changes, renders and pointer events take the same lock, so none of them overlap.
 */
public final class GameCanvasView extends GameCanvas implements Runnable {

    /**
     * Pause between two frames, in milliseconds.
     */
    private static final int FRAME_DELAY = 20;

    private final Object lock = new Object();
    private final Vector screens = new Vector(4);
    private Display display = null;
    private Runnable pendingTask = null;
    private Thread loop = null;

    public GameCanvasView() {
        super(false);
        setFullScreenMode(true);
    }

    /**
     * Makes this view current on the display and starts the frame loop.
     */
    public final void setDisplay(Display _display) {
        this.display = _display;
        this.display.setCurrent(this);
        resume();
    }

    /**
     * Replaces every screen, and the pending task, with the given screen.
     */
    public final void setScreen(Screen screen) {
        synchronized (this.lock) {
            this.screens.removeAllElements();
            this.pendingTask = null;
            this.screens.addElement(screen);
            screen.enter();
        }
    }

    /**
     * Shows the given screen over the current one.
     */
    public final void pushScreen(Screen screen) {
        synchronized (this.lock) {
            this.screens.addElement(screen);
            screen.enter();
        }
    }

    /**
     * Drops the top screen; the one beneath is asked to redraw.
     */
    public final void popScreen() {
        synchronized (this.lock) {
            if (!this.screens.isEmpty()) {
                this.screens.removeElementAt(this.screens.size() - 1);
            }
            Screen top = top();
            if (top != null) {
                top.requestRedraw();
            }
        }
    }

    /**
     * Makes another Displayable current, such as a TextBox, or this view again.
     */
    public final void show(Displayable d) {
        this.display.setCurrent(d);
    }

    /**
     * The task is run once a frame until it is cleared or replaced.
     */
    public final void setPendingTask(Runnable task) {
        this.pendingTask = task;
    }

    public final void clearPendingTask() {
        this.pendingTask = null;
    }

    /**
     * Stops the frame loop after its current frame.
     */
    public final void pause() {
        this.loop = null;
    }

    /**
     * Starts the frame loop, unless it runs already.
     */
    public final void resume() {
        if (this.loop == null) {
            this.loop = new Thread(this);
            this.loop.start();
        }
    }

    /**
     * A new Graphics of the back buffer, with a clip of its own.
     */
    public final Graphics nextBuffer() {
        return getGraphics();
    }

    public final void run() {
        Graphics g = getGraphics();
        while (this.loop == Thread.currentThread()) {
            boolean drawn;
            synchronized (this.lock) {
                if (this.pendingTask != null) {
                    this.pendingTask.run();
                }
                Screen top = top();
                drawn = top != null && top.render(g);
            }
            // Flushed outside the lock: the flush waits for the event thread, which may be
            // waiting for the lock with a pointer event.
            if (drawn) {
                flushGraphics();
            }
            try {
                Thread.sleep(FRAME_DELAY);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    final Screen top() {
        synchronized (this.lock) {
            return this.screens.isEmpty() ? null : (Screen) this.screens.lastElement();
        }
    }

    protected final void pointerPressed(int x, int y) {
        synchronized (this.lock) {
            Screen top = top();
            if (top != null) {
                top.onPress(x, y);
            }
        }
    }

    protected final void pointerDragged(int x, int y) {
        synchronized (this.lock) {
            Screen top = top();
            if (top != null) {
                top.onDrag(x, y);
            }
        }
    }

    protected final void pointerReleased(int x, int y) {
        synchronized (this.lock) {
            Screen top = top();
            if (top != null) {
                top.onRelease(x, y);
            }
        }
    }

    /**
     * Back from another Displayable: the top screen redraws and reads what changed meanwhile.
     */
    protected final void showNotify() {
        synchronized (this.lock) {
            Screen top = top();
            if (top != null) {
                top.requestRedraw();
            }
        }
    }

    /**
     * UP and DOWN set the volume of every player.
     */
    protected final void keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        if (action == UP) {
            SoundManager.instance.volumeUp();
        } else if (action == DOWN) {
            SoundManager.instance.volumeDown();
        }
    }
}
