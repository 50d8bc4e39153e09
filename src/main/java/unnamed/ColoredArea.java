package unnamed;

/**
 * Pairs a rectangle with a colour; create keeps the given Rect reference itself.
 */
public final class ColoredArea {
    public int color;
    public Rect area;

    public static ColoredArea create(Rect area, int color) {
        ColoredArea coloredArea = new ColoredArea();
        coloredArea.color = color;
        coloredArea.area = area;
        return coloredArea;
    }
}
