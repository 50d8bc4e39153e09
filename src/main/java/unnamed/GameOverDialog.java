package unnamed;

import com.garrora.j2me.slidingblock.SlidingBlock;

public class GameOverDialog extends DialogScreen {

    protected MessageBox messageBox;

    private MenuItem okItem, cancelItem;

    private String[] messages = { "Count Out", "Try again?" };

    public GameOverDialog() {
        // Popup images must be loaded before the getImages calls below, because the OK and cancel
        // buttons read them.
        super(5);

        // Load assets for pop panels.
        SlidingBlock.resources.loadPopupImages();

        // create a dialog dispatcher.
        dispatcher = new InputDispatcher(2, this);
        // add the backdrop panel.
        addRect(SlidingBlock.resources.screenBounds);
        // create a new Message dialog with two lines of text.
        messageBox = new MessageBox(2);
        messageBox.setLines(messages);
        addComponent(messageBox);
        // register image buttons.
        okItem = addButton( new IconButton( SlidingBlock.resources.getImages("ok") ) );
        cancelItem = addButton( new IconButton( SlidingBlock.resources.getImages("cancel") ) );
    }

    /**
     * Both buttons play the click sound before the screen is replaced. Presses on any other button
     * are ignored.
     */
    public final void onAction(PressableWidget button) {
        if (button == okItem) {
            ScreenAssets.playClickSound(); // play the click sound.
            Navigator.showNewGame();
        } else if (button == cancelItem) {
            ScreenAssets.playClickSound(); // play the click sound.
            Navigator.showMenu();
        }
    }

    /**
     * Pops this dialog instead of setting a screen, so control returns to the screen underneath.
     */
    public final void dismiss() {
        SlidingBlock.screens.popScreen();
    }
}
