/*
 * Saves the line spacing multiplier held in the detail view model under
 * key_line_spacing_multiplier in the key_novel_detail preferences when clicked.
 * LineSpacingSeekListener sets that value as the bar moves.
 */
package app.dialog.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.novel.detail.NovelDetailViewModel;

import com.galsara.naroreader.ui.novel.detail.dialog.SettingLineSpacingDialogFragment;

public final class LineSpacingSaveListener implements DialogInterface.OnClickListener {

    public final SettingLineSpacingDialogFragment dialog;

    public LineSpacingSaveListener(SettingLineSpacingDialogFragment settingLineSpacingDialogFragment) {
        this.dialog = settingLineSpacingDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        Float value = ((NovelDetailViewModel) dialog.viewModel.getValue()).mutableLineSpacing.getValue();

        // An unset multiplier, or a fragment with no context below, leaves the saved preference
        // untouched.
        if (value != null) {

            float lineSpacing = value;

            Context context = dialog.getContext();

            if (context != null) {

                SharedPreferences prefs = context.getSharedPreferences("key_novel_detail", Context.MODE_PRIVATE);
                if (prefs != null) {
                    SharedPreferences.Editor edit = prefs.edit();
                    // mutableLineSpacing and the saved value hold progress divided by ten, so 15 is
                    // saved as 1.5.
                    edit.putFloat("key_line_spacing_multiplier", lineSpacing);
                    // apply queues the write asynchronously, so the click returns without waiting
                    // for disk.
                    edit.apply();
                }

            }

        }

    }

}
