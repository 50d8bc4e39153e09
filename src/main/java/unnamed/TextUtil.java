/*
 * Supplies the shared fonts, a line-wrapping routine and a short-entry text box. wrapText splits
 * text at '\n' and again wherever a line is wider than the given pixels, returning the character
 * offset at which each following line starts. Every call shares one static output buffer, so calls
 * must not overlap.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public final class TextUtil
{
	
	public static final Font boldLargeFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
	public static final Font boldFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	static
	{
		// fetched but never kept
		Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
	}
	public static final Font largeFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE);
	public static final Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
	public static final Font smallFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	public static char lineBreakChar = '\n';
	public static char returnChar = '\r';
	/**
	 * Reset at the start of every wrapText; toByteArray hands the caller its own copy.
	 */
	private static final ByteArrayOutputStream wrapBuffer = new ByteArrayOutputStream();
	private static Command doneCommand = new Command("Done", Command.OK, 1);
	private static Command cancelCommand = new Command("Cancel", Command.CANCEL, 1);
	
	public static byte[] wrapText(Font font, int pixels, String text)
	{
		int textLength = text.length();
		int pos = 0;
		wrapBuffer.reset();
		
		while (pos < textLength)
		{
			// Hard breaks use lineBreakChar, which is public and can be reassigned.
			int linebreakPos = text.indexOf(TextUtil.lineBreakChar, pos);
			String currentLine;
			if (linebreakPos != -1)
				currentLine = text.substring(pos, linebreakPos);
			else
			{
				// With no further '\n' the written offset becomes textLength, which ends the outer
				// loop.
				linebreakPos = textLength -1;
				currentLine = text.substring(pos);
			}
			while (font.stringWidth(currentLine) > pixels)
			{
				// First guess in characters, taking each character as half the font height wide;
				// the two loops below correct it to the widest prefix that fits.
				int substringEnd = pixels / (font.getHeight() / 2);
				
				String hyphen = "";
				String substring = currentLine;
				int breakWidth = pixels;
				
				if (font.stringWidth(substring) > pixels)
				{
					// hyphen is empty, so breakWidth stays equal to pixels.
					breakWidth = breakWidth - font.stringWidth(hyphen);
					
					if (substringEnd > (substring.length() - 1))
						substringEnd = substring.length() - 1;
					
					// dieses substring sollte exklusive bindestrich MAXIMAL so lang wie breakwidth sein
					// und kleiner als breakwidth + x
					substring = substring.substring(0, substringEnd);
					
					// increase if under
					while ((font.stringWidth(substring)) < breakWidth)
					{
						substringEnd++;
						substring = currentLine.substring(0, substringEnd);
					}
					
					// decrement if over
					while ((font.stringWidth(substring)) > breakWidth)
					{
						substringEnd--;
						substring = currentLine.substring(0, substringEnd);
					}
					
					substring = substring.concat(hyphen);
				}
				
				int charCount = substring.length();
				
				// Try simple wrap
				int spaceIndex = currentLine.lastIndexOf(' ', charCount);
				
				// if no space in substring found, fall back to character-based break
				if (spaceIndex != -1)
					charCount = spaceIndex + 1;
				
				// Cutting just after the last space keeps the space on the earlier line; with no
				// space the cut falls at the measured width.
				currentLine = currentLine.substring(charCount);
				pos += charCount;
				// ByteArrayOutputStream.write keeps only the low eight bits, so each offset is
				// stored modulo 256.
				wrapBuffer.write(pos);
			}
			pos = linebreakPos + 1;
			// Example "ab\ncd" yields offsets 3 and 5: 3 for the line after the break and 5 for
			// the end of the text.
			wrapBuffer.write(pos);
		}
		
		return wrapBuffer.toByteArray();
	}
	
	public static TextBox createTextBox(int type, int w, CommandListener cmdl)
	{
		// Input is limited to 7 characters of any kind; Done and Cancel are delivered to cmdl.
		TextBox txtBox = new TextBox("__HIDDEN:TextBox", "", 7, TextField.ANY);
		txtBox.addCommand(TextUtil.doneCommand);
		txtBox.addCommand(cancelCommand);
		txtBox.setCommandListener(cmdl);
		return txtBox;
	}

}
