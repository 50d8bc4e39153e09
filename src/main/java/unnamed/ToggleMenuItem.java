/*
 * Menu item with an on/off state drawn over the base LabeledMenuItem. The four state images must
 * be given in order: enabled-up, enabled-pressed, disabled-up, disabled-pressed. Action code 1
 * marks the item pressed and flips enabled. Codes 2, 4 and 32 clear pressed. Every action marks
 * the item for redraw.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ToggleMenuItem extends LabeledMenuItem {
    private boolean enabled = true;
    private ImageSprite[] items;
    private boolean pressed = false;

    public ToggleMenuItem(IconButton leftIcon, Widget rightIcon, String label, Sprite[] icons) {
        super(leftIcon, rightIcon, label);
        // Needs at least four icons, since paintContent reads indexes 0 to 3.
        this.items = new ImageSprite[icons.length];
        for (int i = 0; i < icons.length; i++) {
            this.items[i] = new ImageSprite(icons[i]);
        }
    }

    public final void setEnabled(boolean _enable) {
        this.enabled = _enable;
    }

    public final void paintContent(Graphics g, int offsetX, int offsetY) {
        super.paintContent(g, offsetX, offsetY);
        if (this.pressed) {
            if (this.enabled) {
                this.items[1].paint(g);
            } else {
                this.items[3].paint(g);
            }
        } else if (this.enabled) {
            this.items[0].paint(g);
        } else {
            this.items[2].paint(g);
        }
    }

    public final void onAction(int actionCode) {
        super.onAction(actionCode);
        switch (actionCode) {
            case 1:
                this.pressed = true;
                // The flip happens on press, so the pressed image already shows the new state.
                this.enabled = !this.enabled;
                break;
            case 2:
            case 4:
            case 32:
                this.pressed = false;
                break;
        }
        this.needsRedraw = true;
    }
}
