/*
 * Holds the current level index as shared static state, which BlockBoard reads to choose a layout,
 * and keeps it within 0 to 2 when stepped. It also formats counts of seconds as mm:ss text.
 */
package unnamed;

public final class GameState {
  public static int level;

  static {
    level = 0;
  }

  /**
   * Reset level number.
   */
  public static void resetLevel() {
    level = 0;
  }

  /**
   * Decrement level number.
   */
  public static void decrementLevel() {
    --level;
    if (level < 0)
      level = 0;
  }

  /**
   * Increment level number.
   */
  public static void incrementLevel() {
    ++level;
    if (level > 2)
      level = 2;
  }

  /**
   * Integer.parseInt throws NumberFormatException if the string is not a decimal integer.
   */
  public static String formatTime(String secondsStr) {
    int seconds = Integer.parseInt(secondsStr);
    return formatSeconds(seconds);
  }

  /**
   * Each part is zero-padded to two digits, so 125 seconds gives min 2 and sec 5, which formats as
   * "02:05". Minutes above 99 print in full, so 6000 gives "100:00".
   */
  public static String formatSeconds(int totalSec) {
    int min = totalSec / 60;
    int sec = totalSec % 60;

    String minStr = "";
    String secStr = "";

    if (min / 10 > 0) {
      minStr = min + "";
    } else {
      minStr = "0" + min;
    }

    if (sec / 10 > 0) {
      secStr = sec + "";
    } else {
      secStr = "0" + sec;
    }
    return minStr + ":" + secStr;
  }
}
