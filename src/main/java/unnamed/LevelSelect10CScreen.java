package unnamed;

/**
 * The board of style 3: ten blocks, laid out as in LevelSelect12Screen.
 */
public final class LevelSelect10CScreen extends LevelSelect12Screen {
    public LevelSelect10CScreen(Rect bounds) {
        super(bounds, new int[][] {
            {0, 0, 4}, {1, 0, 3}, {3, 0, 4},
            {0, 2, 4}, {1, 2, 2}, {3, 2, 4},
            {1, 3, 1}, {2, 3, 1},
            {0, 4, 1}, {3, 4, 1}});
    }
}
