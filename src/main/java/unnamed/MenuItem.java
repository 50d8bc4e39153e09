package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A menu item of a menu or menu bar.
 */
public class MenuItem extends PressableWidget {

    /**
     * The actual widget which this button renders.
     */
    protected Widget widget;

    private boolean pressed = false;

    /**
     * The item shares the wrapped widget's bounds object, so moving either one moves both.
     */
    public MenuItem(Widget widget) {
        super();

        // set the button's widget label.
        this.bounds = widget.bounds;
        this.widget = widget;
    }

    public void paintContent(Graphics g, int clipX, int clipY) {
        if (visible) {
            widget.paintContent(g, clipX, clipY);
        }
    }

    /**
     * Event 1 shows frame 1; events 2, 4 and 32 show frame 0. Any other event code is ignored
     * and leaves the item clean.
     */
    public void onAction(int event) {
        switch (event) {
        case 1:
            this.needsRedraw = true;
            widget.showFrame(1);
            break;
        case 2:
        case 4:
        case 32:
            this.needsRedraw = true;
            widget.showFrame(0);
            break;
        }
    }
}
