// Stand-in for Guava's InternalFutureFailureAccess, which the build does not serve or keeps out of reach: only the members its callers use.
package app.future;

public abstract class FailureSource {
    public abstract Throwable getFailure();
}
