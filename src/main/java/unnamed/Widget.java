package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A group of Widgets that together form a single logical Widget.
 */
public abstract class Widget extends Component {

    /**
     * The widget that renders the content of this widget.
     */
    public Component content;

    /**
     *  Shows one frame of the widget's look: 0 normal, 1 pressed, 2 disabled.
     * 
     * @param frame
     */
    public abstract void showFrame(int frame);

    /**
     * All painting is delegated to content, so content must be set before the widget is first
     * painted while visible.
     */
    public final void paintContent(Graphics g, int clipX, int clipY) {
        if (visible) {
            content.paintContent(g, clipX, clipY);
        }
    }
}
