/*
 * Handles clicks in the episode table header. It chooses its behavior by kind and treats target as
 * the header's view holder.
 */
package app.click;

import android.view.View;

import com.galsara.naroreader.ui.novel.episode.NovelTableAdapter;

/**
 * Click listener of the episode table header, picked by kind: 1 (the see-more link) shows the
 * whole story; EllipsisPreDrawListener then hides the link on the next draw.
 */
public final class ExpandStoryClickListener implements View.OnClickListener {
    /**
     * Chooses the behavior in onClick, and 1 is the only kind with an effect.
     */
    public final int kind;
    public final Object target;

    public ExpandStoryClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Any other kind ignores the click. target is cast only for kind 1, so a wrong target type
        // fails only then.
        if (kind == 1) {
            ((NovelTableAdapter.HeaderViewHolder) target).binding.storyText.setMaxLines(Integer.MAX_VALUE);
        }
    }
}
