/*
 * Remembers a sound flag and pushes each change to the shared SoundManager, calling enable or
 * disable every time the setter runs, even when the value is unchanged.
 */
package unnamed;

public final class SoundToggle {
    /**
     * Starts false. isSoundEnabled reports only this field, not SoundManager's own state.
     */
    private boolean soundEnabled;

    public final void setSoundEnabled(boolean val) {

        soundEnabled = val;
        
        if(this.soundEnabled) {
            SoundManager.instance.enable();
        }
        else {
            
            SoundManager.instance.disable();
        }
    }

    public final boolean isSoundEnabled() {
        return soundEnabled;
    }
}
