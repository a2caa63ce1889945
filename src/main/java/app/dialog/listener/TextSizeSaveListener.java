/*
 * Saves the text size held in the detail view model, as set by TextSizeSeekListener, under
 * key_text_size in the key_novel_detail preferences when clicked.
 */
package app.dialog.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.novel.detail.NovelDetailViewModel;

import com.galsara.naroreader.ui.novel.detail.dialog.ResizeTextDialogFragment;

public final class TextSizeSaveListener implements DialogInterface.OnClickListener {

    public final ResizeTextDialogFragment dialog;

    public TextSizeSaveListener(ResizeTextDialogFragment resizeTextDialogFragment) {
        this.dialog = resizeTextDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        // Saves whatever value mutableTextSize holds. With no value or no context nothing is
        // written.
        Integer value = ((NovelDetailViewModel) dialog.viewModel.getValue()).mutableTextSize.getValue();

        if (value != null) {

            int textSize = value;

            Context context = dialog.getContext();

            if (context != null) {

                SharedPreferences prefs = context.getSharedPreferences("key_novel_detail", Context.MODE_PRIVATE);
                if (prefs != null) {
                    SharedPreferences.Editor edit = prefs.edit();
                    // The size is the raw seek bar progress, stored unscaled as an int.
                    edit.putInt("key_text_size", textSize);
                    // apply queues the write without blocking the click handler.
                    edit.apply();
                }

            }

        }

    }

}
