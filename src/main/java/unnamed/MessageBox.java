/*
 * Fixed popup panel at (15, 83), 209 × 153, with a 4-pixel border. It shows one or two lines of
 * bold large text, centred horizontally. The constructor sizes the line array, and setLines copies
 * text into it.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class MessageBox extends Component {
    private String[] lines;

    public MessageBox(int numLines) {
        this.bounds = new Rect(15, 83, 209, 153);
        this.lines = new String[numLines];
    }

    public final void setLines(String[] textLines) {
        for (int i = 0; i < textLines.length; i++) {
            // More text lines than numLines throws ArrayIndexOutOfBoundsException.
            this.lines[i] = textLines[i];
        }
    }

    public final void paintContent(Graphics g, int offsetX, int offsetY) {
        Font lf = TextUtil.boldLargeFont;
        g.setColor(10913885);
        // The fills use fixed coordinates, not bounds, so changing bounds moves only the text.
        g.fillRect(15, 83, 209, 153);
        g.setColor(14336672);
        // Inset by 4 on every side: 15 + 4 = 19 and 209 − 8 = 201.
        g.fillRect(19, 87, 201, 145);
        g.setColor(5256738);
        g.setFont(lf);
        if (this.lines.length == 1) {
            // Centred on x = 15+104 = 119, y = 83+76-10 = 149.
            g.drawString(this.lines[0], this.bounds.x + (this.bounds.width / 2), (this.bounds.y + (this.bounds.height / 2)) - 10, Graphics.HCENTER | Graphics.BASELINE);
            return;
        }
        // Two lines sit at baselines 83 + 76 − 20 = 139 and 83 + 76 + 5 = 164.
        g.drawString(this.lines[0], this.bounds.x + (this.bounds.width / 2), (this.bounds.y + (this.bounds.height / 2)) - 20, Graphics.HCENTER | Graphics.BASELINE);
        g.drawString(this.lines[1], this.bounds.x + (this.bounds.width / 2), this.bounds.y + (this.bounds.height / 2) + 5, Graphics.HCENTER | Graphics.BASELINE);
    }
}
