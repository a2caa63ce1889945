// Stand-in for the Google Analytics measurement SDK internal flags, which the build does not serve or keeps out of reach: only the members its callers use.
package measurement;

public final class Flags {
    public static final Flags RETRY_TRIGGER_REGISTRATION = new Flags();
}
