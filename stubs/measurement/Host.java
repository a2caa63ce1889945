// Stand-in for the Google Analytics measurement SDK internal task host, which the build does not serve or keeps out of reach: only the members its callers use.
package measurement;

public interface Host {
}
