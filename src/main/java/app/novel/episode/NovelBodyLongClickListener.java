/*
 * Long-press handler for an episode row in the novel table. For episodes that have a page id, it
 * opens a themed popup menu at the row's end and sends item clicks to ReadStatusMenuListener along
 * with that page id.
 */
package app.novel.episode;

import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;

import androidx.databinding.ViewDataBinding;

import com.galsara.naroreader.R;
import com.galsara.naroreader.ui.novel.episode.NovelTableAdapter;

import app.model.NovelBody;
import kotlin.jvm.internal.Intrinsics;

public final class NovelBodyLongClickListener implements View.OnLongClickListener{
    public final NovelTableAdapter.BodyViewHolder holder;
    public final NovelBody novelBody;

    public NovelBodyLongClickListener(NovelTableAdapter.BodyViewHolder holder, NovelBody novelBody) {
        this.holder = holder;
        this.novelBody = novelBody;
    }

    @Override
    public final boolean onLongClick(View v) {
        NovelTableAdapter.BodyViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        NovelBody novelBody = this.novelBody;
        Intrinsics.checkNotNullParameter(novelBody, "$novelBody");
        String page = novelBody.getPageId();
        // Rows with no page id get no menu. Returning false leaves the long press unconsumed.
        if (page == null) {
            return false;
        }

        ViewDataBinding binding = holder.binding;
        // The wrapper applies MenuTheme to the popup only, leaving the row's own context
        // unchanged.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(binding.getRoot().getContext(), R.style.MenuTheme);

        // Gravity.END aligns the popup with the trailing edge of the row.
        PopupMenu popupMenu = new PopupMenu(wrapper, binding.getRoot(), Gravity.END);
        popupMenu.getMenuInflater().inflate(R.menu.menu_novel_table_item, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new ReadStatusMenuListener(holder.adapter, page));
        popupMenu.show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
