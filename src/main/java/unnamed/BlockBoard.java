/*
 * Draws the sliding-block layout for the current level. It looks up the row of placement triples
 * selected by GameState.level and paints one image per block at that block's stored pixel
 * position. Each triple holds x, y and a kind from 1 to 4, and the kind picks the image file.
 * Images are created from the resource path on every paint call. If an image fails to load, its
 * stack trace is printed and the loop moves on to the next block.
 */
package unnamed;

import com.garrora.j2me.slidingblock.SlidingBlock;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class BlockBoard extends Component {
    /**
     * Three layouts, indexed 0 to 2, which is the range GameState.incrementLevel and
     * decrementLevel clamp to. Each entry is {x, y, kind}. For example, {88, 76, 4} draws the red
     * block image with its corner at (88, 76).
     */
    private int[][][] levelLayouts = {
        //level 1
        {{56, 76, 3},{88, 76, 4},{152, 76, 3},
        {56, 140, 1},{88, 140,1},{120, 140,1},{152, 140,1},
        {56, 172, 1},{88, 172,2},{152, 172,1},
        {56, 204, 1},{152, 204,1}},

        //level 2
        {{56, 76, 3},{88, 76, 4},{152, 76, 3},
        {56, 140, 2},{120, 140,2},
        {56, 172, 1},{88, 172,2},{152, 172,1},
        {56, 204, 1},{152, 204,1}},
        
        //level 3
        {{56, 76, 3},{88, 76, 4},{152, 76, 3},
        {56, 140, 3},{88, 140,2},{152, 140,3},
        {88,172, 1},{120, 172,1},
        {56, 204,1},{152, 204,1}},
    };
    
    public BlockBoard(Rect bound) {
        this.bounds = bound;
    }

    public final void paintContent(Graphics g,final int offsetX, final int offsetY) {
        // The level must lie in 0 to 2, or indexing levelLayouts throws
        // ArrayIndexOutOfBoundsException.
        for(int i = 0; i < this.levelLayouts[GameState.level].length; i++) {
            
            try {
                Image blockImage = null;
                switch(this.levelLayouts[GameState.level][i][2]) {
                    case 1:
                        blockImage = Image.createImage(SlidingBlock.resources.imagePath+"style/blockyellow.png");
                        break;
                    case 2:
                        blockImage = Image.createImage(SlidingBlock.resources.imagePath+"style/blockblue2.png");
                        break;
                    case 3:
                        blockImage = Image.createImage(SlidingBlock.resources.imagePath+"style/blockblue.png");
                        break;
                    case 4:
                        blockImage = Image.createImage(SlidingBlock.resources.imagePath+"style/blockred.png");
                        break;
                }
                // The TOP | LEFT anchor makes the stored x and y the upper-left corner of the
                // block image, ignoring offsetX and offsetY.
                g.drawImage(blockImage, this.levelLayouts[GameState.level][i][0], this.levelLayouts[GameState.level][i][1], Graphics.TOP | Graphics.LEFT);
           
            } catch(IOException ex) {
                ex.printStackTrace();
            }
            
        }
    }
}
