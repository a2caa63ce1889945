/*
 * Holds the footer's three bound variables in public fields. The subclass setters write these
 * fields, and its executeBindings and onClick read them.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.novel.detail.NovelDetailAdapter;

/**
 * Base binding for item_novel_detail_footer: the previous/next arrow cards. canPrevious and
 * canNext show the cards, toggleListener gets the taps; ItemNovelDetailFooterBindingImpl binds them.
 */
public abstract class ItemNovelDetailFooterBinding extends ViewDataBinding {
    public Boolean mCanNext;
    public Boolean mCanPrevious;
    public NovelDetailAdapter.ItemToggleListener mToggleListener;

    public ItemNovelDetailFooterBinding(Object bindingComponent, View root) {
        // There are zero observed slots. The footer watches no live data or observable fields, so
        // only setter calls trigger a rebind.
        super(bindingComponent, root, 0);
    }

    public abstract void setCanNext(Boolean canNext);

    public abstract void setCanPrevious(Boolean canPrevious);

    public abstract void setToggleListener(NovelDetailAdapter.ItemToggleListener toggleListener);
}
