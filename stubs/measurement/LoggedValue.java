// Stand-in for the Google Analytics measurement SDK internal wrapped log value, which the build does not serve or keeps out of reach: only the members its callers use.
package measurement;

public final class LoggedValue {
    public final String value;

    public LoggedValue(String value) {
        this.value = value;
    }
}
