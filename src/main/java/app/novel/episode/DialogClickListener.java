/*
 * Dialog button handler that, on any button press, launches a coroutine in the table view model's
 * scope, which passes the fixed markRead flag to updateAllReadStatusCoroutine.
 */
package app.novel.episode;

import android.content.DialogInterface;

import com.galsara.naroreader.ui.novel.episode.NovelTableFragment;
import com.galsara.naroreader.ui.novel.episode.NovelTableViewModel;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final NovelTableFragment fragment;
    /**
     * Fixed when the listener is built, and the which argument of onClick is ignored, so each
     * choice in a dialog needs its own listener.
     */
    public final boolean markRead;

    public DialogClickListener(NovelTableFragment fragment, boolean markRead) {
        this.fragment = fragment;
        this.markRead = markRead;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final boolean allRead = markRead;
        NovelTableFragment tableFragment = fragment;
        Intrinsics.checkNotNullParameter(tableFragment, "this$0");
        final NovelTableViewModel viewModel = tableFragment.getViewModel();
        // The view model scope is used rather than the dialog or fragment, so dismissing the
        // dialog does not cancel the update.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UpdateAllReadStatusCoroutineKt.updateAllReadStatusCoroutine(viewModel, allRead, continuation));
    }
}
