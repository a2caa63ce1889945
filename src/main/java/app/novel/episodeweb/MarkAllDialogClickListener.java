/*
 * Dialog button listener that launches an UpdateReadStatusCoroutine in the view model's scope,
 * passing the view model and the markAsRead flag fixed at construction. The which argument is
 * ignored, so every dialog button wired to this listener starts the same update.
 */
package app.novel.episodeweb;

import android.content.DialogInterface;

import com.galsara.naroreader.ui.novel.episode.web.NovelEpisodeWebFragment;

import coroutines.CoroutineUtils;

import scopes.ViewModelScopes;

public final class MarkAllDialogClickListener implements DialogInterface.OnClickListener {

    public final NovelEpisodeWebFragment fragment;

    public final boolean markAsRead;

    public MarkAllDialogClickListener(
            NovelEpisodeWebFragment fragment,
            boolean markAsRead
    ) {
        this.fragment = fragment;
        this.markAsRead = markAsRead;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        NovelEpisodeWebFragment novelEpisodeWebFragment = this.fragment;
        NovelEpisodeWebViewModel viewModel = novelEpisodeWebFragment.getViewModel();
        boolean markAsRead = this.markAsRead;
        // The job is launched in the scope returned for the view model rather than one tied to the
        // dialog, so it keeps running after the dialog closes.
        CoroutineUtils.launch(ViewModelScopes.viewModelScope(viewModel), null, new UpdateReadStatusCoroutine(viewModel, markAsRead, null), 3);
    }
}
