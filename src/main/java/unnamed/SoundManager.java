/*
 * Owns five MMAPI Players and their VolumeControls, indexed by id. load replaces the player at an
 * id with a realized, prefetched one and ties its volume to player 0's level. play brings a player
 * to PREFETCHED and starts it when sound is enabled. The volume methods move every control 14
 * steps from player 0's level. Media and I/O errors are swallowed.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/**
 * The single shared player set, with ids 0 to 4 (arrays sized by playerCount = 5).
 */
public final class SoundManager {
    public static final SoundManager instance = new SoundManager();
    private int playerCount = 5;
    private boolean enabled = true;
    /**
     * Both arrays are sized from playerCount, which must be set before they are built; field
     * initialisers run in textual order.
     */
    private Player[] players = new Player[this.playerCount];
    private VolumeControl[] volumeControls = new VolumeControl[this.playerCount];
    private boolean firstLoad = true;

    private SoundManager() {
    }

    public final void enable() {
        this.enabled = true;
    }

    public final void disable() {
        this.enabled = false;
    }

    public final void load(int id, String path, String format) {
        try {
            release(id);
            this.players[id] = Manager.createPlayer(getClass().getResourceAsStream(path), format);
            this.players[id].realize();
            this.players[id].prefetch();
            // Player 4 loops forever, the others play once
            this.players[id].setLoopCount(id == 4 ? -1 : 1);
            this.volumeControls[id] = (VolumeControl) this.players[id].getControl("VolumeControl");
            // The first load that finds player 0's control sets it to 56. Every later load copies
            // player 0's level onto the new player. Example: load(0) sets 56, then load(2) copies
            // 56.
            if (this.volumeControls[0] == null || !this.firstLoad) {
                // No level to copy without player 0's control: the player keeps its own.
                if (this.volumeControls[0] != null && this.volumeControls[id] != null) {
                    this.volumeControls[id].setLevel(this.volumeControls[0].getLevel());
                }
                return;
            }
            this.volumeControls[0].setLevel(56);
            this.firstLoad = false;
        } catch (MediaException e) {
        } catch (IOException e) {
        }
    }

    public final void playDefault() {
        play(0);
    }

    public final void play(int id) {
        try {
            // Disabling only blocks new starts; players already playing keep going.
            if (!this.enabled) {
                return;
            }
            // Steps an unrealized or realized player up to PREFETCHED. A closed player matches no
            // branch and stays silent. An id that was never loaded throws NullPointerException
            // here.
            if (this.players[id].getState() == Player.UNREALIZED) {
                this.players[id].realize();
                this.players[id].prefetch();
            } else if (this.players[id].getState() == Player.REALIZED) {
                this.players[id].prefetch();
            }
            if (this.players[id].getState() == Player.PREFETCHED) {
                this.players[id].start();
            } else if (this.players[id].getState() == Player.STARTED) {
                this.players[id].stop();
                this.players[id].start();
            }
        } catch (MediaException e) {
        }
    }

    public final void release(int id) {
        if (this.players[id] != null) {
            this.players[id].close();
        }
    }

    public final void volumeUp() {
        if (this.volumeControls[0] != null) {
            int curVol = this.volumeControls[0].getLevel();
            // Example: 56 becomes 70. At 84 the result is 98; a level of 98 or more blocks further
            // raises.
            if (curVol < 98) {
                for (int i = 0; i < this.playerCount; i++) {
                    if (this.volumeControls[i] != null) {
                        // Every control takes player 0's level plus 14, so levels that differed
                        // become equal.
                        this.volumeControls[i].setLevel(curVol + 14);
                    }
                }
            }
        }
    }

    public final void volumeDown() {
        if (this.volumeControls[0] != null) {
            int curVol = this.volumeControls[0].getLevel();
            // Example: 10 becomes −4, which a VolumeControl clamps to 0.
            if (curVol > 0) {
                for (int i = 0; i < this.playerCount; i++) {
                    if (this.volumeControls[i] != null) {
                        this.volumeControls[i].setLevel(curVol - 14);
                    }
                }
            }
        }
    }
}
