package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A single line of text in its bounds, built from a LabelStyle. layout places the text: the
 * anchor is TOP plus the horizontal part of align (1 HCENTER, 4 LEFT), dx moves it across and the
 * line is centred in the bounds height.
 */
public class TextLabel extends Component {
    protected String text;
    protected Font font;
    protected int offsetX, offsetY;
    protected int anchor = Graphics.TOP | Graphics.LEFT;
    protected boolean wrapped = false;
    private int color;

    public TextLabel(LabelStyle style) {
        this.bounds = style.bounds;
        this.text = style.text;
        this.font = style.font;
        this.color = style.color;
    }

    public void layout(int align, int dx, int dy) {
        this.anchor = Graphics.TOP | align;
        // HCENTER draws from the middle of the bounds, LEFT from their left edge.
        this.offsetX = (align == Graphics.HCENTER ? this.bounds.width / 2 : 0) + dx;
        this.offsetY = (this.bounds.height - getTextHeight()) / 2 + dy;
    }

    public final void setText(String s) {
        this.text = s;
        this.needsRedraw = true;
    }

    public final void setColor(int c) {
        this.color = c;
    }

    public final int getTextWidth() {
        return this.font.stringWidth(this.text);
    }

    public int getTextHeight() {
        return this.font.getHeight();
    }

    public void paintContent(Graphics g, int x, int y) {
        if (this.visible) {
            g.setFont(this.font);
            g.setColor(this.color);
            drawText(g, x, y);
        }
    }

    protected void drawText(Graphics g, int x, int y) {
        g.drawString(this.text, x + this.offsetX, y + this.offsetY, this.anchor);
    }
}
