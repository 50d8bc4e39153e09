package unnamed;

import javax.microedition.lcdui.Font;

/**
 * Bundles the font, text, bounds and colour used to draw a label; create fills a new instance with
 * the given references.
 */
public final class LabelStyle {
    public Font font;
    public String text;
    public Rect bounds;
    public int color;

    public static LabelStyle create(Rect bounds, String text, Font font, int color) {
        LabelStyle s = new LabelStyle();
        s.font = font;
        s.text = text;
        s.bounds = bounds;
        s.color = color;
        return s;
    }
}
