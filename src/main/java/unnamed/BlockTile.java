/*
 * A draggable puzzle block. The constructor picks one of four block images by type, shifts the
 * given rectangle by (39, 48) and wraps the image in an ImageLayer that shares that rectangle. A
 * press arms the block only inside its bounds and starts a drag. Drags keep it armed only while
 * the point stays inside. A release reports whether the point ended inside. A block of type -1 is
 * never painted.
 */
package unnamed;

import com.garrora.j2me.slidingblock.SlidingBlock;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class BlockTile extends PressableWidget {
    int type;
    private ImageLayer view;

    public BlockTile(Rect rect, int blockType) {
        this.bounds = rect;
        this.type = blockType;
        // Types other than 1 to 4 get a null image, so the ImageLayer prints instead of drawing.
        Image source = loadImage(blockType);
        // Changes the caller's Rect itself, because bounds refers to it; a rect at (0, 0) becomes
        // (39, 48).
        this.bounds.x += 39;
        this.bounds.y += 48;
        this.view = new ImageLayer(this.bounds, source);
    }

    public final void paintContent(Graphics g, int offsetX, int offsetY) {
        if (this.visible && this.type != -1) {
            // Draws at the block's own shifted position; the offsets passed in are ignored.
            this.view.paintContent(g, this.bounds.x, this.bounds.y);
        }
    }

    public final boolean onPress(int x, int y) {
        this.armed = this.visible && Rect.contains(x, y, this.bounds);
        this.hovered = false;
        this.released = false;
        if (this.armed) {
            beginDrag(x, y);
        }
        return this.armed;
    }

    public final boolean onDrag(int x, int y) {
        if (this.armed) {
            this.hovered = Rect.contains(x, y, this.bounds);
            // Leaving the bounds mid-drag disarms the block, so coming back inside no longer
            // counts as hovered.
            this.armed = this.hovered;
            updateDrag(x, y);
        }
        return this.hovered;
    }

    public final boolean onRelease(int x, int y) {
        // Depends only on where the release happens, not on whether the press armed the block.
        this.released = Rect.contains(x, y, this.bounds);
        this.armed = false;
        this.hovered = false;
        return this.released;
    }

    public final void onAction(int actionCode) {
    }

    /**
     * Maps block types 1 to 4 to their images; any other value, or an IOException, yields null.
     */
    private static Image loadImage(int i) {
        Image img = null;
        try {
            switch (i) {
                case 1:
                    img = Image.createImage(new StringBuffer(String.valueOf(SlidingBlock.resources.imagePath)).append("game/blockY.png").toString());
                    break;
                case 2:
                    img = Image.createImage(new StringBuffer(String.valueOf(SlidingBlock.resources.imagePath)).append("game/blockB2.png").toString());
                    break;
                case 3:
                    img = Image.createImage(new StringBuffer(String.valueOf(SlidingBlock.resources.imagePath)).append("game/blockR.png").toString());
                    break;
                case 4:
                    img = Image.createImage(new StringBuffer(String.valueOf(SlidingBlock.resources.imagePath)).append("game/blockB1.png").toString());
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return img;
    }
}
