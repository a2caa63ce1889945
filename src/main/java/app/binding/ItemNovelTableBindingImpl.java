/*
 * Binds one episode row. The setters store the episode, page index or click handler, set a dirty
 * bit and request a rebind. executeBindings later copies and clears the bits under the lock and
 * updates only the views whose masks were hit. The episode's read flag is observed through
 * updateRegistration, so onFieldChange turns a change of that flag into bit 1 and a recolor
 * without any setter call. Row clicks arrive at onClick through BindingClickListener, which reads
 * the current handler and episode at that moment. The constructor ends with invalidateAll, so the
 * first pass binds everything.
 */
package app.binding;


import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galsara.naroreader.R;
import com.galsara.naroreader.ui.novel.episode.NovelTableAdapter;

import callback.BindingClickListener;
import app.model.NovelBody;

/**
 * Dirty bits: 1 read flag, 2 episode, 4 click handler, 8 page index, 0x10 full rebind. Bits from
 * 0x20 up only record which branch a bind took.
 */
public final class ItemNovelTableBindingImpl extends ItemNovelTableBinding implements BindingClickListener.ClickCallback {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass runs. Every read and write goes through synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * One listener serves the row for its whole lifetime and calls back into onClick. It is
     * attached only when bit 0x10 is set.
     */
    public final BindingClickListener clickListener;

