package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A colored layer that fills the screen backdrop.
 */
public final class FilledRect extends Component {

    private int color;

    /**
     * Constructs a new FilledRect.
     * 
     * @param backdrop
     *            the area and RGB color to fill.
     */
    public FilledRect(ColoredArea backdrop) {
        this(backdrop.area, backdrop.color);
    }

    private FilledRect(Rect r, int col) {
        super();
        this.bounds = r;
        this.color = col;
    }

    public final void paintContent(Graphics g, int clipX, int clipY) {
        // A color of 16777216 (0x1000000, above every 24-bit RGB value) paints nothing. Otherwise
        // the bounds size is filled from the clip origin.
        if (visible && (color != 16777216)) {
            g.setColor(color);
            g.fillRect(clipX, clipY, bounds.width, bounds.height);
        }
    }
}
