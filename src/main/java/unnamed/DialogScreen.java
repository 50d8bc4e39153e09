package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A screen shown over the last frame: it keeps its own components and paints only them, so the
 * screen beneath stays visible around them. Subclasses create the dispatcher before adding buttons.
 */
public abstract class DialogScreen extends Screen implements ButtonListener {

    private DrawList components;

    public DialogScreen(int capacity) {
        this.components = new DrawList(capacity);
    }

    /**
     * Dims the given area: a translucent one-pixel strip repeated down the rect.
     */
    protected final void addRect(Rect area) {
        this.components.add(new TiledImageFrame(Sprite.createBlank(area, 0)));
    }

    protected final void addComponent(Component component) {
        this.components.add(component);
    }

    /**
     * Wraps the button in a MenuItem, which is painted and registered with the dispatcher.
     */
    protected final MenuItem addButton(IconButton button) {
        MenuItem item = new MenuItem(button);
        this.components.add(item);
        this.dispatcher.add(item);
        return item;
    }

    public void enter() {
    }

    public final boolean render(Graphics g) {
        return this.components.paintDirty(g);
    }

    public void onClose() {
    }

    public void onFocus(PressableWidget target) {
    }
}
