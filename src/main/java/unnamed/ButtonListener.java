package unnamed;

/**
 * Callbacks a screen receives from its widgets: action, focus and close.
 */
public interface ButtonListener {
    void onAction(PressableWidget pressableWidget);

    void onClose();

    void onFocus(PressableWidget pressableWidget);
}
