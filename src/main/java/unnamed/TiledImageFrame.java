/*
 * Paints its image repeatedly down the frame, one copy every image height starting at bounds.y +
 * bodyOffset, until the frame height is covered. Example: a height of 100 and a tile of 30 draw at
 * k = 0, 30, 60 and 90, so the last copy reaches 120 and is cut only by the clip.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class TiledImageFrame extends ImageSprite
{
	private Image topImage, bottomImage;
	private int bodyOffset = 0, tileHeight = 0;

	public TiledImageFrame(Sprite bodyImage)
	{
		this(bodyImage, null, null);
	}
	
	private TiledImageFrame(Sprite bodyImage, Sprite topImage, Sprite bottomImage)
	{
		super(bodyImage);
		// This is the step that the loop in paint advances by.
		tileHeight = image.getHeight();
	}
	
	public final void paint(Graphics g)
	{
	    if (visible)
	    {
	        for (int k = 0; k < bounds.height; k += tileHeight)
	            g.drawImage(image, bounds.x, bounds.y + k + bodyOffset, Graphics.TOP | Graphics.LEFT);

	        if (topImage != null)
	            g.drawImage(topImage, bounds.x, bounds.y, Graphics.TOP | Graphics.LEFT);

	        if (bottomImage != null)
	            g.drawImage(bottomImage, bounds.x, (bounds.y + bounds.height) + bodyOffset, Graphics.TOP | Graphics.LEFT);
	    }
	}
}
