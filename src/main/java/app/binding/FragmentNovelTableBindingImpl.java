/*
 * Binds the episode table screen. A NovelBody supplies the title, subtitle, page id and read
 * label, and a NovelTableViewModel supplies the novel whose general total completes the page
 * count. setEpisode, setViewModel and onFieldChange set dirtyFlags bits and request a rebind.
 * executeBindings takes and clears those bits under the lock, writes only the views they cover,
 * then runs the included connection-error binding. A tap on the read card reaches onClick through
 * the BindingClickListener, which passes the episode's page id to the view model.
 */
package app.binding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import callback.BindingClickListener;
import app.adapters.BindingAdapters;
import com.galsara.naroreader.R;
import com.galsara.naroreader.data.model.Novel;
import com.galsara.naroreader.ui.novel.episode.NovelTableViewModel;
import app.model.NovelBody;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the episode table screen (read card, title, subtitle, page count, included
 * connection-error layout) from a NovelBody and a NovelTableViewModel.
 */
public final class FragmentNovelTableBindingImpl extends FragmentNovelTableBinding implements BindingClickListener.ClickCallback {

    /**
     * インクルードされたレイアウトの情報
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * データバインディングテーブルにあるビューのID
     */
    public static final SparseIntArray VIEWS_WITH_IDS;


    /**
     * Bits: 0x1 included retry layout changed, 0x2 episode, 0x4 viewModel, 0x8 first
     * pass. Starts fully set; the constructor's invalidateAll() narrows it to 0x8.
     */
    public long dirtyFlags = -1;

    /**
     * Built in the constructor before invalidateAll, so it exists when the first pass attaches it
     * to the card.
     */
    public final BindingClickListener clickListener;

    public FragmentNovelTableBindingImpl(final View root, final DataBindingComponent bindingComponent) {
        // Eleven slots, matching the indexes cast below and those in INCLUDES and VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, FragmentNovelTableBindingImpl.INCLUDES, FragmentNovelTableBindingImpl.VIEWS_WITH_IDS));
    }

