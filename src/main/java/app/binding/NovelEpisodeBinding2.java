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
public final class NovelEpisodeBinding2 extends NovelEpisodeScreenBinding implements BindingClickListener.ClickCallback {

    /**
     * インクルードされたレイアウトの情報
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * データバインディングテーブルにあるビューのID
     */
    public static final SparseIntArray VIEWS_WITH_IDS;


    /**
     * Bits: 0x1 included retry layout changed, 0x2 viewModel, 0x4 episodeViewModel, 0x8 first
     * pass. Starts fully set; the constructor's n() narrows it to 0x8.
     */
    public long dirtyFlags = -1;

    public final BindingClickListener clickListener;

    public NovelEpisodeBinding2(final View root, final DataBindingComponent bindingComponent) {
        // Eleven slots, matching the indexes cast below and those in INCLUDES and VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, NovelEpisodeBinding2.INCLUDES, NovelEpisodeBinding2.VIEWS_WITH_IDS));
    }

    private NovelEpisodeBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] objs) {
        // Slot 6 (animation_loading) is optional; without it the loading binding is null.
        super(bindingComponent, root, (FrameLayout)objs[10],
                (objs[6] != null) ? LayoutConnectionErrorBinding.bind((View)objs[6]) : null, (LayoutRetryButtonBinding)objs[7], (CardView)objs[1], (TextView)objs[4], (TextView)objs[5], (TextView)objs[2], (TextView)objs[3], (RecyclerView)objs[9], (Toolbar)objs[8]);
        final ViewDataBinding includedBinding = this.retryBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((ConstraintLayout)objs[0]).setTag((Object)null);
        // Clears the layout tags used to locate these views, now that fields hold them.
        this.cardView.setTag((Object)null);
        this.storyText.setTag((Object)null);
        this.statusText.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.writerText.setTag((Object)null);
        // Lets this binding be found again from its root view.
        root.setTag(R.id.dataBinding, (Object)this);
        // onClick ignores the number passed here, since the read card is the only click source.
        this.clickListener = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(final NovelBody viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next g() refresh title, subtitle, read label, card visibility and
            // page count.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public final void setEpisodeViewModel(final NovelTableViewModel episodeViewModel) {
        this.episodeViewModel = episodeViewModel;
        synchronized (this) {
            // Bit 0x4 refreshes only the page count, the one value that uses the novel.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (variableId == 8) {
            setViewModel((NovelBody) variable);
        } else if (variableId == 15) {
            setEpisodeViewModel((NovelTableViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onClick(final int which) {
        final NovelTableViewModel episodeViewModel = this.episodeViewModel;
        final NovelBody viewModel = this.viewModel;
        // Taps do nothing until both view models are set.
        if (episodeViewModel != null && viewModel != null) {
            final String page = viewModel.getPageId();

            // One-shot guard: the page request goes out only while firstPageLoad is true, so
            // repeat taps send nothing until it is set again.
            episodeViewModel.onChapterClick(page);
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
        final NovelBody viewModel = this.viewModel;
        final NovelTableViewModel episodeViewModel = this.episodeViewModel;
        String subtitle;
        String title;
        int hasViewModel;
        String pageCount;
        String page;
        String readLabel;
        // 0xE is viewModel, episodeViewModel or first pass; with only bit 0x1 set, none of these
        // values are computed.
        if ((dirtyFlags & 0xEL) != 0x0L) {
            final long viewModelDirty = dirtyFlags & 0xAL;
            if (viewModelDirty != 0x0L) {
                if (viewModel != null) {
                    subtitle = viewModel.getSubtitle();
                    title = viewModel.getTitle();
                } else {
                    subtitle = null;
                    title = null;
                }
                if (viewModel != null) {
                    hasViewModel = 1;
                } else {
                    hasViewModel = 0;
                }
                if (viewModelDirty != 0x0L) {
                    if (hasViewModel != 0) {
                        // 0x20 records that a view model is present; it gates the read card below.
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                hasViewModel = 0;
                subtitle = null;
                title = null;
            }
            if (viewModel != null) {
                page = viewModel.getPageId();
            }
            else {
                page = null;
            }
            Novel novel;
            if (episodeViewModel != null) {
                novel = episodeViewModel.getNovel();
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
            pageCount = pagePrefix + generalAllNo;
            final long readLabelDirty = dirtyFlags & 0xAL;
            if (readLabelDirty != 0x0L) {
                boolean equals;
                if (page != null) {
                    // Only the exact string "1" picks the first-episode label; null or any other
                    // page, such as "01", picks the read-more label.
                    equals = page.equals("1");
                } else {
                    equals = false;
                }
                if (readLabelDirty != 0x0L) {
                    dirtyFlags |= equals ? 0x80L : 0x40L;
                }
                readLabel = this.statusText.getResources().getString(equals ? R.string.novel_table_read_first : R.string.novel_table_read_more);
            } else {
                readLabel = null;
            }
        } else {
            hasViewModel = 0;
            readLabel = null;
            pageCount = null;
            page = null;
            subtitle = null;
            title = null;
        }
        // The card shows only with a view model, a non-null page and bit 0x2 or 0x8 set in this
        // pass, the same condition under which it is applied.
        boolean showReadCard = (dirtyFlags & 0x20L) != 0x0L && page != null;
        final long textDirty = dirtyFlags & 0xAL;
        if (textDirty == 0x0L || hasViewModel == 0) {
            showReadCard = false;
        }
        // The click listener is attached once, on the first pass.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.cardView.setOnClickListener(this.clickListener);
        }
        if (textDirty != 0x0L) {
            BindingAdapters.setVisible(this.cardView, showReadCard);
            TextViewBindingAdapter.setText(this.statusText, readLabel);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.writerText, subtitle);
        }
        // Page count depends on both view models, so either bit refreshes it.
        if ((dirtyFlags & 0xEL) != 0x0L) {
            TextViewBindingAdapter.setText(this.storyText, pageCount);
        }
        // The included layout is refreshed on every pass, even when none of this binding's own
        // bits were set.
        executeBindingsOn(this.retryBinding);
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
        if (this.retryBinding.hasPendingBindings()) {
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
        this.retryBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        boolean b = false;
        // Only local field 0, the included retry layout, is observed; its field 0 sets bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        final LayoutRetryButtonBinding layoutRetryButtonBinding = (LayoutRetryButtonBinding)o;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                b = true;
            }
        }
        return b;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner.
        this.retryBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        // The root (entry 0) includes layout_connection_error at slot 7, which the constructor
        // casts to LayoutRetryButtonBinding.
        INCLUDES.layouts[0] = new String[] { "layout_connection_error" };
        INCLUDES.indexes[0] = new int[] { 7 };
        INCLUDES.layoutIds[0] = new int[] { R.layout.layout_connection_error };
        VIEWS_WITH_IDS = new SparseIntArray();
        // Views found by id only, mapped to their slots; slot 6 is the optional loading layout.
        NovelEpisodeBinding2.VIEWS_WITH_IDS.put(R.id.animation_loading, 6);
        NovelEpisodeBinding2.VIEWS_WITH_IDS.put(R.id.toolbar, 8);
        NovelEpisodeBinding2.VIEWS_WITH_IDS.put(R.id.recycler_view, 9);
        NovelEpisodeBinding2.VIEWS_WITH_IDS.put(R.id.ad_container_view, 10);
    }
}
