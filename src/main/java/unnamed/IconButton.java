/*
 * A widget showing one of several sprite frames. It starts with frame 0's image and bounds, and
 * showFrame swaps another frame's image into the same ImageSprite.
 */
package unnamed;

public final class IconButton extends Widget {
    private Sprite[] frames;

    public IconButton(Sprite[] _frames) {
        this.frames = _frames;
        // Requires a non-empty array with a non-null first frame.
        this.content = new ImageSprite(_frames[0]);
        this.bounds = this.content.bounds;
    }

    public final void showFrame(int frame) {
        // Out-of-range indexes and null frames leave the current image unchanged.
        if (frame < this.frames.length && this.frames[frame] != null) {
            ((ImageSprite) this.content).setImage(this.frames[frame].image);
        }
    }
}
