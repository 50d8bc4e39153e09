package unnamed;

/**
 * A ranking entry: key is the player's name, value the time in seconds as text.
 */
public final class KeyValuePair {
    public String key;
    public String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
