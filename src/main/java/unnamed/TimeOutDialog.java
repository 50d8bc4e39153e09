package unnamed;

/**
 * GameOverDialog for the time limit: yes plays the level again, no goes to the main menu.
 */
public final class TimeOutDialog extends GameOverDialog {

    public TimeOutDialog() {
        super();
        messageBox.setLines(new String[] { "Time Out", "Try again?" });
    }
}
