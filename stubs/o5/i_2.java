// Stand-in for the Mobile Ads SDK internal R8-merged event lambda, which the build does not serve or keeps out of reach: only the members its callers use.
package o5;

public final class i_2 {
    public final Object eventTime;
    public final int kind;
    public final Object value;

    public i_2(Object eventTime, int kind, Object value) {
        this.eventTime = eventTime;
        this.kind = kind;
        this.value = value;
    }
}
