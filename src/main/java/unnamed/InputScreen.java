/*
 * Result screen where the player types a name after finishing in a given number of seconds. enter
 * loads the result images and fills the shared draw list with background, icons, labels and three
 * buttons. It also registers those buttons with the dispatcher, which reports presses back to this
 * screen. Tapping the input field shows a TextBox; its command returns to the game screens.
 * requestRedraw copies the box's trimmed text into the field's label. Done saves the name and time
 * and then shows the ranking; Menu goes back to the menu.
 */
package unnamed;

import com.garrora.j2me.slidingblock.SlidingBlock;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;

public final class InputScreen extends Screen implements CommandListener, ButtonListener {
    private MenuItem doneButton;
    private LabeledButton inputField;
    private int seconds;
    private MenuItem menuButton;
    private String text;
    private TextBox textBox;

    public InputScreen(int _seconds) {
        super.dispatcher = new InputDispatcher(3, this);
        // Kept for the time label and for the score saved by the done button.
        this.seconds = _seconds;
    }

    public final void enter() {
        SlidingBlock.navigator.repaint();
        SlidingBlock.resources.loadResultImages();
        SlidingBlock.drawList.add(new BackgroundLayer());
        SlidingBlock.drawList.add(new ImageSprite(SlidingBlock.resources.getImage("iCong")));
        SlidingBlock.drawList.add(new ImageSprite(SlidingBlock.resources.getImage("icon1")));
        SlidingBlock.drawList.add(new ImageSprite(SlidingBlock.resources.getImage("icon2")));
        SlidingBlock.drawList.add(new ImageSprite(SlidingBlock.resources.getImage("inputTime")));
        TextLabel tSubLabel = new TextLabel(SlidingBlock.resources.getText("tSub"));
        tSubLabel.layout(Graphics.LEFT, 2, 0);
        SlidingBlock.drawList.add(tSubLabel);
        TextLabel tTimeLabel = new TextLabel(SlidingBlock.resources.getText("tTime"));
        tTimeLabel.layout(Graphics.HCENTER, 0, 0);
        // Replaces the label's resource text with the formatted finishing time.
        tTimeLabel.setText(GameState.formatSeconds(this.seconds));
        SlidingBlock.drawList.add(tTimeLabel);
        TextLabel tNameLabel = new TextLabel(SlidingBlock.resources.getText("tName"));
        tNameLabel.layout(Graphics.LEFT, 4, 0);
        SlidingBlock.drawList.add(tNameLabel);
        // Created before requestRedraw runs at the end of enter, because requestRedraw reads from
        // it.
        this.textBox = TextUtil.createTextBox(7, 0, this);
        this.inputField = new LabeledButton(SlidingBlock.resources.getImages("input"));
        // Both label colours are 0xFFFFFF (white), and the label starts empty.
        this.inputField.setLabel("", new int[]{16777215, 16777215});
        SlidingBlock.drawList.add(this.inputField);
        this.dispatcher.add(this.inputField);
        this.menuButton = new MenuItem(new IconButton(SlidingBlock.resources.getImages("menu")));
        SlidingBlock.drawList.add(this.menuButton);
        this.dispatcher.add(this.menuButton);
        this.doneButton = new MenuItem(new IconButton(SlidingBlock.resources.getImages("done")));
        SlidingBlock.drawList.add(this.doneButton);
        this.dispatcher.add(this.doneButton);
        SlidingBlock.drawList.add(new ImageSprite(SlidingBlock.resources.getImage("null")));
        // On entry the box is empty, so text becomes "" and the label stays blank.
        requestRedraw();
    }

    public final boolean render(Graphics g) {
        // Passes on whatever paintDirty returns for the shared draw list.
        return SlidingBlock.drawList.paintDirty(g);
    }

    public final void requestRedraw() {
        SlidingBlock.drawList.requestRedraw();
        // Show the text typed into the text box on the input field
        this.text = this.textBox.getString().trim();
        this.inputField.label.setText(this.text);
    }

    public final void onFocus(PressableWidget target) {
    }

    public final void onAction(PressableWidget target) {
        if (this.inputField == target) {
            ScreenAssets.playClickSound();
            // A fresh box each time, pre-filled with the last trimmed text so editing continues
            // from it.
            this.textBox = TextUtil.createTextBox(7, 0, this);
            this.textBox.setString(this.text);
            SlidingBlock.screens.show(this.textBox);
        } else if (this.doneButton == target) {
            ScreenAssets.playClickSound();
            // Stores the trimmed name together with the time.
            SlidingBlock.highScores.addScore(this.text, this.seconds);
            Navigator.showRanking();
        } else if (this.menuButton == target) {
            ScreenAssets.playClickSound();
            Navigator.showMenu();
        }
    }

    public final void onClose() {
    }

    public final void commandAction(Command c, Displayable d) {
        // Switches the display back to the screen set; the typed text only reaches this.text on
        // the next requestRedraw.
        SlidingBlock.screens.show(SlidingBlock.screens);
        SlidingBlock.screens.repaint();
    }
}
