/*
 * Builds the result view each time it is entered: images, a subtitle and the formatted time go
 * into the shared draw list, and the two buttons go both there and to the dispatcher. The seconds
 * are kept from construction and only read in enter. A release on a button then leads to a new
 * game or to the menu, each after a click sound.
 */
package unnamed;

import com.garrora.j2me.slidingblock.SlidingBlock;

import javax.microedition.lcdui.Graphics;

/**
 * Shows the time of a level that did not rank, with try again and menu.
 */
public final class ResultScreen extends Screen implements ButtonListener {
    private MenuItem menuButton;
    private int seconds;
    private MenuItem tryButton;

    /**
     * Capacity 2 fits the two buttons added in enter; a further add would be dropped.
     */
    public ResultScreen(int _seconds) {
        super.dispatcher = new InputDispatcher(2, this);
        this.seconds = _seconds;
    }

    public final void enter() {
        SlidingBlock.navigator.repaint();
        SlidingBlock.resources.loadCongratsImages();
        SlidingBlock.drawList.add(new BackgroundLayer());
        SlidingBlock.drawList.add(new ImageSprite(SlidingBlock.resources.getImage("iCongrate")));
        SlidingBlock.drawList.add(new ImageSprite(SlidingBlock.resources.getImage("icon")));
        SlidingBlock.drawList.add(new ImageSprite(SlidingBlock.resources.getImage("input")));
        TextLabel tSubLabel = new TextLabel(SlidingBlock.resources.getText("tSub"));
        // LEFT with dx 2 starts the subtitle two pixels in from its bounds' left edge.
        tSubLabel.layout(Graphics.LEFT, 2, 0);
        SlidingBlock.drawList.add(tSubLabel);
        // layout reads only the font height and the bounds width, so replacing the text afterwards
        // still leaves it centred under HCENTER.
        TextLabel tTimeLabel = new TextLabel(SlidingBlock.resources.getText("tTime"));
        tTimeLabel.layout(Graphics.HCENTER, 0, 0);
        tTimeLabel.setText(GameState.formatSeconds(this.seconds));
        SlidingBlock.drawList.add(tTimeLabel);
        this.tryButton = new MenuItem(new IconButton(SlidingBlock.resources.getImages("try_again")));
        SlidingBlock.drawList.add(this.tryButton);
        this.dispatcher.add(this.tryButton);
        this.menuButton = new MenuItem(new IconButton(SlidingBlock.resources.getImages("menu")));
        SlidingBlock.drawList.add(this.menuButton);
        this.dispatcher.add(this.menuButton);
        SlidingBlock.drawList.add(new ImageSprite(SlidingBlock.resources.getImage("null1")));
        SlidingBlock.drawList.add(new ImageSprite(SlidingBlock.resources.getImage("null2")));
    }

    public final boolean render(Graphics g) {
        return SlidingBlock.drawList.paintDirty(g);
    }

    /**
     * Required by ButtonListener: the dispatcher calls onFocus on each press and onClose after
     * each release, and this screen needs neither.
     */
    public final void onFocus(PressableWidget target) {
    }

    public final void onAction(PressableWidget target) {
        if (this.tryButton == target) {
            ScreenAssets.playClickSound();
            Navigator.showNewGame();
        } else if (this.menuButton == target) {
            ScreenAssets.playClickSound();
            Navigator.showMenu();
        }
    }

    public final void onClose() {
    }
}
