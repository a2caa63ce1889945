/*
 * Keeps the view model's line spacing multiplier and the dialog's label in step with the seek bar
 * on every move.
 */
package app.dialog.listener;

import android.widget.SeekBar;

import app.binding.DialogSettingLineSpacingBinding;
import app.novel.detail.NovelDetailViewModel;

import com.galsara.naroreader.ui.novel.detail.dialog.SettingLineSpacingDialogFragment;

public final class LineSpacingSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final SettingLineSpacingDialogFragment dialog;

    public final DialogSettingLineSpacingBinding binding;

    public LineSpacingSeekListener(SettingLineSpacingDialogFragment settingLineSpacingDialogFragment, DialogSettingLineSpacingBinding binding) {
        this.dialog = settingLineSpacingDialogFragment;
        this.binding = binding;
    }

    /**
     * The view model gets progress divided by ten while the label shows raw progress, so position
     * 12 stores 1.2 but displays 12. fromUser is ignored, so a programmatic setProgress updates
     * the model too.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        ((NovelDetailViewModel) dialog.viewModel.getValue()).mutableLineSpacing.setValue((float) progress / 10.0f);

        binding.label.setText(String.valueOf(progress));

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }

}
