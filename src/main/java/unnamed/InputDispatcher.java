package unnamed;

/**
 * Hands pointer events to the widgets added to it and reports them to a ButtonListener: onFocus
 * for a widget pressed, onAction for a widget the release lands on, onClose after every release.
 */
public final class InputDispatcher {
    private PressableWidget[] widgets;
    private int count = 0;
    private ButtonListener listener;

    public InputDispatcher(int capacity, ButtonListener _listener) {
        this.widgets = new PressableWidget[capacity];
        this.listener = _listener;
    }

    /**
     * As with DrawList, a widget past the capacity is dropped.
     */
    public final void add(PressableWidget w) {
        if (this.count < this.widgets.length) {
            this.widgets[this.count++] = w;
        }
    }

    public final void press(int x, int y) {
        for (int i = 0; i < this.count; i++) {
            if (this.widgets[i].onPress(x, y)) {
                this.widgets[i].onAction(1);
                this.listener.onFocus(this.widgets[i]);
            }
        }
    }

    public final void drag(int x, int y) {
        for (int i = 0; i < this.count; i++) {
            PressableWidget w = this.widgets[i];
            if (w.armed) {
                w.onAction(w.onDrag(x, y) ? 3 : 32);
            }
        }
    }

    public final void release(int x, int y) {
        for (int i = 0; i < this.count; i++) {
            if (this.widgets[i].onRelease(x, y)) {
                this.widgets[i].onAction(4);
                this.listener.onAction(this.widgets[i]);
            }
        }
        this.listener.onClose();
    }
}
