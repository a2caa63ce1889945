// Stand-in for Guava's FutureCallback, which the build does not serve or keeps out of reach: only the members its callers use.
package results;

public interface ResultCallback {
}
