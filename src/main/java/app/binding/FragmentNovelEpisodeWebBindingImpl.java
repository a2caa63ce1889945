/*
 * Binds the web episode screen's read card, page-count text and read-button text to a
 * NovelEpisodeWebViewModel. setViewModel and the field callback s set bits in dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock. It reads the
 * page-number holder and the novel's bookmark state and episode count, and writes only the views
 * whose bits were set. A tap on the card comes back through onCallbackClick, which launches
 * ReadMoreCoroutine in the view model's scope. The constructor maps the views, creates the click
 * listener and calls invalidateAll, so the first pass does everything.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.k_2;

import com.google.android.gms.internal.measurement.p4_2;
import com.galsara.naroreader.R;
import com.galsara.naroreader.data.model.Novel;

import adapters.BindingAdapters;
import callback.BindingClickListener;
import app.novel.episodeweb.NovelEpisodeWebViewModel;
import app.novel.episodeweb.ReadMoreCoroutine;
import flow.ValueFlow;
import flow.ValueHolder;
import lifecycle.ViewModelScopes;
import util.CoroutineUtils;

/**
 * dirtyFlags bits: 1 bookmark object changed, 2 page number changed, 4 view model set, 8 full
 * rebind. During a pass, 16/32 record bookmark false/true and 64/128 page number other than 1 /
 * equal to 1.
 */
public final class FragmentNovelEpisodeWebBindingImpl extends FragmentNovelEpisodeWebBinding implements BindingClickListener.ClickCallback {

    /**
     * Maps the ids of views that carry no binding expression to their slots in the array
     * mapBindings returns; filled once in the static block.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Shared by every pass; it is attached to the card only when bit 8 is set, and it routes taps
     * to onCallbackClick.
     */
    public final BindingClickListener clickListener;
    /**
     * Every read and write happens under this object's lock; it starts at -1 (all bits) until
     * invalidateAll in the constructor narrows it to 8.
     */
    public long dirtyFlags;

    public FragmentNovelEpisodeWebBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Asks for 8 slots, which the private constructor casts to the root, card, texts and the
        // views listed in viewIdMap.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    @Override
    public final void setViewModel(NovelEpisodeWebViewModel viewModel) {
        // The field is stored before bit 4 is set and the rebind requested, so the pass that
        // follows reads the new view model.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(15);
        this.requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        // The view model is read at click time, so setViewModel needs no new listener. A click
        // before a view model is set does nothing.
        NovelEpisodeWebViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            // ReadMoreCoroutine gets the view model captured at tap time, so a later setViewModel
            // does not redirect a run already launched.
            CoroutineUtils.launch(ViewModelScopes.getViewModelScope(viewModel), null, new ReadMoreCoroutine(viewModel, null), 3);
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Because the flags are copied and cleared in one locked step, a change that arrives
            // during this pass sets bits for a later pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NovelEpisodeWebViewModel viewModel = this.viewModel;
        boolean cardVisible = false;
        ValueHolder _viewModelPageNumber;
        Integer viewModelPageNumber;
        String readButtonText;
        Novel viewModelNovel;
        boolean viewModelNovelIsBookmarkU;
        Integer viewModelNovelGeneralAllNo;
        String pageCountText;
        // Mask 15 means any input changed. Mask 14 leaves out a bookmark-only change, so the page
        // texts are rebuilt only for a page number, view model or full-rebind change.
        if ((dirtyFlags & 15L) != 0L) {
            long pageFlags = dirtyFlags & 14L;
            String pageNumberPrefix;
            if (pageFlags != 0L) {
                if (viewModel != null) {
                    _viewModelPageNumber = viewModel._pageNumber;
                } else {
                    _viewModelPageNumber = null;
                }

                // The finally block resets H even if the call throws, so it never stays true after
                // this step.
                this.H = true;

                try {
                    this.D(1, _viewModelPageNumber, androidx.databinding.p_2.a);
                } finally {
                    this.H = false;
                }

                if (_viewModelPageNumber != null) {
                    // The holder's value is cast to Integer; a value of another type would throw
                    // ClassCastException here.
                    viewModelPageNumber = (Integer) _viewModelPageNumber.getValue();
                } else {
                    viewModelPageNumber = null;
                }

                String viewModelPageNumberToString;
                boolean viewModelPageNumberIsEqualsVal;
                if (viewModelPageNumber != null) {
                    viewModelPageNumberToString = viewModelPageNumber.toString();
                    // equals(1) boxes 1 to an Integer, so only an exact page 1 matches.
                    viewModelPageNumberIsEqualsVal = viewModelPageNumber.equals(1);
                } else {
                    viewModelPageNumberToString = null;
                    viewModelPageNumberIsEqualsVal = false;
                }

                if (pageFlags != 0L) {
                    dirtyFlags |= viewModelPageNumberIsEqualsVal ? 128L : 64L;
                }

                // Example: page 3 gives the prefix "3/", which is joined with the episode count
                // into pageCountText.
                pageNumberPrefix = viewModelPageNumberToString + "/";
                Resources resources;
                int textId;
                // A null page number counts as not page 1, so the button gets the read-more text.
                if (viewModelPageNumberIsEqualsVal) {
                    resources = this.readText.getResources();
                    textId = R.string.novel_table_read_first;
                } else {
                    resources = this.readText.getResources();
                    textId = R.string.novel_table_read_more;
                }

                // The string comes from readText's own resources, so it follows that view's
                // configuration.
                readButtonText = resources.getString(textId);
            } else {
                pageNumberPrefix = null;
                readButtonText = null;
                viewModelPageNumber = null;
                _viewModelPageNumber = null;
            }

            if (viewModel != null) {
                // The novel is fetched whenever any of bits 1, 2, 4 or 8 is set, since both the
                // bookmark state and the episode count come from it.
                viewModelNovel = viewModel.getNovel();
            } else {
                viewModelNovel = null;
            }

            k_2 viewModelNovelIsBookmark;
            if (viewModelNovel != null) {
                viewModelNovelIsBookmark = viewModelNovel.isBookmark();
            } else {
                viewModelNovelIsBookmark = null;
            }

            // The bookmark state is read again on every pass, including a bookmark-only change
            // (bit 1).
            this.D(0, viewModelNovelIsBookmark, ViewDataBinding.J);
            if (viewModelNovelIsBookmark != null) {
                viewModelNovelIsBookmarkU = viewModelNovelIsBookmark.u;
            } else {
                viewModelNovelIsBookmarkU = false;
            }

            if ((dirtyFlags & 15L) != 0L) {
                // Bit 32 is set only when bookmarked, and it is the gate for the canReadMore block
                // below.
                dirtyFlags |= viewModelNovelIsBookmarkU ? 32L : 16L;
            }

            if ((dirtyFlags & 14L) != 0L) {
                if (viewModelNovel != null) {
                    viewModelNovelGeneralAllNo = viewModelNovel.getGeneralAllNo();
                } else {
                    viewModelNovelGeneralAllNo = null;
                }

                // A null episode count is passed as null rather than as text.
                pageCountText = p4_2.b(pageNumberPrefix, viewModelNovelGeneralAllNo != null ? viewModelNovelGeneralAllNo.toString() : null);
            } else {
                pageCountText = null;
                viewModelNovelGeneralAllNo = null;
            }
        } else {
            // With no input bit set, every value is reset, and the guards below then leave all
            // views untouched.
            readButtonText = null;
            viewModelNovel = null;
            viewModelPageNumber = null;
            _viewModelPageNumber = null;
            viewModelNovelIsBookmarkU = false;
            pageCountText = null;
            viewModelNovelGeneralAllNo = null;
        }

        // the card stays visible only while the page number has not passed the episode count
        boolean canReadMore;
        // Runs only when bookmarked. If only the bookmark changed, the page branch above was
        // skipped and left the page number and count null, so both are fetched again here.
        if ((dirtyFlags & 32L) != 0L) {
            if (viewModel != null) {
                // With no view model, the holder keeps the null already set by the page branch or
                // its else branch.
                _viewModelPageNumber = viewModel._pageNumber;
            }

            // Starts true, so a bookmarked novel shows the card unless the page number is known to
            // be past the count.
            canReadMore = true;
            this.H = true;

            try {
                this.D(1, _viewModelPageNumber, androidx.databinding.p_2.a);
            } finally {
                this.H = false;
            }

            if (viewModelNovel != null) {
                viewModelNovelGeneralAllNo = viewModelNovel.getGeneralAllNo();
            }

            if (_viewModelPageNumber != null) {
                viewModelPageNumber = (Integer) _viewModelPageNumber.getValue();
            }

            // Nulls count as 0. Example: with 10 episodes, page 10 keeps canReadMore true and page
            // 11 makes it false. With both null, 0 < 0 is false, so it stays true.
            if ((viewModelNovelGeneralAllNo == null ? 0 : viewModelNovelGeneralAllNo.intValue()) < (viewModelPageNumber == null ? 0 : viewModelPageNumber.intValue())) {
                canReadMore = false;
            }
        } else {
            canReadMore = false;
        }

        long visibilityFlags = dirtyFlags & 15L;
        // cardVisible is true only when bookmarked and canReadMore; otherwise it stays false.
        if (visibilityFlags != 0L && viewModelNovelIsBookmarkU) {
            cardVisible = canReadMore;
        }

        // The click listener is attached only on a full rebind (bit 8), not on later partial
        // passes.
        if ((dirtyFlags & 8L) != 0L) {
            this.cardView.setOnClickListener(this.clickListener);
        }

        if (visibilityFlags != 0L) {
            // Applied whenever any input bit is set, so the card hides again once the bookmark is
            // cleared.
            com.google.android.gms.internal.ads.h_2.m(this.cardView, cardVisible);
        }

        if ((dirtyFlags & 14L) != 0L) {
            // Both texts are written only for bits 2, 4 and 8, so the nulls left by a
            // bookmark-only pass never reach the views.
            BindingAdapters.setText(this.titleText, pageCountText);
            BindingAdapters.setText(this.readText, readButtonText);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // executeBindings clears every bit, so this is true only between a change and the next
            // pass.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 8 is set, but it lies inside masks 15 and 14, so all texts and the card
            // visibility are recomputed too.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        // Local field 0 (the bookmark object) maps to bit 1 and local field 1 (the page-number
        // flow) to bit 2, and only for fieldId 0. Anything else returns false and marks nothing.
        boolean changed = false;
        switch(localFieldId) {
            case 0:
                // The cast object is not used further; only the two ids decide which bit is set.
                k_2 viewModelNovelIsBookmark = (k_2)object;
                if (fieldId != 0) {
                    break;
                }

                synchronized(this) {
                    // Setting the bit does not request a rebind here; the return value only
                    // reports whether anything was marked.
                    this.dirtyFlags |= 1;
                    changed = true;
                    break;
                }
            case 1:
                ValueFlow viewModelPageNumber = (ValueFlow)object;
                if (fieldId != 0) {
                    break;
                }

                synchronized(this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                    break;
                }
            default:
                changed = false;
        }

        return changed;
    }

    static {
        // Views that have ids but no bindings take slots 4 to 7, matching the 8 slots asked of
        // mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.animation_loading, 4);
        viewIdMap.put(R.id.toolbar, 5);
        viewIdMap.put(R.id.web_view, 6);
        viewIdMap.put(R.id.ad_container_view, 7);
    }

    /**
     * Slots 0 to 3 are the root, the card and two texts found by binding tags; their tags are
     * cleared below once the fields hold them.
     */
    private FragmentNovelEpisodeWebBindingImpl(View view, DataBindingComponent bindingComponent, Object[] views) {
        // views[4] can be null and bind throws on null, so the check keeps a layout without that
        // view from failing.
        super(bindingComponent, view, (FrameLayout) views[7],
                views[4] != null ? LayoutAnimationLoadingBinding.bind((View) views[4]) : null, (CardView) views[1], (TextView) views[3], (TextView) views[2], (Toolbar) views[5], (WebView) views[6]);
        // All bits are set first, then invalidateAll at the end of the constructor narrows them to
        // 8.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag((Object) null);
        this.cardView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.readText.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the listener exists when the first full pass attaches
        // it.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

}
