package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Keeps track of paintable objects.
 * 
 * Allows the refresh process to be efficiently executed for the entire drawing list.
 */
public final class DrawList {

    /**
     * The list of components to be drawn.
     */
    private Component[] items = null;

    /**
     * The number of items managed by this instance.
     */
    private int count = 0;

    /**
     * Flag indicates when unconditional redraw is requested.
     */
    private boolean redrawRequested = false;

    /**
     * Constructs an empty Draw List that can hold the number of Widget objects that are added via the add method.
     * 
     * @param capacity the capacity of the underlying array.
     */
    public DrawList(int capacity) {
        // The capacity is fixed for the life of the list; it never grows.
        items = new Component[capacity];
    }

    /**
     * Adds the specified Component to the DisplayList.
     * 
     * @param item the Widget to be added.
     */
    public final void add(Component item) {
        addAndPaint(item, null);
    }

    /**
     * Adds the specified Component to the DisplayList.
     * 
     * @param item to be added.
     * @param g the Graphics context that is supplied to the component paint method.
     */
    public final void addAndPaint(Component item, Graphics g) {
        // When the list is full, the item is dropped without error. With a capacity of 20, a 21st
        // add is ignored.
        if (items.length > count) {
            items[count++] = item;
            if (g != null) {
                // A stored context makes paintDirty draw this item into that context instead of
                // the one passed in.
                item.setGraphics(g);
            }
        }
    }

    /**
     * Removes all of the elements from this list.
     */
    public final void clear() {
        // Locks the same monitor as paintDirty, so a paint never sees a half-cleared list.
        synchronized(this) {
            for (int i = 0; i < count; i++) {
                if (items[i] != null) {
                    items[i] = null;
                } else {
                    break; // clear to end of array
                }
            }
            count = 0;
        }
    }

    /**
     * Paints any dirty components registered with the DrawList manager.
     * 
     * @param g the Graphics object to be used for rendering the specified components.
     * @return <code>true</code> if any region of the graphics context has has been modified.
     */
    public final boolean paintDirty(Graphics g) {
        // thread safe access.
        synchronized(this) {
            // Items paint in add order, so later items draw over earlier ones, and a null slot
            // ends the walk. An item paints when it is dirty or a full redraw is pending. The
            // request is cleared after each call, so one request repaints everything exactly once.
            boolean needsRepaint = false;
            for (int i = 0; i < count; i++) {
                if (items[i] != null) {
                    if (items[i].needsRedraw || redrawRequested) {
                        items[i].needsRedraw = false;
                        items[i].paint( (items[i].graphics != null) ? items[i].graphics : g);
                        needsRepaint = true;
                    }
                } else {
                    break; // skip to end of list.
                }
            }
            // turn off the redraw requested again.
            redrawRequested = false;
            return needsRepaint;
        }
    }

    /**
     * Causes the entire list to be repainted.
     */
    public final void requestRedraw() {
        // Takes effect at the next paintDirty. Several requests made before then merge into a
        // single full repaint.
        synchronized(this) { // thread safe access.
            redrawRequested = true;
        }
    }
}
