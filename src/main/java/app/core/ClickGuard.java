/*
 * Rate-limits two independent kinds of actions to one per 750 ms, using static timestamps shared
 * across the whole process.
 */
package app.core;

import app.resources2.AdLogger;

public final class ClickGuard {

    public static long lastClickTime;
    public static long lastListenerClickTime;
    public static final ClickGuard INSTANCE = new ClickGuard();

    /**
     * Only an allowed call moves lastClickTime, so blocked calls don't extend the window: allowed
     * at 1000, blocked at 1500, allowed again at 1750.
     */
    public final boolean allowAction() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 750L) {
            AdLogger.INSTANCE.log("SAFE_CLICK", "too many call. Request blocked by library");
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /**
     * Same check against its own timestamp, so listener actions and plain actions never block each
     * other.
     */
    public final boolean allowListenerAction() {
        long now = System.currentTimeMillis();
        if (now - lastListenerClickTime < 750L) {
            AdLogger.INSTANCE.log("SAFE_CLICK_LISTENER", "too many call. Request blocked by library");
            return false;
        }
        lastListenerClickTime = now;
        return true;
    }
}
