/*
 * Scrolls a child component sideways in fixed-width pages by painting it with an x offset of
 * currentPage * pageSize, clipped to bounds. setTarget derives the page counts from a content
 * width, and setPage or nextPage move the page and flag a redraw. paintContent recomputes the
 * offset on every paint. With looping on, a second, wrapped copy of the child is painted once the
 * page passes the scroll range.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class PagedWidget extends Component
{
	private Component child;
	
	protected int baseWidth = 0;

	private int pageSize = 0;
	private int currentPage = 0;
	private int pageCount = 0;
	
	private int extraPages = 0;
	private int scrollPages = 0;

	protected int offsetX, offsetY;

	private boolean hasMore = true;
	private boolean looping = false;
	
	public PagedWidget(Component child, int pageWidth)
	{
		this.child = child;
		pageSize = pageWidth;
		// The widget shares the child's Rect object, so resizing one resizes both.
		bounds = child.bounds;
		setTarget(this.bounds.width);
		baseWidth = bounds.width;
	}

	public final void setGraphics(Graphics g)
	{
		super.setGraphics(g);
		g.setClip(this.bounds.x, this.bounds.y, this.bounds.width, this.bounds.height);
	}
	
	public final void setTarget(int targetWidth)
	{
		int scrollWidth = targetWidth - baseWidth;
		hasMore = scrollWidth > 0;
		if (!hasMore) return;

		// Example with pageSize 240, targetWidth 500 and baseWidth 240: scrollWidth 260 gives
		// scrollPages 1, and pageCount is 500/240 = 2 plus 1 for the 20-pixel remainder, so 3.
		scrollPages = scrollWidth / pageSize;
		pageCount = targetWidth / pageSize;
		if (targetWidth % pageSize > 0)
			pageCount++;
	}
	
	public final void enableLooping(int totalPageCount)
	{
		looping = true;
		extraPages = 10;
	}
	
	public final boolean canScroll()
	{
		return hasMore;
	}
	
	public final void setPage(int page)
	{

		// Without looping there is no upper bound on the page.
		if (looping && page > (pageCount + extraPages))
			page = 0;
		
		currentPage = page;
		needsRedraw = true;
	}
	
	public final void nextPage()
	{
		setPage(currentPage + 1);
	}
	
	public final void paintContent(Graphics g, int offX, int offY)
	{
		if (visible)
		{
			layoutPage();
			child.paintContent(g, offX - this.offsetX, offY - this.offsetY);
			if (looping && currentPage > scrollPages + extraPages)
			{
				layoutWrapped();
				child.paintContent(g, offX + this.offsetX, offY + this.offsetY);
			}
		}
	}
	
	protected void layoutPage()
	{
		this.offsetX = currentPage * pageSize;
		this.offsetY = 0;
	}
	
	protected void layoutWrapped()
	{
		// offset of the wrapped-around copy when looping
		this.offsetX = (pageCount - currentPage + extraPages) * pageSize;
		this.offsetY = 0;
	}
}
