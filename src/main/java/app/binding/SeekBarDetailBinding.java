package app.binding;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewbinding.ViewBindingContract;

/**
 * Only the label is kept. The seek bar and layout arguments are not stored.
 */
public final class SeekBarDetailBinding implements ViewBindingContract {
    public final TextView label;
    public SeekBarDetailBinding(SeekBar bar, TextView label, ConstraintLayout layout) {
        super();
        this.label = label;
    }
}
