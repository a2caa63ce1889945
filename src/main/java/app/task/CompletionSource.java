/*
 * Declares registration of one ResultListener, and of TaskListeners paired with Executors.
 */
package app.task;

import app.result.ResultListener;

import java.util.concurrent.Executor;

public interface CompletionSource {

    void setResultListener(ResultListener listener);

    void addListener(Executor executor, TaskListener listener);
}
