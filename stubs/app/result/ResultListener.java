// Stand-in for the Tasks-internal result listener of app.task.CompletionSource, which the build does not serve or keeps out of reach: only the members its callers use.
package app.result;

public interface ResultListener {
}
