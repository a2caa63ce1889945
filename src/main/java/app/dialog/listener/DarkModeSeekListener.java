/*
 * Pushes each seek bar move in the dark-mode text color dialog into the detail view model's
 * settings state as a DarkModeTextColor. DialogClickHandler with kind 0 later reads that state and
 * stores it.
 */
package app.dialog.listener;

import android.widget.SeekBar;

import app.novel.detail.NovelDetailViewModel;
import app.textcolor.DarkModeTextColor;

import com.galsara.naroreader.ui.novel.detail.dialog.DarkModeChangeTextColorDialogFragment;

public final class DarkModeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final DarkModeChangeTextColorDialogFragment fragment;

    public DarkModeSeekListener(DarkModeChangeTextColorDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Progress is an index into DarkModeTextColor.values(), so the bar's range must match the
     * enum: position 0 selects the first constant.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        ((NovelDetailViewModel) fragment.viewModel.getValue()).mutableSettingsState.setValue(DarkModeTextColor.values()[progress]);

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }

}
