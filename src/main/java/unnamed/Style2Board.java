package unnamed;

/**
 * The board of style 2: ten blocks, laid out as in Style1Board.
 */
public final class Style2Board extends Style1Board {
    public Style2Board(Rect bounds) {
        super(bounds, new int[][] {
            {0, 0, 4}, {1, 0, 3}, {3, 0, 4},
            {0, 2, 2}, {2, 2, 2},
            {0, 3, 1}, {1, 3, 2}, {3, 3, 1},
            {0, 4, 1}, {3, 4, 1}});
    }
}
