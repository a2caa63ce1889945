// Stand-in for the Google Analytics measurement SDK internal pending trigger record, which the build does not serve or keeps out of reach: only the members its callers use.
package measurement;

public class PendingTrigger {
}
