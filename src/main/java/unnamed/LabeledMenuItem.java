/*
 * A menu row that joins a left widget and a background widget into one pressable area and draws a
 * text label over them. The constructor fixes the label's horizontal shift once. onAction then
 * swaps both widgets' frames and the label color together and sets needsRedraw so the row
 * repaints.
 */
package unnamed;

import com.garrora.j2me.slidingblock.SlidingBlock;

import javax.microedition.lcdui.Graphics;

/**
 * Menu row: left button, background and label. Action 1 highlights the row; actions 2, 4 and 32
 * restore it.
 */
public class LabeledMenuItem extends PressableWidget {
    private Widget background;
    private int labelOffset = 0;
    private TextLabel label;
    private Widget leftButton;
    private int normalColor = 5256738;
    private int selectedColor = 16777215;

    /**
     * Example at screen height 320 with a 175 pixel background and a 60 pixel label: (175 - 15) /
     * 2 + 45 = 125, minus 30 gives 95. At any other height labelOffset stays 0, so the text starts
     * at the row's left edge.
     */
    public LabeledMenuItem(Widget _leftButton, Widget _background, String _label) {
        // The width spans both widgets; the height comes from the left button only.
        this.bounds = new Rect(_leftButton.bounds.x, _leftButton.bounds.y, _leftButton.bounds.width + _background.bounds.width, _leftButton.bounds.height);
        this.leftButton = _leftButton;
        this.background = _background;
        this.label = new TextLabel(LabelStyle.create(this.bounds, _label, TextUtil.largeFont, this.normalColor));
        // LEFT makes the label's own x offset 0, so labelOffset alone places the text; its line is
        // centred in the left button's height, which the row's bounds take.
        this.label.layout(Graphics.LEFT, 0, 0);
        // Center the label over the background, with per-label adjustments
        if (SlidingBlock.resources.screenHeight == 320) {
            this.labelOffset = ((_background.bounds.width - 15) / 2) + 45;
            this.labelOffset -= this.label.getTextWidth() / 2;
            if (_label.equals("How to play")) {
                this.labelOffset += 10;
            }
        } else if (SlidingBlock.resources.screenHeight == 400) {
            this.labelOffset = 50 + (_background.bounds.width / 2);
            this.labelOffset -= this.label.getTextWidth() / 2;
            if (_label.equals("How to play")) {
                this.labelOffset += 5;
            }
            if (_label.equals("Sound")) {
                this.labelOffset -= 5;
            }
        }
    }

    /**
     * The two widgets paint at their own bounds, not at the given offsets. The background goes
     * first so the left button covers it, and the label comes last so it stays on top.
     */
    public void paintContent(Graphics g, int offsetX, int offsetY) {
        this.background.paint(g);
        this.leftButton.paint(g);
        this.label.paintContent(g, this.labelOffset + offsetX, offsetY);
    }

    public void onAction(int action) {
        switch (action) {
            case 1:
                this.needsRedraw = true;
                // Frame 1 is the highlighted look; frame 0 is normal.
                this.background.showFrame(1);
                this.label.setColor(this.selectedColor);
                this.leftButton.showFrame(1);
                return;
            case 2:
            case 4:
            case 32:
                this.needsRedraw = true;
                this.background.showFrame(0);
                this.label.setColor(this.normalColor);
                this.leftButton.showFrame(0);
                return;
            default:
                return;
        }
    }
}