    public ItemNovelTableBindingImpl(View view, DataBindingComponent component) {
        // Four slots. Slot 0 is the row root, and 1 to 3 are the title, subtitle and number texts.
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    // The views are mapped first so they can be handed to the base binding.
    private ItemNovelTableBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings found these views through their layout tags, and the tags are cleared once
        // the views are held in fields.
        this.rootLayout.setTag(null);
        this.numberText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the data binding library
        // looks it up from the view.
        view.setTag(R.id.dataBinding, this);
        // Source id 1, the only one onClick handles.
        this.clickListener = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setClickHandler(NovelTableAdapter.EpisodeListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Bit 4 is in no bind mask, since the handler is read at click time.
            this.mDirtyFlags |= 4L;
        }

        // The id passed here is the same one setVariable maps to this setter.
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
        synchronized(this) {
            // Bit 8 reaches only the number text, through mask 0x1a.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final void setEpisode(NovelBody episode) {
        this.episode = episode;
        synchronized(this) {
            // Bit 2 is in every text mask and in the read mask, so a new episode rebinds the
            // texts, the colors and the read flag registration.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Layout variable ids 4, 5 and 8 go to the typed setters. Any other id returns false
        // without touching state, and a value of the wrong type fails the cast.
        if (variableId == 4) {
            setClickHandler((NovelTableAdapter.EpisodeListener) variable);
        } else if (variableId == 5) {
            setPageIndex((Integer) variable);
        } else if (variableId == 8) {
            setEpisode((NovelBody) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is not checked, since the only listener is created with id 1. Handler and
        // episode are copied into locals so the test and the call see the same values.
        NovelTableAdapter.EpisodeListener clickHandler = this.clickHandler;
        NovelBody episode = this.episode;
        // Needs both a handler and an episode, or the click is dropped. The handler gets the
        // episode number.
        if(clickHandler != null && episode != null) {
            clickHandler.onChapterClick(episode.getPageId());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Worked trace: after invalidateAll the bits are 0x10, which hits every mask, so the
        // texts, number, colors, background and listener are all set. After setPageIndex alone the
        // bits are 8, and only 0x1a matches, so just the number text is rewritten and the colors
        // stay. A read flag change gives 1, and only 0x13 matches, so only the background and
        // colors change.
        NovelBody episode = this.episode;
        Integer pageIndex = this.pageIndex;
        int titleColor = 0;
        String subtitle;
        String title;
        String numberPrefix;
        Drawable background;
        int numberColor;
        int subtitleColor;
        // 0x1b means read flag, episode, page index or a full rebind. The handler bit is left out.
        if((0x1bL & dirtyFlags) != 0L) {
            // When an episode bit is set but episode is null, title and subtitle stay null and are
            // written as null below, which clears the previous row's text.
            if((0x12L & dirtyFlags) != 0L && episode != null) {
                subtitle = episode.getSubtitle();
                title = episode.getTitle();
            }
            else {
                subtitle = null;
                title = null;
            }

            // The prefix is the episode number plus a slash, so 12 gives "12/". A null episode
            // gives "null/".
            numberPrefix = (dirtyFlags & 0x1aL) != 0L ? (episode != null ? episode.getPageId() : null) + "/" : null;
            // 0x13 means read flag, episode or full rebind. Only then is the registration redone
            // and the colors recomputed.
            long readFlags = 0x13L & dirtyFlags;
            if(readFlags != 0L) {
                ObservableBoolean isRead;
                if(episode != null) {
                    isRead = episode.isRead();
                }
                else {
                    isRead = null;
                }

                // Observes the episode's read flag as local field 0, so marking it read sets bit 1
                // and recolors the row.
                this.updateRegistration(0, isRead);
                // A missing episode, flag or value counts as unread.
                Boolean readValue = isRead != null ? isRead.get() : Boolean.FALSE;
                boolean read = false;
                if(readValue != null) {
                    read = readValue.booleanValue();
                }

                if(readFlags != 0L) {
                    long flags;
                    long extraFlag;
                    if(read) {
                        flags = dirtyFlags | 0x40L | 0x100L | 0x400L;
                        extraFlag = 4096L;
                    }
                    else {
                        flags = dirtyFlags | 0x20L | 0x80L | 0x200L;
                        extraFlag = 2048L;
                    }

                    // Every bit ORed in here lies above 0x1f, so none of the masks tested later in
                    // this pass is affected.
                    dirtyFlags = flags | extraFlag;
                }

                // Read rows use read_text for all three texts. Unread rows use sub_text for number
                // and subtitle and main_text for the title.
                background = AppCompatResources.getDrawable(this.rootLayout.getContext(),
                        read ? R.drawable.ripple_effect_gray_item_novel_table
                        : R.drawable.ripple_effect_gray);
                TextView numberView = this.numberText;
                numberColor = read ? ViewDataBinding.getColorFromResource(numberView, R.color.read_text)
                        : ViewDataBinding.getColorFromResource(numberView, R.color.sub_text);
                subtitleColor = read ? ViewDataBinding.getColorFromResource(this.subtitleText, R.color.read_text)
                        : ViewDataBinding.getColorFromResource(this.subtitleText, R.color.sub_text);
                TextView titleView = this.titleText;
                if(read) {
                    titleColor = ViewDataBinding.getColorFromResource(titleView, R.color.read_text);
                }
                else {
                    titleColor = ViewDataBinding.getColorFromResource(titleView, R.color.main_text);
                }
            }
            else {
                background = null;
                numberColor = 0;
                subtitleColor = 0;
            }
        }
        else {
            background = null;
            subtitle = null;
            numberPrefix = null;
            title = null;
            numberColor = 0;
            subtitleColor = 0;
        }

        // 0x1a means episode, page index or a full rebind.
        long numberFlags = dirtyFlags & 0x1aL;
        // Appends the page index to the prefix, so pageId 12 and pageIndex 30 give "12/30". A null
        // pageIndex gives "12/null".
        String numberString = numberFlags != 0L ? numberPrefix + pageIndex : null;
        // These values were computed under the same 0x13 mask, so placeholders are never applied.
        if((0x13L & dirtyFlags) != 0L) {
            this.rootLayout.setBackground(background);
            this.numberText.setTextColor(numberColor);
            this.titleText.setTextColor(titleColor);
            this.subtitleText.setTextColor(subtitleColor);
        }

        if((0x10L & dirtyFlags) != 0L) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.rootLayout.setOnClickListener(this.clickListener);
        }

        // Only the number text depends on pageIndex, so bit 8 alone rewrites just this view.
        if(numberFlags != 0L) {
            TextViewBindingAdapter.setText(this.numberText, numberString);
        }

        // Tested with 0x12 again, the same mask that computed title and subtitle, so the nulls
        // from the skipped branch are never written when only the page index or read flag changed.
        if((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any bit counts, including the handler bit 4 that binds nothing. A handler change
        // therefore reports a pending binding until the next pass clears it.
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask, so this rebinds every view.
            this.mDirtyFlags = 16L;
        }

        // requestRebind schedules a pass rather than binding at once, so several setter calls
        // before the next frame merge into one pass.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is observed, the read flag registered in executeBindings.
        if(localFieldId != 0) {
            return false;
        }

        // ObservableBoolean reports value changes with field id 0, so only that id sets bit 1.
        // Returning true makes the base class schedule the rebind that recolors the row.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }
}
