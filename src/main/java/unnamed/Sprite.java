package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Stores a simple rectangular image.
 *
 */
public final class Sprite
{
	/**
	 * The bitmap
	 */
	public Image image;
	
	/**
	 * The dimensions of the bitmap
	 */
	public Rect bounds;

	
	/**
	 * Loads a new sprite from the embedded file specified.
	 * @param x Horizontal position.
	 * @param y Vertical position.
	 * @param filename Resource path of the image.
	 * @return The sprite, or null if the image could not be loaded.
	 */
	public static Sprite loadSprite(int x, int y, String filename)
	{
		try
		{
			Image img = Image.createImage(filename);
			// Bounds take the image size at the given position.
			return createSprite(new Rect(x, y, img.getWidth(), img.getHeight()), img);
		} catch (IOException exc) {
				System.out.println("ERROR: " + filename);
				exc.printStackTrace();
				return null;
		}
	}
	
	/**
	 * Loads a new sprite from the embedded file specified, without bounds.
	 * @param rect Ignored.
	 * @param filename Resource path of the image.
	 * @return The sprite, or null if the image could not be loaded.
	 */
	public static Sprite loadSprite(Rect rect, String filename)
	{
		try
		{
			Image img = Image.createImage(filename);
			// bounds stay null here and must be set before the sprite is painted through them.
			return createSprite(null, img);
		} catch (IOException exc) {
				System.out.println("ERROR: " + filename);
				exc.printStackTrace();
				return null;
		}
	}
	
	/**
	 *  Creates a sprite from the specified bounds and image.
	 * @param rect Sprite dimensions.
	 * @param img Bitmap.
	 * @return Sprite.
	 */
	private static Sprite createSprite(Rect rect, Image img)
	{
		final Sprite sprite = new Sprite();
		sprite.image = img;
		sprite.bounds = rect;
		return sprite;
	}
	
	/**
	 * color is not used: every pixel is 0xB1000000, black at alpha 0xB1 (177 of 255). The image is
	 * rect.width by 1 pixel, while bounds keep rect's full height.
	 */
	public static Sprite createBlank(Rect rect, int color)
	{
		final Sprite sprite = new Sprite();
		int[] col = new int[rect.width];
		for (int i = 0; i < rect.width; i++)
			col[i] = 0xB1000000;
		// true so the alpha byte is honoured.
		sprite.image = Image.createRGBImage(col, rect.width, 1, true);
		sprite.bounds = rect;
		return sprite;
	}

}
