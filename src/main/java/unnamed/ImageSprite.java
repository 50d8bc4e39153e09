/*
 * Component that draws one image, with bounds taken from a Sprite or given directly.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws a sprite's image anchored top-left at the offset it is given.
 */
public class ImageSprite extends Component {
    protected Image image;

    public ImageSprite(Sprite sprite) {
        // Uses the sprite's Rect object itself, so later changes to it move this component too.
        this(sprite.bounds, sprite.image);
    }

    private ImageSprite(Rect bounds, Image src) {
        this.bounds = bounds;
        this.image = src;
    }

    /**
     * Swaps the picture while keeping the bounds; IconButton uses this for its frames.
     */
    public final void setImage(Image _image) {
        this.image = _image;
    }

    public final void paintContent(Graphics g, int offsetX, int offsetY) {
        if (this.visible) {
            g.drawImage(this.image, offsetX, offsetY, Graphics.TOP | Graphics.LEFT);
        }
    }
}
