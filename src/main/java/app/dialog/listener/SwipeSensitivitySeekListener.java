package app.dialog.listener;

import android.widget.SeekBar;

import app.binding.DialogSwipeSensitivitySettingBinding;

import kotlin.jvm.internal.Ref;

public final class SwipeSensitivitySeekListener implements SeekBar.OnSeekBarChangeListener {

    public final Ref.IntRef sensitivityHolder;
    public final DialogSwipeSensitivitySettingBinding label;

    public SwipeSensitivitySeekListener(Ref.IntRef intHolder, DialogSwipeSensitivitySettingBinding binding) {
        this.sensitivityHolder = intHolder;
        this.label = binding;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {

        // Only the holder and label change here. Nothing reaches the view model or preferences.
        sensitivityHolder.element = value;

        label.label.setText(String.valueOf(value));

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }

}
