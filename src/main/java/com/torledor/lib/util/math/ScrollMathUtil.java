package com.torledor.lib.util.math;

/**
 * Timing and position of a scrolling tooltip title.
 */
public class ScrollMathUtil {
    /**
     * One clock shared by all callers; startTime -1 means no tooltip has been timed yet.
     */
    private static int currentIdentity;
    private static long startTime = -1;

    // Milliseconds since this identity began to be drawn; another identity starts the clock again.
    public static long getTooltipElapsedTime(int identity) {
        long now = System.currentTimeMillis();
        if (startTime < 0 || identity != currentIdentity) {
            currentIdentity = identity;
            startTime = now;
        }
        return now - startTime;
    }

    // Pause at 0, move out at speed px/s, pause at overflowWidth, move back, repeat.
    public static int calculateScrollOffset(int overflowWidth, int speed, int pauseMs, long elapsedMs) {
        if (overflowWidth <= 0) {
            return 0;
        }
        // E.g. 30 px at 30 px/s gives moveMs 1000, and with 500 ms pauses a 3000 ms cycle.
        double moveMs = overflowWidth * 1000.0 / speed;
        double t = elapsedMs % (2 * (pauseMs + moveMs));
        if (t < pauseMs) {
            return 0;
        }
        t -= pauseMs;
        if (t < moveMs) {
            return (int) (t * speed / 1000);
        }
        t -= moveMs;
        if (t < pauseMs) {
            return overflowWidth;
        }
        // Return leg: the offset falls back to 0 as the cycle ends.
        return overflowWidth - (int) ((t - pauseMs) * speed / 1000);
    }
}
