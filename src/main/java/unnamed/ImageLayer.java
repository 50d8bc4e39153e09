/*
 * Holds an image and its bounds, but draws the image top-left at the offset given to paintContent,
 * not at its bounds. With a null image it prints a message instead of drawing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageLayer extends Component {
    private Image image;

    public ImageLayer(Rect bounds, Image image) {
        this.bounds = bounds;
        this.image = image;
    }

    public final void paintContent(Graphics g, int offsetX, int offsetY) {
        if (this.visible) {
            if (this.image != null) {
                g.drawImage(this.image, offsetX, offsetY, Graphics.TOP | Graphics.LEFT);
            } else {
                System.out.println("image null...");
            }
        }
    }
}
