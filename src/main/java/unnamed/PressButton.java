package unnamed;

/**
 * A menu item over an IconButton whose frames are N, F and D. release() marks a button that
 * cannot go further with its D frame, which it keeps through taps; press() gives the N frame back.
 */
public final class PressButton extends MenuItem {
    private boolean atEnd = false;

    public PressButton(IconButton button) {
        super(button);
    }

    public final void press() {
        this.atEnd = false;
        this.widget.onKey(0);
        this.needsRedraw = true;
    }

    public final void release() {
        this.atEnd = true;
        this.widget.onKey(2);
        this.needsRedraw = true;
    }

    public final void onAction(int event) {
        if (!this.atEnd) {
            super.onAction(event);
        }
    }
}
