/*
 * Pre-draw hook for the novel table header that shows the "see more" view only when the story text
 * has been cut off with an ellipsis.
 */
package app.novel.episode;

import android.view.View;
import android.view.ViewTreeObserver;

import com.galsara.naroreader.ui.novel.episode.NovelTableAdapter;

import app.binding.ItemNovelTableHeaderBinding;
import kotlin.jvm.internal.Intrinsics;

public final class EllipsisPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final NovelTableAdapter.HeaderViewHolder holder;

    public EllipsisPreDrawListener(NovelTableAdapter.HeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onPreDraw() {
        NovelTableAdapter.HeaderViewHolder headerHolder = holder;
        Intrinsics.checkNotNullParameter(headerHolder, "this$0");
        ItemNovelTableHeaderBinding binding = headerHolder.binding;
        final int lines = binding.storyText.getLineCount();
        // This runs in pre-draw, after the text has been laid out, and checks only the last
        // visible line. For example, with 3 visible lines of cut-off text, line index 2 reports a
        // nonzero ellipsis count.
        final int ellipsisCount = binding.storyText.getLayout().getEllipsisCount(lines - 1);
        View seeMoreView = binding.seeMoreText;
        Intrinsics.checkNotNullExpressionValue(seeMoreView, "binding.novelTableHeaderSeeMore");
        seeMoreView.setVisibility(ellipsisCount > 0 ? View.VISIBLE : View.GONE);
        // Returning true lets the frame draw. The listener is not removed here, so the check
        // repeats before every draw.
        return true;
    }
}
