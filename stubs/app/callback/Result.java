// Stand-in for the unidentified result wrapper that TaskCallbacks.ResultCallback receives, which the build does not serve or keeps out of reach: only the members its callers use.
package app.callback;

public class Result<T> {
}
