/*
 * Draws the screen background, choosing by screen height. On 320-pixel screens a narrow strip
 * image is repeated 120 times across the top; on 400-pixel screens one full image is drawn at the
 * origin. The image is loaded once in the constructor, and a load failure leaves it null. Other
 * heights load and draw nothing.
 */
package unnamed;

import com.garrora.j2me.slidingblock.SlidingBlock;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class BackgroundLayer extends Component {
    private Image image = null;
    /**
     * Horizontal step between strip copies, so the 120 copies start at x = 0, 2, 4, … 238.
     */
    private int tileWidth = 2;

    public BackgroundLayer() {
        // Shares the resources' screen rectangle object rather than holding its own copy.
        this.bounds = SlidingBlock.resources.screenBounds;
        try {
            if (SlidingBlock.resources.screenHeight == 320) {
                this.image = Image.createImage(new StringBuffer(String.valueOf(SlidingBlock.resources.imagePath)).append("common/bgLine.png").toString());
            } else if (SlidingBlock.resources.screenHeight == 400) {
                this.image = Image.createImage(new StringBuffer(String.valueOf(SlidingBlock.resources.imagePath)).append("common/bg.png").toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void paintContent(Graphics g, int offsetX, int offsetY) {
        if (this.visible) {
            if (SlidingBlock.resources.screenHeight == 320) {
                // Tile the narrow strip across the screen
                for (int i = 0; i < 120; i++) {
                    // Each copy is placed at tileWidth * i, e.g. i = 5 gives x = 10.
                    if (this.image != null) {
                        g.drawImage(this.image, this.tileWidth * i, 0, Graphics.TOP | Graphics.LEFT);
                    }
                }
            } else if (SlidingBlock.resources.screenHeight == 400) {
                g.drawImage(this.image, 0, 0, Graphics.TOP | Graphics.LEFT);
            }
        }
    }
}
