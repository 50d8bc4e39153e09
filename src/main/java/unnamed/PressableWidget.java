package unnamed;

/**
 * A widget that takes pointer input. onPress, onDrag and onRelease tell whether the point lies on
 * the widget; the latest point of a drag that began on it is kept in pressX and pressY.
 */
public abstract class PressableWidget extends Component {
    protected boolean armed = false;
    protected boolean hovered = false;
    protected boolean released = false;
    protected boolean tracking = false;
    protected int pressX, pressY;

    public boolean onPress(int x, int y) {
        this.armed = this.visible && Rect.contains(x, y, this.bounds);
        this.hovered = false;
        this.released = false;
        if (this.armed) {
            beginDrag(x, y);
        }
        return this.armed;
    }

    public boolean onDrag(int x, int y) {
        if (this.armed) {
            // Leaving the bounds disarms the widget for the rest of the gesture.
            this.hovered = Rect.contains(x, y, this.bounds);
            this.armed = this.hovered;
            updateDrag(x, y);
        }
        return this.hovered;
    }

    public boolean onRelease(int x, int y) {
        this.released = Rect.contains(x, y, this.bounds);
        this.armed = false;
        this.hovered = false;
        return this.released;
    }

    protected final void beginDrag(int x, int y) {
        this.tracking = true;
        this.pressX = x;
        this.pressY = y;
    }

    protected final void updateDrag(int x, int y) {
        this.pressX = x;
        this.pressY = y;
    }

    /**
     * Event codes: 1 pressed, 3 dragged, 4 released, 32 cancelled (the pointer left it).
     */
    public abstract void onAction(int event);
}
