package unnamed;

/**
 * A menu item over an IconButton whose frames are N, F and D. disable() marks a button that
 * cannot go further with its D frame, which it keeps through taps; enable() gives the N frame back.
 */
public final class PressButton extends MenuItem {
    private boolean disabled = false;

    public PressButton(IconButton button) {
        super(button);
    }

    public final void enable() {
        this.disabled = false;
        this.widget.showFrame(0);
        this.needsRedraw = true;
    }

    public final void disable() {
        this.disabled = true;
        this.widget.showFrame(2);
        this.needsRedraw = true;
    }

    public final void onAction(int event) {
        if (!this.disabled) {
            super.onAction(event);
        }
    }
}
