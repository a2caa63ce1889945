/*
 * One instance per clickable view; the View argument is ignored, so sourceId alone tells the
 * shared callback which view was clicked.
 */
package callback;

import android.view.View;

/**
 * Click listener that the bindings attach to their clickable views: a click calls the binding's
 * onClick with the source id the view was given, and the binding decides what it does.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int sourceId;

    public BindingClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The id is fixed at construction, so one callback can serve many views that carry
        // different ids.
        callback.onClick(sourceId);
    }

    public interface ClickCallback {
        void onClick(int sourceId);
    }
}
