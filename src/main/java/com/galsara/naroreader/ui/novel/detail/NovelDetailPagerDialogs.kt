/*
 * Fragment helpers that show short messages on the reader screen, each bound to the fragment's own
 * view or context.
 */
package com.galsara.naroreader.ui.novel.detail

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.novel.detail.NovelDetailViewModel
import com.galsara.naroreader.R
import com.google.android.material.snackbar.Snackbar

// The reader screen's small messages: a snack bar, the confirm dialog before leaving the reader, and
// the note shown after a reward ad.

fun Fragment.showSnackBar(@StringRes messageRes: Int) {
    // Before the view exists or after it is destroyed, nothing is shown, since Snackbar needs a
    // view to attach to.
    val view = view ?: return
    Snackbar.make(view, messageRes, Snackbar.LENGTH_SHORT).show()
}

/** Asks before leaving the reader; the callback runs on the positive button, back or cancel stays. */
fun Fragment.allowBackPressDialog(@StringRes positiveText: Int, callback: () -> Unit) {
    // requireContext throws IllegalStateException if the fragment is not attached; the negative
    // button has no listener, so it only dismisses.
    AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        .setPositiveButton(positiveText) { _, _ -> callback() }
        .setNegativeButton(R.string.dialog_cancel, null)
        .show()
}

/** After a reward ad closes: the shown ad is spent and dropped, and the reward note is shown. */
fun Fragment.showRewardedAdDialog(viewModel: NovelDetailViewModel) {
    // Cleared before the dialog is built, so the spent ad is dropped even if requireContext
    // throws.
    viewModel.rewardedAd = null
    AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        .setMessage(R.string.balloon_novel_detail_toolbar_reward)
        .setPositiveButton(R.string.dialog_ok, null)
        .show()
}
