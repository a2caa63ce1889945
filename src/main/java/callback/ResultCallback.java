/*
 * Callback interface with one method that is handed an e_2 result.
 */
package callback;

import i9.e_2;

public interface ResultCallback {
    void onResult(e_2 result);
}
