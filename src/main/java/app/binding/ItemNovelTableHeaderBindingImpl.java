/*
 * Binds the episode table header from a Novel. setNovel and setClickHandler store their value, set
 * bit 1 or 2 and request a rebind. executeBindings copies and clears the bits, rebuilds every
 * header text and visibility when bit 1 or the full-rebind bit 4 is set, and attaches the click
 * listener only on bit 4. A tap on the writer text reaches onClick through BindingClickListener,
 * which calls the handler current at that time. The constructor maps eight slots, using viewIdMap
 * for the one view found by id, and ends with invalidateAll so the first pass binds the whole
 * header.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsara.naroreader.R;
import com.galsara.naroreader.data.model.Novel;
import com.galsara.naroreader.ui.novel.episode.NovelTableAdapter;

import app.adapters.BindingAdapters;
import callback.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * dirtyFlags bits: 1 novel set, 2 episode listener set, 4 full rebind.
 */
public final class ItemNovelTableHeaderBindingImpl extends ItemNovelTableHeaderBinding implements BindingClickListener.ClickCallback {

    /**
     * Maps view ids to binding slots for views that mapBindings finds by id rather than by tag. It
     * is filled in the static block.
     */
    public static final SparseIntArray viewIdMap;
    public final BindingClickListener clickListener;
    public long dirtyFlags;

    public ItemNovelTableHeaderBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0 and seven text views at 1 to 7.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    @Override
    public final void setClickHandler(NovelTableAdapter.EpisodeListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        // Id 4 matches setVariable. Bit 2 is in no mask of executeBindings.
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void setNovel(Novel novel) {
        this.novel = novel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 4 and 7 go to the typed setters. Anything else returns false and changes nothing.
        if (variableId == 4) {
            setClickHandler((NovelTableAdapter.EpisodeListener) variable);
        } else if (variableId == 7) {
            setNovel((Novel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        // The listener is read at click time, so setClickHandler needs no rebinding. A click before it
        // is set does nothing.
        NovelTableAdapter.EpisodeListener clickHandler = this.clickHandler;
        if (clickHandler != null) {
            // sourceId is ignored, since the only listener was created with id 1.
            clickHandler.onNovelInfoClick();
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Novel novel = this.novel;
        // Mask 5 covers a new novel or a full rebind. A changed episode listener alone binds
        // nothing.
        long novelFlags = dirtyFlags & 5L;
        boolean storyVisible = false;
        String generalAllNoText = null;
        Object generalAllNo = null;
        String story;
        String title;
        Integer novelType;
        String writer;
        boolean writerVisible;
        Integer end;
        // Example: after invalidateAll the bits are 4, which hits mask 5 and the listener test, so
        // the header is filled and the writer listener attached. A later setNovel gives 1, which
        // refreshes the texts without reattaching the listener. setClickHandler alone gives 2 and
        // changes no view.
        if (novelFlags != 0L) {
            // With a null novel every value stays null, so the texts are set to null and both
            // visibility flags are false.
            if (novel != null) {
                generalAllNo = novel.getGeneralAllNo();
                end = novel.getEnd();
                story = novel.getStory();
                title = novel.getTitle();
                novelType = novel.getNovelType();
                writer = novel.getWriter();
            } else {
                writer = null;
                end = null;
                story = null;
                title = null;
                novelType = null;
            }

            // generalAllNo is passed as the format argument even when it is null.
            generalAllNoText = this.generalAllNoText.getResources().getString(R.string.novel_list_general_all_no, new Object[]{generalAllNo});
            // Only null is tested, so an empty story or writer still counts as present.
            storyVisible = story != null;
            writerVisible = writer != null;
        } else {
            writerVisible = false;
            writer = null;
            story = null;
            title = null;
            novelType = null;
            end = null;
        }

        // Same mask as the computation above, so the values set only in the else branch are never
        // written.
        if (novelFlags != 0L) {
            TextViewBindingAdapter.setText(this.generalAllNoText, generalAllNoText);
            TextViewBindingAdapter.setText(this.storyText, story);
            BindingAdapters.setVisible(this.storyText, storyVisible);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.writerText, writer);
            BindingAdapters.setVisible(this.writerText, writerVisible);
            // The label takes the writer's visibility, so label and writer appear together.
            BindingAdapters.setVisible(this.writerLabel, writerVisible);
            // novelType and end are both null when there is no novel.
            // BindingAdapters.setStatusText turns them into the status text.
            BindingAdapters.setStatusText(this.statusView, novelType, end);
        }

        // The writer click listener is attached only on a full rebind.
        if ((dirtyFlags & 4L) != 0L) {
            // The listener sits on writerText, yet onClick calls onNovelInfoClick, so tapping the
            // writer name reports a novel info click.
            this.writerText.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 2 from setClickHandler keeps this true until the next pass, though that pass
            // changes no view.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to report.
        return false;
    }

    static {
        viewIdMap = new SparseIntArray();
        // Only the see-more header is mapped by id. It takes slot 7 and is not tagged or cleared
        // below, since nothing binds to it.
        viewIdMap.put(R.id.novel_table_header_see_more, 7);
    }

    private ItemNovelTableHeaderBindingImpl(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Slot order: 5 count, 7 see-more, 6 story, 1 title, 3 writer, 2 writer label, 4 status.
        // views[0] is the root layout.
        super(bindingComponent, view, (TextView) views[5], (TextView) views[7],
                (TextView) views[6], (TextView) views[1], (TextView) views[3], (TextView) views[2], (TextView) views[4]);
        // Replaced by 4 in invalidateAll before any pass reads it.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // The layout tags that mapBindings used to find these views are cleared once the views are
        // held in fields.
        this.generalAllNoText.setTag(null);
        this.storyText.setTag(null);
        this.titleText.setTag(null);
        this.writerText.setTag(null);
        this.writerLabel.setTag(null);
        this.statusView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the full pass has a listener to attach.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

}
