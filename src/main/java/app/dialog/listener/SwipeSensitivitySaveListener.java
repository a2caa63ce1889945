/*
 * Commits the swipe sensitivity held in the shared holder on click. It sets the view model's value
 * and stores it under key_swipe_sensitivity_value in the key_novel_detail preferences;
 * SwipeSensitivitySeekListener fills the holder as the bar moves.
 */
package app.dialog.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.novel.detail.NovelDetailViewModel;

import com.galsara.naroreader.ui.novel.detail.dialog.SwipeSensitivitySettingDialogFragment;

import kotlin.jvm.internal.Ref;

public final class SwipeSensitivitySaveListener implements DialogInterface.OnClickListener {

    public final SwipeSensitivitySettingDialogFragment dialog;
    public final Ref.IntRef sensitivityHolder;

    public SwipeSensitivitySaveListener(SwipeSensitivitySettingDialogFragment swipeSensitivitySettingDialogFragment, Ref.IntRef sensitivityHolder) {
        this.dialog = swipeSensitivitySettingDialogFragment;
        this.sensitivityHolder = sensitivityHolder;
    }

    /**
     * The view model changes only here and not while dragging, so it sees only the value held at
     * click time.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        ((NovelDetailViewModel) dialog.viewModel.getValue()).mutableSwipeSensitivity.setValue(sensitivityHolder.element);

        Context context = dialog.getContext();

        int value = sensitivityHolder.element;

        // Without a context the view model still updates, but the preference is not saved.
        if (context != null) {

            SharedPreferences prefs = context.getSharedPreferences("key_novel_detail", Context.MODE_PRIVATE);
            if (prefs != null) {
                SharedPreferences.Editor edit = prefs.edit();
                edit.putInt("key_swipe_sensitivity_value", value);
                edit.apply();
            }

        }

    }

}
