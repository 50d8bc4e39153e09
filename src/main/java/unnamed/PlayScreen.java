/*
 * Runs one round of the puzzle and its clock. enter clears the draw list and builds the board
 * style chosen by GameState.level, the menu and restart buttons, a label panel and the HudPanel,
 * then starts the music and the timer. On each call, render ends the round when the board is
 * solved. While timing and not paused, it advances the seconds counter once per tickMillis, writes
 * it as mm:ss to the HUD, and ends the round at the time or move limit. It then paints the dirty
 * components. The static timing flag is shared with the MIDlet and PuzzleBoard, which both switch
 * it.
 */
package unnamed;

import com.garrora.j2me.slidingblock.SlidingBlock;

import javax.microedition.lcdui.Graphics;

public final class PlayScreen extends Screen implements ButtonListener {

    private PuzzleBoard board;

    private MenuItem menuItem;

    private MenuItem restartItem;

    // elapsed time variables
    private double startTime;

    private double currentTime;

    /**
     * Game-ending limit in seconds: render stops the round once seconds reaches 3599, the moment
     * the clock shows 59:59.
     */
    private int timeLimit = 3599;

    private int tickMillis = 1000;

    /**
     * Static, so it outlives the screen; the constructor resets it, and render hands it to the
     * ranking check and to the input or result screen.
     */
    private static int seconds = 0;

    // overhead panel
    private HudPanel hud;

    public PlayScreen() {
        super();

        // create the dispatcher for the menu and restart buttons.
        dispatcher = new InputDispatcher(4, this);
        // reset the seconds counter.
        seconds = 0;
    }

    public final void enter() {
        SlidingBlock.navigator.repaint();

        // Load game assets.
        SlidingBlock.resources.loadGameImages();

        // Add the layers to the list
        // Create the backdrop.
        SlidingBlock.drawList.add( new BackgroundLayer() );
        // Register the puzzle block
        if (GameState.level == 0) {
            // GameState.level 0, 1 and 2 pick one of three board styles, all placed in the same
            // pBlock rectangle.
            board = new Style1Board( SlidingBlock.resources.getRect("pBlock") );
        }
        if (GameState.level == 1) {
            board = new Style2Board( SlidingBlock.resources.getRect("pBlock") );
        }
        if (GameState.level == 2) {
            board = new Style3Board( SlidingBlock.resources.getRect("pBlock") );
        }
        dispatcher.add(board);
        SlidingBlock.drawList.add(board);
        // Add the menu button.
        menuItem = new MenuItem( new IconButton( SlidingBlock.resources.getImages("menu") ));
        SlidingBlock.drawList.add(menuItem);
        dispatcher.add(menuItem);
        // add the restart button.
        restartItem = new MenuItem( new IconButton( SlidingBlock.resources.getImages("restart") ));
        SlidingBlock.drawList.add(restartItem);
        dispatcher.add(restartItem);
        // Add the time and count label background panel.
        SlidingBlock.drawList.add( new ImageSprite( SlidingBlock.resources.getImage("null") ) );
        // create the HudPanel panel to display the time and number of moves.
        hud = new HudPanel();
        SlidingBlock.drawList.add(hud);

        // Start playing the level music.
        SlidingBlock.resources.startMusic();

        // Static flags read elsewhere: inputEnabled gates PuzzleBoard.onClose, and the MIDlet's
        // startApp checks timing to restart the music.
        inputEnabled = true;
        timing = true;
        startTime = System.currentTimeMillis();
    }

    public static boolean timing = false;

    private boolean overlayOpen = false;

