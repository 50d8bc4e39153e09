/*
 * Draws the status strip at the top of the game screen: a bevelled rectangle, the count and clock
 * icons taken from the loaded resources, and two text labels. setTime and setCount replace a
 * label's text and set needsRedraw so the panel is painted again.
 */
package unnamed;

import com.garrora.j2me.slidingblock.SlidingBlock;

import javax.microedition.lcdui.Graphics;

public final class HudPanel extends Component {
        private ImageSprite countIcon, clockIcon;
        TextLabel timeLabel, countLabel;
        
	public HudPanel() {
            this.bounds = new Rect(12, 7, 215, 23);

            // The keys "count" and "clock" match entries that ScreenAssets.loadGameImages places
            // at (14, 9) and (152, 9), just inside this panel's frame.
            this.countIcon = new ImageSprite(SlidingBlock.resources.getImage("count"));
            this.clockIcon = new ImageSprite(SlidingBlock.resources.getImage("clock"));

            // Both labels start with placeholder text, "00:00" and "000". The time label sits at x
            // 173, right of the clock icon, and the count label at x 87, right of the count icon.
            this.timeLabel = new TextLabel(LabelStyle.create(new Rect(173, 10, 54, 19), "00:00", TextUtil.font, 0xf8f6f4));
            this.timeLabel.layout(Graphics.LEFT, 0, 0);
            this.countLabel = new TextLabel(LabelStyle.create(new Rect(87, 10, 54, 19), "000", TextUtil.font, 0xf8f6f4));
            this.countLabel.layout(Graphics.LEFT, 0, 0);
	}
	public final void setTime(String text) {
            this.timeLabel.setText(text);
            this.needsRedraw = true;
	}
	public final void setCount(String text) {
            this.countLabel.setText(text);
            this.needsRedraw = true;
	}
	/**
	 * Nothing is drawn while visible is false.
	 */
	public final void paintContent(final Graphics g, final int offsetX, final int offsetY) {
        if(this.visible) {
            // Three fills, each inset one pixel on every side (215 wide, then 213, then 211),
            // leave two one-pixel border rings around the panel face. They use fixed screen
            // coordinates equal to bounds and ignore the offsets.
            g.setColor(0x412009);
            g.fillRect(12, 7, 215, 23);
            g.setColor(0x6c5236);
            g.fillRect(13, 8, 213, 21);
            g.setColor(0xa78764);
            g.fillRect(14, 9, 211, 19);
            
            this.countIcon.paint(g);
            this.clockIcon.paint(g);
            this.timeLabel.paint(g);
            this.countLabel.paint(g);

		}
	}
}
