/*
 * Keeps the sensitivity holder and label in step with the seek bar without touching the view model
 * or preferences; SwipeSensitivitySaveListener applies the holder's value.
 */
package app.dialog.listener;

import android.widget.SeekBar;

import app.binding.DialogSwipeSensitivitySettingBinding;

import kotlin.jvm.internal.Ref;

public final class SwipeSensitivitySeekListener implements SeekBar.OnSeekBarChangeListener {

    public final Ref.IntRef sensitivityHolder;
    public final DialogSwipeSensitivitySettingBinding binding;

    public SwipeSensitivitySeekListener(Ref.IntRef sensitivityHolder, DialogSwipeSensitivitySettingBinding binding) {
        this.sensitivityHolder = sensitivityHolder;
        this.binding = binding;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {

        // The raw bar position is kept unscaled, so the value the label shows is exactly the value
        // that is saved.
        sensitivityHolder.element = value;

        binding.label.setText(String.valueOf(value));

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }

}
