package app.dialog.listener;

import android.widget.SeekBar;

import app.binding.SeekBarTitleBinding;

import hd.w_2;

public final class SwipeSensitivitySeekListener implements SeekBar.OnSeekBarChangeListener {

    public final w_2 sensitivityHolder;
    public final SeekBarTitleBinding label;

    public SwipeSensitivitySeekListener(w_2 intHolder, SeekBarTitleBinding seekBarTitleBinding) {
        this.sensitivityHolder = intHolder;
        this.label = seekBarTitleBinding;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int value, boolean b) {

        // Only the holder and label change here. Nothing reaches the view model or preferences.
        sensitivityHolder.t = value;

        label.label.setText(String.valueOf(value));

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }

}
