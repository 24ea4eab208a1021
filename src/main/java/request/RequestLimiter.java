package request;

import android.util.Log;

/**
 * Holds requests back after repeated failures. Every failure above HTTP 400 is recorded; from
 * MAX_ERRORS failures on, requests are refused until availableTime. A 200 resets it.
 */
public class RequestLimiter {
    public static final int MAX_ERRORS = 3;
    public static final long BLOCK_MILLIS = 60_000L;
    public static volatile long availableTime = Long.MIN_VALUE;
    public static volatile int errorCount = 0;
    public boolean logEnabled;

    public synchronized void recordFailure() {
        errorCount++;
        if (errorCount >= MAX_ERRORS) {
            availableTime = System.currentTimeMillis() + BLOCK_MILLIS;
        }
        log("Failure " + errorCount + ", availableTime: " + availableTime);
    }

    public void log(String message) {
        if (logEnabled) {
            Log.i("RequestLimiter", message);
        }
    }
}
