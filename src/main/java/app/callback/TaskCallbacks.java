/*
 * Declares a nested callback type that receives a Result of T.
 */
package app.callback;

public interface TaskCallbacks<T> {

    interface ResultCallback<T> {
        void onResult(Result<T> result);
    }

}
