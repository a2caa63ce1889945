/*
 * View binding for the line-spacing dialog. It exposes the label for callers to update and hands
 * back the ConstraintLayout as its root.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Only the label is kept. The seek bar and layout arguments are not stored.
 */
public final class DialogSettingLineSpacingBinding implements ViewBinding {
    public final TextView label;
    public final ConstraintLayout root;
    /**
     * Nothing here looks views up, so the caller passes in the three views it has already found.
     */
    public DialogSettingLineSpacingBinding(SeekBar bar, TextView label, ConstraintLayout layout) {
        super();
        this.label = label;
        this.root = layout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
