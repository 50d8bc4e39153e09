package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A button over IconButton frames (N, F) with a text label centred on it. The label takes
 * colors[0] normally and colors[1] while the button is pressed.
 */
public final class LabeledButton extends PressableWidget {
    public TextLabel label;
    private IconButton button;
    private int[] colors;

    public LabeledButton(Sprite[] frames) {
        this.button = new IconButton(frames);
        this.bounds = this.button.bounds;
    }

    public final void setLabel(String text, int[] _colors) {
        this.colors = _colors;
        this.label = new TextLabel(LabelStyle.create(this.bounds, text, TextUtil.boldLargeFont, _colors[0]));
        this.label.layout(Graphics.HCENTER, 0, 0);
        this.needsRedraw = true;
    }

    public final void paintContent(Graphics g, int offsetX, int offsetY) {
        if (this.visible) {
            this.button.paintContent(g, offsetX, offsetY);
            this.label.paintContent(g, offsetX, offsetY);
        }
    }

    public final void onAction(int event) {
        if (event == 1) {
            this.button.showFrame(1);
            this.label.setColor(this.colors[1]);
        } else if (event == 4 || event == 32) {
            this.button.showFrame(0);
            this.label.setColor(this.colors[0]);
        }
        this.needsRedraw = true;
    }
}
