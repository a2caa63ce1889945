/*
 * Click listener for the header row of the episode table. It reaches the holder's binding and
 * switches the see-more text and the story text off and back on in a single pass, with no
 * condition on the clicked view.
 */
package app.novel.episode;

import android.view.View;
import android.widget.TextView;

import com.galsara.naroreader.ui.novel.episode.NovelTableAdapter;

import app.binding.ItemNovelTableHeaderBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each view is disabled and then enabled again, so both end enabled no matter what their state was
 * before the click.
 */
public final class HeaderClickListener implements View.OnClickListener {
    public final NovelTableAdapter.HeaderViewHolder holder;

    public HeaderClickListener(NovelTableAdapter.HeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        NovelTableAdapter.HeaderViewHolder headerHolder = holder;
        // The holder is stored once in a final field, so this check only rejects a listener built
        // with a null holder.
        Intrinsics.checkNotNullParameter(headerHolder, "this$0");
        ItemNovelTableHeaderBinding binding = headerHolder.binding;
        binding.seeMoreText.setEnabled(false);
        binding.seeMoreText.setEnabled(true);
        TextView storyText = binding.storyText;
        storyText.setEnabled(false);
        storyText.setEnabled(true);
    }
}
