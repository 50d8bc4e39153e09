package unnamed;

import javax.microedition.lcdui.Font;

/**
 * Plain holder for label settings; create stores the given objects without copying them.
 */
public final class LabelStyle {
    public Font font;
    public String text;
    public Rect bounds;
    public int color;

    public static LabelStyle create(Rect bounds2, String text2, Font font2, int color2) {
        LabelStyle s = new LabelStyle();
        s.font = font2;
        s.text = text2;
        s.bounds = bounds2;
        s.color = color2;
        return s;
    }
}
