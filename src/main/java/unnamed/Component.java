package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Base for drawable items. paint passes the bounds origin, so bounds must be set first.
 */
public abstract class Component
{	
    protected boolean visible = true;
    
    /**
     * The current bounds of the widget's paintable area.
     */
    public Rect bounds = null;    

    /**
     * The current graphics object for painting.
     */
    public Graphics graphics = null;
    
    /**
     * Starts true so the first frame draws.
     */
    public boolean needsRedraw = true;

	public Component()
	{
	}
	
	public void setGraphics(Graphics g)
	{
		graphics = g;
	}
	
	public final void setVisible(boolean value)
	{
	    visible = value;
	}

	public void paint(Graphics g)
	{
		paintContent(g, bounds.x, bounds.y);
	}
	
	public abstract void paintContent(Graphics g, int offX, int offY);
}
