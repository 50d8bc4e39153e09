/*
 * Paints the ranking table: a header band, column headings, separator lines and up to five rows of
 * rank, name and formatted time read from SlidingBlock.highScores. The offsets passed to
 * paintContent are not used, so every position is an absolute screen coordinate.
 */
package unnamed;

import com.garrora.j2me.slidingblock.SlidingBlock;

import javax.microedition.lcdui.Graphics;

public final class RankingView extends Component
{
	/**
	 * Top y of the first row; each row is 33 pixels tall.
	 */
	private int listTop = 119;
	
	public RankingView()
	{
		bounds = SlidingBlock.resources.screenBounds;
	}

	public final void paintContent(Graphics g, int offX, int offY)
	{
	    // Header
	    g.setColor(0x7D5D3E);
	    g.fillRect(0, 57, SlidingBlock.resources.screenWidth, 2);
	    g.setColor(0xEADBC6);
	    g.fillRect(0, 59, SlidingBlock.resources.screenWidth, 35);

	    g.setColor(0x927558);
	    g.fillRect(0, 95, SlidingBlock.resources.screenWidth, 25);
	    
	    // Line
	    g.setColor(0x896230);
	    for (int k = 0; k < 4; k++)
	    {
	    	// Lines fall at the bottom of rows 1 to 4, at y 152, 185, 218 and 251.
	    	int line = listTop + (k+1) * 33;
			g.drawLine(0,line,SlidingBlock.resources.screenWidth, line);
	    }
	    g.setColor(0xFFFFFF);
	    // Headings
	    g.setFont(TextUtil.boldFont);
	    g.drawString("Rank", 8, 99, Graphics.TOP | Graphics.LEFT);
	    g.drawString("Name", 91, 99, Graphics.TOP | Graphics.LEFT);
	    g.drawString("Time", 182, 99, Graphics.TOP | Graphics.LEFT);

	    paintList(g);
	}

	
	// Methods
	private void paintList(Graphics g)
	{	
		// entryCount caps this at 5 even when more entries are held.
		int rows = SlidingBlock.highScores.entryCount();

		g.setColor(0x803622);
		g.setFont(TextUtil.font);

		if (rows != 0)
		{
			for (int k = 0; k < rows; k++)
			{
				int tx = 8;
				// Row 0 draws its text on baseline 119 + 22 = 141.
				int ty = listTop + k * 33;
				
				KeyValuePair kv = SlidingBlock.highScores.getEntry(k);

				g.drawString((k +1)+"", tx + 20, ty + 22, Graphics.HCENTER | Graphics.BASELINE);
				
				String pdat;

				// An empty stored name is shown as "None".
				if (!kv.key.equals(""))
					pdat = kv.key;
				else
					pdat = "None";

				g.drawString(pdat, tx + 105, ty + 22, Graphics.HCENTER | Graphics.BASELINE);
				g.drawString(GameState.formatTime(kv.value), tx + 197, ty + 22, Graphics.HCENTER | Graphics.BASELINE);
			}
		} 
	}
}
