package unnamed;

/**
 * Represents a rectangle with integer values.
 *
 */
public final class Rect
{
	public int x;
	public int y;
	public int width;
	public int height;

	public Rect()
	{
		setBounds(0,0,0,0);
	} 
	
	public Rect(int x, int y, int width, int height)
	{
		setBounds(x, y, width, height);
	} 

	private void setBounds(int x, int y, int width, int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
	
	/**
	 *  Returns true if the specified point is contained by the specified bounds.
	 * @param x Horizontal position of the point.
	 * @param y Vertical position of the point.
	 * @param rect Bounds to test against.
	 * @return Whether the point lies inside the bounds.
	 */
	public static boolean contains(int x, int y, Rect rect)
	{
		// Half-open: left and top edges are inside, right and bottom edges outside.
		// Rect(0,0,10,10) contains (9,9) but not (10,0). A zero width or height contains nothing.
		if (x >= rect.x && x < (rect.x + rect.width) && y >= rect.y && y < (rect.y + rect.height))
			return true;
		else
			return false;
	}
}
