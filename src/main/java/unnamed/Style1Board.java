package unnamed;

import java.util.Vector;

/**
 * The board of style 1: twelve blocks. Each block is {column, row, type} on the 4 by 5 grid of 40
 * pixel cells; BlockTile types are 1 yellow 1x1, 2 blue 2x1, 3 the red 2x2 main block and 4 blue
 * 1x2. The two empty cells, bottom middle, are linked tiles of type -1.
 */
public class Style1Board extends PuzzleBoard {

    private static final int[][] LAYOUT = {
        {0, 0, 4}, {1, 0, 3}, {3, 0, 4},
        {0, 2, 1}, {1, 2, 1}, {2, 2, 1}, {3, 2, 1},
        {0, 3, 1}, {1, 3, 2}, {3, 3, 1},
        {0, 4, 1}, {3, 4, 1}};

    public Style1Board(Rect bounds) {
        this(bounds, LAYOUT);
    }

    protected Style1Board(Rect bounds, int[][] layout) {
        super(bounds);
        this.dispatcher = new InputDispatcher(layout.length + 2, this);
        this.pieces = new Vector(layout.length);
        for (int i = 0; i < layout.length; i++) {
            int type = layout[i][2];
            int width = (type == 2 || type == 3) ? 80 : 40;
            int height = (type == 3 || type == 4) ? 80 : 40;
            BlockTile piece = new BlockTile(new Rect(layout[i][0] * 40, layout[i][1] * 40, width, height), type);
            this.pieces.addElement(piece);
            this.dispatcher.add(piece);
        }
        // Empty cells take presses too, but are not pieces, so onFocus finds no selection there.
        for (int column = 1; column <= 2; column++) {
            BlockTile empty = new BlockTile(new Rect(column * 40, 4 * 40, 40, 40), -1);
            this.linked.addElement(empty);
            this.dispatcher.add(empty);
        }
    }
}
