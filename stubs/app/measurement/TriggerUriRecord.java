// Stand-in for the Google Analytics measurement SDK internal trigger URI record, which the build does not serve or keeps out of reach: only the members its callers use.
package app.measurement;

public class TriggerUriRecord {
    public String uri;
    public int source;
    public long timestamp;
}
