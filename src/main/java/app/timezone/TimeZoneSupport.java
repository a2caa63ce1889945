/*
 * A process-wide flag that starts false; compareAndSet(false, true) succeeds for exactly one
 * caller, even across threads.
 */
package app.timezone;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Guards the one-time install of the time zone loader (as ThreeTenABP's AndroidThreeTen does).
 */
public final class TimeZoneSupport {
    public static final AtomicBoolean initialized = new AtomicBoolean();
}
