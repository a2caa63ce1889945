// Stand-in for Play Core's split-install completion callback, which the build does not serve or keeps out of reach: only the members its callers use.
package listeners;

public interface CompletionListener {
    void onComplete(Exception exception);
}
