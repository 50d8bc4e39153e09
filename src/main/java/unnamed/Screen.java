package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The base class for screens and screen like objects such as 
 * dialogs and popup menus. 
 *
 */
public abstract class Screen {

    /**
     * The event controller.
     */
    protected InputDispatcher dispatcher = null;

    /**
     * Handles logic necessary for the Screen to become the currently active Screen. 
     */
    public abstract void enter();

    /**
     * Renders the View. The return value indicates whether any
     *  region of the graphics context has been modified.
     *
     * @param g - the graphics context to paint with.
     * @return <code>true</code> if any region of the graphics context has
     * been modified.
     */
    public abstract boolean render(Graphics g);

    /**
     * Notify all screen view PressableWidgets.
     * @param x the x position.
     * @param y the y position.
     */

    public final void onPress(int x, int y) {
        // forward the event to the dispatcher.
        if (dispatcher != null) {
            // Pointer events are dropped when the subclass has not created a dispatcher. Each
            // subclass sets dispatcher in its constructor.
            dispatcher.press(x, y);
        }
    }

    /**
     * Notify all screen view PressableWidgets.
     * @param x the x position.
     * @param y the y position.
     */
    public final void onRelease(int x, int y) {
        // forward the event to the dispatcher.
        if (dispatcher != null) {
            dispatcher.release(x, y);
        }
    }

    /**
     * Notify all screen view PressableWidgets.
     * @param x the x position.
     * @param y the y position.
     */
    public final void onDrag(int x, int y) {
        // Same null guard as the other pointer handlers: screens without a dispatcher ignore
        // drags.
        if (dispatcher != null) {
            dispatcher.drag(x, y);
        }
    }

    /**
     * Repaints the components registered with the draw collection.
     */
    public void requestRedraw() {
    }
}
