/*
 * Mirrors each text size seek bar move into the view model and the dialog label, so the view model
 * holds the size before anything is saved; TextSizeSaveListener persists it.
 */
package app.dialog.listener;

import android.widget.SeekBar;

import app.binding.DialogResizeTextBinding;
import app.novel.detail.NovelDetailViewModel;

import com.galsara.naroreader.ui.novel.detail.dialog.ResizeTextDialogFragment;

public final class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final ResizeTextDialogFragment dialog;

    public final DialogResizeTextBinding binding;

    public TextSizeSeekListener(ResizeTextDialogFragment resizeTextDialogFragment, DialogResizeTextBinding binding) {
        this.dialog = resizeTextDialogFragment;
        this.binding = binding;
    }

    /**
     * Progress goes to both unchanged, so position 18 sets a text size of 18 and shows 18.
     * fromUser is ignored.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        ((NovelDetailViewModel) dialog.viewModel.getValue()).mutableTextSize.setValue(progress);

        binding.label.setText(String.valueOf(progress));

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }

}
