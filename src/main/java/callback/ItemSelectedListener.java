/*
 * Narrows data binding's four-argument item-selected callback to the position alone; the parent,
 * view and row id are dropped.
 */
package callback;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.adapters.AdapterViewBindingAdapter;

/**
 * Item-selected listener that the bindings attach to their spinners: hands the selected position
 * to the binding.
 */
public final class ItemSelectedListener implements AdapterViewBindingAdapter.OnItemSelected {
    public final Listener listener;

    public ItemSelectedListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is zero-based within the adapter, so the first spinner entry arrives as 0.
        listener.onItemSelected(position);
    }

    public interface Listener {
        void onItemSelected(int position);
    }
}
