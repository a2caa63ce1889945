// Stand-in for the Tasks-internal listener of app.task.CompletionSource, which the build does not serve or keeps out of reach: only the members its callers use.
package app.task;

public interface TaskListener {
}
