package unnamed;

/**
 * The board of style 3: ten blocks, laid out as in Style1Board.
 */
public final class Style3Board extends Style1Board {
    public Style3Board(Rect bounds) {
        super(bounds, new int[][] {
            {0, 0, 4}, {1, 0, 3}, {3, 0, 4},
            {0, 2, 4}, {1, 2, 2}, {3, 2, 4},
            {1, 3, 1}, {2, 3, 1},
            {0, 4, 1}, {3, 4, 1}});
    }
}
