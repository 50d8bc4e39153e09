package unnamed;

import java.util.Hashtable;

/**
 * Hash map of game resources.
 * 
 * Resource data is treated as immutable map of resource name keys to resource values.
 * 
 */
public class ResourceMap {

    /**
     * Each getter casts, so a key must be read with the getter matching its stored type; a missing
     * key yields null.
     */
    protected Hashtable entries;

    public final Sprite getImage(String key) {
        return (Sprite) entries.get(key);
    }

    public final LabelStyle getText(String key) {
        return (LabelStyle) entries.get(key);
    }

    public final Rect getRect(String key) {
        return (Rect) entries.get(key);
    }

    public final Sprite[] getImages(String key) {
        return (Sprite[]) entries.get(key);
    }
}
