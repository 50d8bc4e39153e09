/*
 * Draws text across several lines. setText asks TextUtil.wrapText for each line's end offset,
 * stored as bytes, and drawText cuts the text at those offsets, moving down by the font height
 * plus a 2-pixel gap per line. When wrapping yields no data, drawing falls back to TextLabel's
 * single-line path. layout centers the whole block of lines vertically in bounds using
 * getTextHeight, so it gives the right offset only after setText has set the positions and gap.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class WrappedText extends TextLabel {
        private int offset, linegap;
        /**
         * One byte per line, each the low eight bits of that line's end index into text; null
         * until a wrap succeeds.
         */
        private byte[] positions;
        public WrappedText(LabelStyle style) {
            super(style);
            this.offset = 0;
            this.linegap = 0;
            this.positions = null;
        }
        /**
         * Sets s as the label's text, wrapped to bounds.width. wrapped tells whether wrapped line
         * data is present.
         */
        public final void setText(String s, int linewidth) {
            // When wrapText returns null, wrapped is cleared and the method returns before
            // super.setText. In that case the label keeps its previous text, and linegap keeps its
            // previous value.
            this.positions = TextUtil.wrapText(this.font, this.bounds.width, s.replace(TextUtil.returnChar, TextUtil.lineBreakChar));
            if(this.positions == null) {
                this.wrapped = false;
                return;
            }
            this.linegap = 2;
            this.wrapped = true;
            super.setText(s);
        }
        public final void layout(int align, int dx, int dy) {
            super.layout(align, dx, dy);
            // Example: with a bounds height of 60, a font height of 14 and three wrapped lines,
            // getTextHeight gives (14 + 2) * 3 = 48, so offsetY = (60 - 48) / 2 = 6. Text taller
            // than bounds gives a negative offset.
            this.offsetY = (this.bounds.height - this.getTextHeight()) / 2;
        }
        public final int getTextHeight() {
            // Unwrapped text counts as one line of the font height plus linegap, which is 0 until
            // a wrap has succeeded.
            int h = this.font.getHeight() + this.linegap;
            if(this.wrapped) {
                h *= this.positions.length;
            }
            return h;
        }
        protected final void drawText(Graphics g, int x, int y) {
            if(this.wrapped == false) {
                super.drawText(g, x, y);
            }
            else {
                final int linecnt = this.positions.length;
                int start = 0;
                // The first line starts linegap pixels below the centering offset, matching the
                // gap that getTextHeight counts per line.
                y += this.offsetY + this.linegap;
                for(int i = 0; i < linecnt; ++i) {
                    // & 0xff turns the signed byte into 0 to 255. For example, a true end of 300
                    // is stored as 44, and with start at 250 the loop below adds 256 once,
                    // restoring 300. This only works while each line is shorter than 256
                    // characters.
                    int end = this.positions[i] & 0xff;
                    // line ends are stored as bytes; unwrap them past 255
                    for(; start > end; end += 256) {
                        
                    }
                    // Each substring is drawn at x shifted by offsetX with the anchor set by
                    // TextLabel's layout.
                    g.drawString(this.text.substring(start, end), x + this.offsetX, y, this.anchor);
                    y += this.font.getHeight() + this.linegap;
                    // The next line starts at this line's end.
                    start = end;
                }
            }
		}
}
