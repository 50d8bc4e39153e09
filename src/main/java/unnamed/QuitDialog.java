/*
 * Confirmation popup asking whether to quit. It covers the screen and shows a one-line message box
 * with OK and Cancel. Either button records the choice and registers the dialog as the pending
 * task. run must be called more than once: FrameTimer's first call only starts timing. Once 600 ms
 * have passed, run clears the task and either opens the menu or pops the dialog.
 */
package unnamed;

import com.garrora.j2me.slidingblock.SlidingBlock;

public final class QuitDialog extends DialogScreen implements Runnable {
    /**
     * Set by the button press and read later in run to pick the outcome.
     */
    private boolean confirmed = false;
    private MenuItem cancelButton;
    private MenuItem okButton;
    private MessageBox questionBox;
    private String[] questions = {"Quit?"};

    public QuitDialog() {
        super(5);
        SlidingBlock.resources.loadPopupImages();
        this.dispatcher = new InputDispatcher(2, this);
        addRect(SlidingBlock.resources.screenBounds);
        this.questionBox = new MessageBox(1);
        this.questionBox.setLines(this.questions);
        addComponent(this.questionBox);
        this.okButton = addButton(new IconButton(SlidingBlock.resources.getImages("ok")));
        this.cancelButton = addButton(new IconButton(SlidingBlock.resources.getImages("cancel")));
    }

    public final void onAction(PressableWidget target) {
        if (target == this.okButton) {
            confirmed = true;
            ScreenAssets.playClickSound();
            SlidingBlock.screens.setPendingTask(this);
        } else if (target == this.cancelButton) {
            ScreenAssets.playClickSound();
            confirmed = false;
            SlidingBlock.screens.setPendingTask(this);
        }
    }

    public final void dismiss() {
        // Closes the dialog directly, without the timed pending-task path.
        SlidingBlock.screens.popScreen();
    }

    public final void run() {
        // Act only after the click delay has passed
        if (FrameTimer.hasElapsed(600)) {
            SlidingBlock.screens.clearPendingTask();
            if (confirmed) {
                Navigator.showMenu();
            } else {
                SlidingBlock.screens.popScreen();
            }
        }
    }
}