    public final boolean render(Graphics g) {

        // PuzzleBoard.run sets solved after the main block leaves; the time then opens the input
        // screen if it qualifies for the ranking, else the result screen.
        if (board.solved) {
            // Stop the background sounds
            SoundManager.instance.release(4);
            timing = false;
            SlidingBlock.highScores.loadRanking();
            // switch to the game over screen.
            if (SlidingBlock.highScores.qualifies(seconds)) {
                SlidingBlock.screens.setScreen( new InputScreen(seconds) );
            } else {
                SlidingBlock.screens.setScreen( new ResultScreen(seconds) );
            }
        }

        if (SlidingBlock.paused == false && timing) {
            boolean shouldTick = false;
            currentTime = System.currentTimeMillis();
            // startTime is reset to the tick frame's time, so any surplus past 1000 ms is dropped:
            // a frame at 1030 ms ticks, and the next tick needs 2030 ms.
            if ((currentTime - startTime) >= tickMillis) {
                seconds++;
                startTime = currentTime;
                shouldTick = true;
            }

            if (shouldTick) {
                String labelText = null;
                // Builds mm:ss, padding each part below ten with a leading zero: seconds = 125
                // gives minutes 2 and remainder 5, so "02:05"; 754 gives "12:34".
                int minutes = seconds / 60;
                int remainderSeconds = seconds % 60;
                String minutesString = null;
                String secondsString = null;
                if (minutes / 10 > 0) {
                    minutesString = new StringBuffer().append(minutes)
                            .toString();
                } else {
                    minutesString = new StringBuffer("0").append(minutes)
                            .toString();
                }
                if (remainderSeconds / 10 > 0) {
                    secondsString = new StringBuffer().append(remainderSeconds)
                            .toString();
                } else {
                    secondsString = new StringBuffer("0").append(
                            remainderSeconds).toString();
                }
                labelText = new StringBuffer(String.valueOf(minutesString))
                        .append(":").append(secondsString).toString();
                // update the time display.
                hud.setTime(labelText);
            }
        }

        if (timing && !SlidingBlock.paused) {

            // Both limit checks run only while timing; each clears timing, stops the music and
            // plays the popup sound before replacing the screen with its dialog.
            if (timeLimit <= seconds) {
                timing = false;

                // Stop the background sounds
                SoundManager.instance.release(4);
                // play the popup sound.
                ScreenAssets.playPopupSound();
                SlidingBlock.screens.setScreen(new TimeOutDialog());
            }

            if (board.moveCount >= 999) {
                timing = false;

                // Stop the background sounds
                SoundManager.instance.release(4);
                // play the popup sound.
                ScreenAssets.playPopupSound();
                SlidingBlock.screens.setScreen(new GameOverDialog());
            }
        }

        return SlidingBlock.drawList.paintDirty(g);
    }

    /**
     * Refreshes the move label padded to three digits: 7 becomes "007", 42 becomes "042"; a count
     * of four or more digits leaves the label empty.
     */
    public final void onClose() {

        String countStr = String.valueOf(board.moveCount);
        String countText = "";
        if (countStr.length() == 1) {
            countText = new StringBuffer("00").append(countStr).toString();
        } else if (countStr.length() == 2) {
            countText = new StringBuffer("0").append(countStr).toString();
        } else if (countStr.length() == 3) {
            countText = countStr;
        }
        hud.setCount(countText);
    }

    public final void onFocus(PressableWidget button) {
    }

    /**
     * Both buttons stop the clock and music and push a dialog over this screen; overlayOpen
     * records that, so requestRedraw can resume the round afterwards.
     */
    public final void onAction(PressableWidget button) {
        if (button == menuItem) {

            // Stop the background sounds
            SoundManager.instance.release(4);
            // play the popup sound.
            ScreenAssets.playPopupSound();
            // Create the popup.
            timing = false;
            overlayOpen = true;
            SlidingBlock.screens.pushScreen(new QuitDialog());
        } else if (button == restartItem) {

            // Stop the background sounds
            SoundManager.instance.release(4);
            // play the popup sound.
            ScreenAssets.playPopupSound();

            timing = false;
            overlayOpen = true;
            SlidingBlock.screens.pushScreen( new RestartDialog() );
        }
    }

    /**
     * Besides forcing a full repaint, restarts the music and timing once after a dialog pushed by
     * onAction; clearing overlayOpen keeps later redraws from restarting them again.
     */
    public final void requestRedraw() {
        SlidingBlock.drawList.requestRedraw();
        if (overlayOpen) {
            // Start the background sounds
            SlidingBlock.resources.startMusic();
            overlayOpen = false;
            timing = true;
        }
    }

    public static boolean inputEnabled = false;
}
