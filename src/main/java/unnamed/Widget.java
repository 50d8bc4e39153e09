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
     *  All widgets need to support keyboard handling.
     * 
     * @param keycode
     */
    public abstract void onKey(int keycode);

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
