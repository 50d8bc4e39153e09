package unnamed;

/**
 * There is a single shared timer, so overlapping callers reset each other's timing.
 */
public final class FrameTimer {
    private static FrameTimer instance = new FrameTimer();
    private long startTime = 0;

    // The first call starts the timer; returns true (and resets) once millis have passed since then
    public static boolean hasElapsed(int millis) {
        long currentTime = System.currentTimeMillis();
        // A startTime of 0 means "not started", so the first call always returns false.
        if (instance.startTime == 0) {
            instance.startTime = currentTime;
        } else {
            long elapsedTime = currentTime - instance.startTime;
            if (elapsedTime >= millis) {
                instance.startTime = 0;
                return true;
            }
        }
        return false;
    }
}
