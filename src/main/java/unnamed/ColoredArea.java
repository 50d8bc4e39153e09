package unnamed;

/**
 * Rectangle and colour pair; create keeps the given Rect itself.
 */
public final class ColoredArea {
    public int color;
    public Rect area;

    public static ColoredArea create(Rect area2, int color2) {
        ColoredArea coloredArea = new ColoredArea();
        coloredArea.color = color2;
        coloredArea.area = area2;
        return coloredArea;
    }
}
