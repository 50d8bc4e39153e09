/*
 * Holds the sliding pieces and turns a drag into a move. Pointer events reach onAction(int), which
 * forwards them to the dispatcher. onFocus stores the index of the piece that was hit and the
 * press point, and onClose compares the latest pointer position with it to choose a direction. A
 * piece moves 40 pixels only if the empty cells in linked border its whole leading side; those
 * cells then jump to its other side and moveCount grows. Dragging the main block down instead
 * starts run, which later sets solved for PlayScreen.
 */
package unnamed;

import com.garrora.j2me.slidingblock.SlidingBlock;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A game board with columns and rows containing Pieces.
 * 
 */
public class PuzzleBoard extends PressableWidget implements Runnable,
        ButtonListener {

    /**
     * Target of the pointer events that onAction(int) forwards; the piece it hits comes back
     * through onFocus.
     */
    protected InputDispatcher dispatcher;

    /**
     * The currently selected index point to the Piece object in the list.
     */
    private int selectedIndex = 0;

    /**
     * keep track of the previous x,y screen location to compare with current x,y coodinates.
     */
    private int prevX, prevY;

    /**
     * The number of movements done to finish the game.
     */
    public int moveCount = 0;

    /**
     * <code>true</code> if the game is solved, else false.
     */
    public boolean solved = false;

    /**
     * Set by onClose when the selected piece is the type-3 block at exactly (79, 168).
     */
    private boolean mainBlockSelected = false;

    /**
     * Painted before the pieces, so it lies beneath them.
     */
    private ImageSprite panel;

    /**
     * A list of Piece objects.
     */
    Vector pieces;

    /**
     * The empty cells: tiles of type -1 that a moved piece swaps places with.
     */
    Vector linked = new Vector();

    public int[] offsets;

    /**
     * The rows and columns for fitting pieces.
     */
    public int[][] grid;

    public PuzzleBoard(Rect bounds) {
        super();

        this.bounds = bounds;
        panel = new ImageSprite( SlidingBlock.resources.getImage("iPan") );
    }

    protected void onEnter() {
    }

    protected void onLeave() {
    }

    /**
     * Paints the panel, then each piece in list order, so later pieces cover earlier ones where
     * they overlap.
     */
    public final void paintContent(Graphics g, int clipX, int clipY) {
        // paint the panel.
        panel.paint(g);
        // paint the pieces.

        for (int i = 0; i < pieces.size(); i++) {
            BlockTile piece = (BlockTile) pieces.elementAt(i);
            piece.paintContent(g, clipX, clipY);
        }
    }

    /**
     * indexOf yields -1 when button is not one of the pieces, and onClose then ignores the
     * gesture.
     */
    public final void onFocus(PressableWidget button) {
        // get the selected block component given the button argument..
        selectedIndex = pieces.indexOf(button);
        // The press point is kept so onClose can measure how far the pointer travelled.
        prevX = pressX;
        prevY = pressY;

    }

    public final void onClose() {

        // Moves are ignored until PlayScreen.enter sets inputEnabled.
        if (!PlayScreen.inputEnabled) {
            return;
        }

        if (selectedIndex != -1) {

            // get the selected block.
            BlockTile selectedBlock = (BlockTile) pieces
                    .elementAt(selectedIndex);

            // determine if the main block was selected.


            if (selectedBlock.bounds.x == 79 && selectedBlock.bounds.y == 168
                    && selectedBlock.type == 3) {
                // For this one block, a downward drag takes the exit branch instead of a normal
                // move.
                mainBlockSelected = true;
            } else {
                mainBlockSelected = false;
            }

            // check slide direction
            int direction = -1;

            // A drag of at least 8 pixels picks the direction, testing right, left, down and up in
            // that order, so 10 right and 20 down counts as right; a shorter drag leaves -1, and
            // the default case returns with no move or redraw.
            if (prevX + 8 <= pressX) {
                // the block is traversing to the right
                direction = 1;
            } else if (prevX - 8 >= pressX) {
                // the block is traversing to the left
                direction = 0;
            } else if (prevY + 8 <= pressY) {
                // the block is traversing downward
                direction = 3;
            } else if (prevY - 8 >= pressY) {
                // the block is traversing upward
                direction = 2;
            }

            switch (direction) {
            // left
            case 0: {
                // Left move: each empty cell touching the piece's left edge and lining up with its
                // top or bottom counts as one bordering row. The piece moves only when that count
                // equals its height in 40-pixel rows, and each matched cell shifts right by the
                // piece's width. For example, a 40x80 piece at x = 119 with cells at x = 79 on its
                // top and bottom moves to 79, and both cells move to 119.
                int regionBorders = 0;
                BlockTile current = selectedBlock;
                BlockTile comparee;

                // Holds each cell's shift; the loops read only the first two entries of linked, so
                // linked needs at least two.
                int[] linkedLocs = new int[2];
                for (int j = 0; j < 2; j++) {
                    comparee = (BlockTile) linked.elementAt(j);
                    linkedLocs[j] = 0;
                    if (current.bounds.x == comparee.bounds.x
                            + comparee.bounds.width) {
                        if (current.bounds.y == comparee.bounds.y
                                || current.bounds.y + current.bounds.height == comparee.bounds.y
                                        + comparee.bounds.height) {
                            regionBorders += 1;
                            linkedLocs[j] = linkedLocs[j] + current.bounds.width;
                            if (regionBorders == current.bounds.height / 40) {
                                moveCount += 1;
                                current.bounds.x -= 40;
                                shiftX(linkedLocs);
                                // Leaves the loop after the move, so the piece moves and is
                                // counted once; cells not yet checked keep a zero shift.
                                break;
                            }
                        }
                    }
                }
                tracking = false;
                break;
            }
                // right
            case 1: {
                // Mirrors the left case: cells must touch the right edge, and matched cells move
                // left by the piece's width, landing where its left edge was.
                int regionBorders = 0;
                BlockTile current = selectedBlock;
                BlockTile comparee;

                int[] linkedLocs = new int[2];
                for (int j = 0; j < 2; j++) {
                    comparee = (BlockTile) linked.elementAt(j);
                    linkedLocs[j] = 0;
                    if (current.bounds.x + current.bounds.width == comparee.bounds.x) {
                        if (current.bounds.y == comparee.bounds.y
                                || current.bounds.y + current.bounds.height == comparee.bounds.y
                                        + comparee.bounds.height) {
                            regionBorders += 1;
                            linkedLocs[j] = linkedLocs[j] - current.bounds.width;
                            if (regionBorders == current.bounds.height / 40) {
                                moveCount += 1;
                                current.bounds.x += 40;
                                shiftX(linkedLocs);
                                break;
                            }
                        }
                    }
                }
                tracking = false;
                break;
            }
                // up
            case 2: {
                // Up move on the vertical axis: cells must touch the top edge and line up with the
                // left or right side. The piece's width in 40-pixel columns sets how many must
                // match, and matched cells move down by its height.
                BlockTile current = selectedBlock;
                BlockTile comparee;

                int regionBorders = 0;
                int[] linkedLocs = new int[2];
                for (int j = 0; j < 2; j++) {
                    comparee = (BlockTile) linked.elementAt(j);
                    linkedLocs[j] = 0;
                    if (current.bounds.y == comparee.bounds.y
                            + comparee.bounds.height) {
                        if (current.bounds.x == comparee.bounds.x
                                || current.bounds.x + current.bounds.width == comparee.bounds.x
                                        + comparee.bounds.width) {
                            regionBorders += 1;
                            linkedLocs[j] = linkedLocs[j] + current.bounds.height;
                            if (regionBorders == current.bounds.width / 40) {
                                moveCount += 1;
                                current.bounds.y -= 40;
                                shiftY(linkedLocs);
                                break;
                            }
                        }
                    }
                }
                tracking = false;
                break;
            }
                // down
            case 3: {
                // Down move works like up with the signs reversed, unless the main block is
                // selected.
                if (!mainBlockSelected) {
                    BlockTile current = selectedBlock;
                    BlockTile comparee;

                    int regionBorders = 0;
                    int[] linkedLocs = new int[2];
                    for (int j = 0; j < 2; j++) {
                        comparee = (BlockTile) linked.elementAt(j);
                        linkedLocs[j] = 0;
                        if (current.bounds.y + current.bounds.height == comparee.bounds.y) {
                            if (current.bounds.x == comparee.bounds.x
                                    || current.bounds.x + current.bounds.width == comparee.bounds.x
                                            + comparee.bounds.width) {
                                regionBorders += 1;
                                linkedLocs[j] = linkedLocs[j] - current.bounds.height;
                                if (regionBorders == current.bounds.width / 40) {
                                    moveCount += 1;
                                    current.bounds.y += 40;
                                    shiftY(linkedLocs);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // The main block drops 30 pixels instead of a 40-pixel step, without adding to
                    // moveCount; the clock and music stop, and this board becomes the pending task
                    // so that run can end the round later.
                    if (selectedBlock.bounds.x == 79 && selectedBlock.bounds.y == 168
                            && selectedBlock.type == 3) {
                        selectedBlock.bounds.y += 30;

                        // stop the background sounds
                        SoundManager.instance.release(4);

                        SlidingBlock.drawList.requestRedraw();
                        PlayScreen.timing = false;
                        // set the dialog timer
                        SlidingBlock.screens.setPendingTask(this);
                    }
                }
                tracking = false;
                break;
            }
            default:
                return;
            }
            // Every recognised direction forces a full repaint, whether or not a piece moved.
            SlidingBlock.drawList.requestRedraw();
        }
    }

    public final void onAction(PressableWidget button) {
    }

    /*
     * Shift the x positions of the linked objects.
     */
    private void shiftX(int[] linkedLocs) {
        // Shift the linked display objects.
        for (int i = 0; i < 2; i++) {
            // linkedLocs[i] is the piece's signed width, or zero for a cell that did not match or
            // was not reached.
            BlockTile comparee = (BlockTile) linked.elementAt(i);
            comparee.bounds.x += linkedLocs[i];
        }
    }

    /*
     * Shift the y positions of the linked objects.
     */
    private void shiftY(int[] linkedLocs) {
        // Shift the linked display objects.
        for (int i = 0; i < 2; i++) {
            BlockTile comparee = (BlockTile) linked.elementAt(i);
            comparee.bounds.y += linkedLocs[i];
        }
    }

    public void onAction(int event) {
        // Event 1 or 2 clears the selection and starts a press, 3 drags and 4 releases, each at
        // the widget's pressX and pressY; other codes are ignored.
        switch (event) {
        case 1:
        case 2:
            // A press on no piece leaves no selection: onFocus sets it only for a piece hit.
            selectedIndex = -1;
            dispatcher.press(pressX, pressY);
            break;
        case 3:
            dispatcher.drag(pressX, pressY);
            break;
        case 4:
            dispatcher.release(pressX, pressY);
            break;
        }
    }

    /**
     * Once 500 ms have passed, clears the pending task set in onClose, then sets solved, which
     * PlayScreen.render checks to end the round.
     */
    public void run() {

        // go to the dialog screen.
        if (FrameTimer.hasElapsed(500)) {
            SlidingBlock.screens.clearPendingTask();
            // show the dialog
            solved = true;
            SlidingBlock.drawList.requestRedraw();
        }
    }
}
