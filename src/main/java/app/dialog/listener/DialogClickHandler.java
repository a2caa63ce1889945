/*
 * Handles a dialog button click in one of two ways chosen by kind. For 0 it stores the dark-mode
 * text color held in the detail view model in the key_novel_detail preferences. For any other
 * value it asks the novel list's view model to remove a bookmark.
 */
package app.dialog.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import app.novel.detail.NovelDetailViewModel;
import app.textcolor.DarkModeTextColor;

import com.galsara.naroreader.ui.novel.detail.dialog.DarkModeChangeTextColorDialogFragment;
import com.galsara.naroreader.ui.novel.list.NovelListFragment;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int kind;
    public final Fragment fragment;

    public DialogClickHandler(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // The casts tie kind to the fragment: 0 needs a DarkModeChangeTextColorDialogFragment, and
        // any other kind needs a NovelListFragment.
        switch (kind) {

            case 0: {

                DarkModeChangeTextColorDialogFragment settingFragment = (DarkModeChangeTextColorDialogFragment) fragment;

                Context context = settingFragment.getContext();

                DarkModeTextColor darkModeTextColor = (DarkModeTextColor) ((NovelDetailViewModel) settingFragment.viewModel.getValue()).mutableSettingsState.getValue();

                // A detached fragment has no context, and an unset color has nothing to save;
                // either way nothing is written.
                if (darkModeTextColor == null || context == null) {
                    return;
                }

                SharedPreferences prefs = context.getSharedPreferences("key_novel_detail", Context.MODE_PRIVATE);
                if (prefs != null) {
                    SharedPreferences.Editor edit = prefs.edit();
                    // The ordinal is stored, so reading it back depends on DarkModeTextColor
                    // keeping its constant order.
                    edit.putInt("key_dark_mode_text_color", darkModeTextColor.ordinal());
                    edit.apply();
                }

                break;
            }

            default: {
                NovelListFragment novelListFragment = (NovelListFragment) fragment;
                novelListFragment.getViewModel().removeBookmark();
                break;
            }

        }
    }
}