    /**
     * Slots: 0 root, 1 card, 2 to 5 the four texts, 7 the include, and 6 and 8 to 10 the views
     * found by id.
     */
    private FragmentNovelTableBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 6 (animation_loading) is optional; without it the loading binding is null.
        super(bindingComponent, root, (FrameLayout)bindings[10],
                (bindings[6] != null) ? LayoutAnimationLoadingBinding.bind((View)bindings[6]) : null, (LayoutConnectionErrorBinding)bindings[7], (CardView)bindings[1], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[2], (TextView)bindings[3], (RecyclerView)bindings[9], (Toolbar)bindings[8]);
        final ViewDataBinding includedBinding = this.connectionErrorBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Clears the layout tags used to locate these views, now that fields hold them.
        this.cardView.setTag(null);
        this.pageCountText.setTag(null);
        this.readLabelText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Lets this binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // onClick ignores the number passed here, since the read card is the only click source.
        this.clickListener = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setEpisode(final NovelBody episode) {
        this.episode = episode;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings() refresh title, subtitle, read label, card visibility and
            // page count.
            dirtyFlags |= 0x2L;
        }
        // 8 is the variable id that setVariable maps to setEpisode.
        notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(final NovelTableViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 refreshes only the page count, the one value that uses the novel.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // The casts throw ClassCastException if an id is paired with the wrong type.
        if (variableId == 8) {
            setEpisode((NovelBody) variable);
        } else if (variableId == 15) {
            setViewModel((NovelTableViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onClick(final int which) {
        final NovelTableViewModel viewModel = this.viewModel;
        final NovelBody episode = this.episode;
        // Taps do nothing until the view model and the episode are set.
        if (viewModel != null && episode != null) {
            // The page id is read at tap time, so a later setEpisode changes which page is
            // requested.
            final String page = episode.getPageId();

            // One-shot guard: the page request goes out only while canOpenPage is true, so
            // repeat taps send nothing until it is set again.
            viewModel.onChapterClick(page);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock, so a change made during this pass marks a
        // new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final NovelBody episode = this.episode;
        final NovelTableViewModel viewModel = this.viewModel;
        String subtitle;
        String title;
        int hasEpisode;
        String pageCount;
        String page;
        String readLabel;
        // 0xE is episode, viewModel or first pass; with only bit 0x1 set, none of these
        // values are computed.
        if ((dirtyFlags & 0xEL) != 0x0L) {
            // 0xA is episode or first pass; a view-model-only change skips the title and subtitle.
            final long episodeDirty = dirtyFlags & 0xAL;
            if (episodeDirty != 0x0L) {
                if (episode != null) {
                    subtitle = episode.getSubtitle();
                    title = episode.getTitle();
                } else {
                    subtitle = null;
                    title = null;
                }
                if (episode != null) {
                    // hasEpisode holds episode != null as 1 or 0, and it stays 0 when the episode
                    // bits are clear.
                    hasEpisode = 1;
                } else {
                    hasEpisode = 0;
                }
                if (episodeDirty != 0x0L) {
                    if (hasEpisode != 0) {
                        // 0x20 records that an episode is present; it gates the read card below.
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                hasEpisode = 0;
                subtitle = null;
                title = null;
            }
            if (episode != null) {
                // Read on any of bits 0x2, 0x4 or 0x8, since the page count needs it even on a
                // view-model-only change.
                page = episode.getPageId();
            }
            else {
                page = null;
            }
            Novel novel;
            if (viewModel != null) {
                novel = viewModel.getNovel();
            } else {
                novel = null;
            }
            // A null page gives the prefix "null/" by string concatenation; page "3" gives "3/",
            // with the novel's general total passed as text, or null, beside it.
            final String pagePrefix = page + "/";
            Integer generalAllNo;
            if (novel != null) {
                generalAllNo = novel.getGeneralAllNo();
            } else {
                generalAllNo = null;
            }
            // Example: page "3" with a total of 10 gives "3/10"; with no view model or no novel it
            // gives "3/null".
            pageCount = pagePrefix + generalAllNo;
            final long readLabelDirty = dirtyFlags & 0xAL;
            if (readLabelDirty != 0x0L) {
                boolean firstEpisode;
                if (page != null) {
                    // Only the exact string "1" picks the first-episode label; null or any other
                    // page, such as "01", picks the read-more label.
                    firstEpisode = page.equals("1");
                } else {
                    firstEpisode = false;
                }
                if (readLabelDirty != 0x0L) {
                    dirtyFlags |= firstEpisode ? 0x80L : 0x40L;
                }
                // The string comes from readLabelText's own resources.
                readLabel = this.readLabelText.getResources().getString(firstEpisode ? R.string.novel_table_read_first : R.string.novel_table_read_more);
            } else {
                readLabel = null;
            }
        } else {
            // With only bit 0x1 set, all values stay null or 0 and every view write below is
            // skipped.
            hasEpisode = 0;
            readLabel = null;
            pageCount = null;
            page = null;
            subtitle = null;
            title = null;
        }
        // The card shows only with an episode, a non-null page and bit 0x2 or 0x8 set in this
        // pass, the same condition under which it is applied.
        boolean showReadCard = (dirtyFlags & 0x20L) != 0x0L && page != null;
        final long textDirty = dirtyFlags & 0xAL;
        if (textDirty == 0x0L || hasEpisode == 0) {
            showReadCard = false;
        }
        // The click listener is attached once, on the first pass.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.cardView.setOnClickListener(this.clickListener);
        }
        if (textDirty != 0x0L) {
            // The card visibility and the three episode texts are written together, only on bits
            // 0x2 or 0x8.
            BindingAdapters.setVisible(this.cardView, showReadCard);
            TextViewBindingAdapter.setText(this.readLabelText, readLabel);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        // Page count depends on the episode and the view model, so either bit refreshes it.
        if ((dirtyFlags & 0xEL) != 0x0L) {
            // On a view-model-only pass this is the only text rewritten.
            TextViewBindingAdapter.setText(this.pageCountText, pageCount);
        }
        // The included layout is refreshed on every pass, even when none of this binding's own
        // bits were set.
        executeBindingsOn(this.connectionErrorBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending while this binding has dirty bits or the included layout reports pending
        // changes.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.connectionErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Back to the first-pass bit only; the included layout is reset with it.
            this.dirtyFlags = 8L;
        }
        // The included binding is invalidated before the rebind request, so the same pass picks up
        // its work.
        this.connectionErrorBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        boolean changed = false;
        // Only local field 0, the included retry layout, is observed; its field 0 sets bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 alone makes hasPendingBindings true and starts a pass, but that pass
                // only runs the included binding.
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner.
        this.connectionErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        // The root (entry 0) includes layout_connection_error at slot 7, which the constructor
        // casts to LayoutConnectionErrorBinding.
        INCLUDES.layouts[0] = new String[] { "layout_connection_error" };
        // Slot 7 must match the LayoutConnectionErrorBinding cast in the private constructor.
        INCLUDES.indexes[0] = new int[] { 7 };
        INCLUDES.layoutIds[0] = new int[] { R.layout.layout_connection_error };
        VIEWS_WITH_IDS = new SparseIntArray();
        // Views found by id only, mapped to their slots; slot 6 is the optional loading layout.
        FragmentNovelTableBindingImpl.VIEWS_WITH_IDS.put(R.id.animation_loading, 6);
        FragmentNovelTableBindingImpl.VIEWS_WITH_IDS.put(R.id.toolbar, 8);
        FragmentNovelTableBindingImpl.VIEWS_WITH_IDS.put(R.id.recycler_view, 9);
        FragmentNovelTableBindingImpl.VIEWS_WITH_IDS.put(R.id.ad_container_view, 10);
    }
}
