package unnamed;

import com.garrora.j2me.slidingblock.SlidingBlock;

/**
 * Asks "Restart?" over the level: yes starts the level anew, no returns to it.
 */
public final class RestartDialog extends DialogScreen {

    private MenuItem okItem, cancelItem;

    public RestartDialog() {
        super(5);
        // Popup images must be loaded before the buttons read them.
        SlidingBlock.resources.loadPopupImages();
        dispatcher = new InputDispatcher(2, this);
        addRect(SlidingBlock.resources.screenBounds);
        MessageBox question = new MessageBox(1);
        question.setLines(new String[] { "Restart?" });
        addComponent(question);
        okItem = addButton( new IconButton( SlidingBlock.resources.getImages("ok") ) );
        cancelItem = addButton( new IconButton( SlidingBlock.resources.getImages("cancel") ) );
    }

    public final void onAction(PressableWidget button) {
        if (button == okItem) {
            ScreenAssets.playClickSound();
            Navigator.showNewGame();
        } else if (button == cancelItem) {
            ScreenAssets.playClickSound();
            // The level beneath restarts its music and clock when it redraws.
            SlidingBlock.screens.popScreen();
        }
    }
}
