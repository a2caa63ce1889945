/*
 * Fills a novel list row from the novel, read episode, position, selection and list mode, and
 * turns taps on the row and on the bookmark icon into listener calls. Setters and the bookmark
 * observer only set dirty bits and request a rebind. executeBindings takes the bits under the
 * lock, derives each value only when its inputs changed, and writes each view only under the mask
 * of the bits that feed it. The novel's bookmark flag is observed as local field 0, so toggling it
 * redraws only the icon. Clicks go through two BindingClickListener objects back to onClick, which
 * reads the listener at click time.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.BindingAdapters;
import com.galsara.naroreader.R;
import com.galsara.naroreader.data.model.Novel;
import com.galsara.naroreader.ui.novel.list.NovelListAdapter;

import java.util.Objects;

import callback.BindingClickListener;
import genre.NovelGenre;
import settings.ListMode;

/**
 * Binds one novel row. Dirty bits: 1 bookmark field, 2 readEpisode, 4 listener, 8 position, 0x10
 * novel, 0x20 selected, 0x40 listMode, 0x80 full rebind. Bits from 0x100 up only record which
 * branch a bind took.
 */
public final class ItemNovelListBindingImpl extends ItemNovelListBinding implements BindingClickListener.ClickCallback {

    /**
     * itemLayout and rankText are not in the base binding, so this class holds them. itemLayout
     * takes the row click, and rankText shows the rank in ranking mode.
     */
    public final ConstraintLayout itemLayout;
    public final TextView rankText;
    /**
     * Both listeners call back into onClick with their source id. They are created once and
     * attached on a full rebind.
     */
    public final BindingClickListener openClickListener;
    public final BindingClickListener bookmarkClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x80 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;

    public ItemNovelListBindingImpl(View view, DataBindingComponent component) {
        // Thirteen view slots. The casts in the next constructor depend on this slot order, so it
        // must match the layout.
        this(view, component, ViewDataBinding.mapBindings(component, view, 13, null, null));
    }

    // The views are mapped first so they can be handed to the base binding.
    private ItemNovelListBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Slot order used by the casts: 3 bookmark icon, 4 title, 5 author, 6 status, 7 count, 8
        // genre, 9 keyword, 10 description, 11 rating, 12 updated. Slots 1 and 2 are kept below,
        // and slot 0 is the card.
        super(component, view, (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (ImageView) bindings[3], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[11],
                (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[9]);
        // Clears the tags the layout used to locate these views, once they are held in fields.
        this.countText.setTag(null);
        this.genreText.setTag(null);
        this.ratingText.setTag(null);
        this.bookmarkImage.setTag(null);
        this.keywordText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.rankText = (TextView) bindings[2];
        this.rankText.setTag(null);
        this.statusText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.updatedText.setTag(null);
        this.authorText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        view.setTag(R.id.dataBinding, this);
        // Source id 1 is the row click and 2 the bookmark icon. onClick dispatches on these ids,
        // so they must stay distinct.
        this.openClickListener = new BindingClickListener(this, 1);
        this.bookmarkClickListener = new BindingClickListener(this, 2);
        // Forces the first bind to fill every view.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are swapped out under the lock, so a setter called during the bind marks a new
        // pass and its change is not lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String readEpisode = this.readEpisode;
        Integer position = this.position;
        Novel novel = this.novel;
        Boolean selected = this.selected;
        ListMode listMode = this.listMode;
        // generalAllNo feeds only the count text, so it is read only when readEpisode or novel
        // changed.
        long countFlags = dirtyFlags & 0x92L;
        Integer genreNameRes = null;
        String rankString;
        // 0x88 means position or full rebind. Position 3, for example, formats the ranking string
        // with 3. A change to any other variable leaves rankString null and the rank text
        // untouched.
        if((dirtyFlags & 0x88L) != 0L) {
            // position may be null. It is passed to the format string as it is.
            rankString = this.rankText.getResources().getString(R.string.ranking_list_rank, position);
        }
        else {
            rankString = null;
        }

        Integer end;
        String title;
        String globalPointString;
        String genreCode;
        boolean showCount;
        String keyword;
        String updateDate;
        String story;
        Drawable bookmarkDrawable;
        Integer novelType;
        Integer generalAllNo;
        boolean hasUpdateDate;
        String writer;
        // 0x93 covers every input taken from the novel: its fields, its bookmark field and the
        // count.
        if((0x93L & dirtyFlags) != 0L) {
            // A bookmark-only toggle (bit 1) enters this block but leaves generalAllNo null. That
            // null never reaches the view, because the count text is written only under 0x92.
            generalAllNo = countFlags != 0L && novel != null ? novel.getGeneralAllNo() : null;
            if((dirtyFlags & 0x90L) != 0L) {
                Integer globalPoint;
                Integer genre;
                // With a null novel every field becomes null, so the next write clears the row
                // texts.
                if(novel != null) {
                    end = novel.getEnd();
                    title = novel.getTitle();
                    keyword = novel.getKeyword();
                    updateDate = novel.getUpdateDate();
                    story = novel.getStory();
                    globalPoint = novel.getGlobalPoint();
                    novelType = novel.getNovelType();
                    writer = novel.getWriter();
                    genre = novel.getGenre();
                }
                else {
                    end = null;
                    title = null;
                    keyword = null;
                    updateDate = null;
                    story = null;
                    globalPoint = null;
                    novelType = null;
                    writer = null;
                    genre = null;
                }

                hasUpdateDate = updateDate != null;
                // A null globalPoint is passed to the format string as it is.
                globalPointString = this.ratingText.getResources().getString(R.string.novel_list_global_point, globalPoint);
                // A null novel type counts as 0, so the count is shown unless the type is exactly
                // 2.
                int novelTypeValue = novelType == null ? 0 : novelType.intValue();
                if(genre != null) {
                    // The genre number is later compared as text, so 5 becomes "5".
                    genreCode = genre.toString();
                }
                else {
                    genreCode = null;
                }

                // Novel type 2 has no episode count to show.
                showCount = novelTypeValue != 2;
            }
            else {
                // These placeholders are never shown, because the views they feed are updated only
                // under the same 0x90 mask.
                showCount = false;
                hasUpdateDate = false;
                globalPointString = null;
                end = null;
                genreCode = null;
                title = null;
                keyword = null;
                updateDate = null;
                story = null;
                novelType = null;
                writer = null;
            }

            // 0x91 means a bookmark field change, a new novel or a full rebind.
            long bookmarkFlags = dirtyFlags & 0x91L;
            if(bookmarkFlags != 0L) {
                ObservableBoolean bookmark;
                if(novel != null) {
                    bookmark = novel.isBookmark();
                }
                else {
                    bookmark = null;
                }

                // Observes the current novel's bookmark field as local field 0. A toggle then sets
                // bit 1 and rebinds only the icon.
                this.updateRegistration(0, bookmark);
                // A missing novel, field or value all show the border icon.
                Boolean bookmarkValue = bookmark != null ? bookmark.get() : Boolean.FALSE;
                boolean isBookmarked;
                if(bookmarkValue == null) {
                    isBookmarked = false;
                }
                else {
                    isBookmarked = bookmarkValue;
                }

                if(bookmarkFlags != 0L) {
                    // Records the bookmark state in bit 512 (bookmarked) or 256 (not bookmarked)
                    // of the local copy.
                    dirtyFlags |= isBookmarked ? 512L : 256L;
                }

                Context context;
                int drawableRes;
                if(isBookmarked) {
                    context = this.bookmarkImage.getContext();
                    drawableRes = R.drawable.round_bookmark_black_36;
                }
                else {
                    context = this.bookmarkImage.getContext();
                    drawableRes = R.drawable.round_bookmark_border_black_36;
                }

                // Both branches use the icon's own context, and only the resource differs: the
                // filled icon when bookmarked, the border icon otherwise.
                bookmarkDrawable = AppCompatResources.getDrawable(context, drawableRes);
            }
            else {
                bookmarkDrawable = null;
            }
        }
        else {
            // No novel, bookmark, count or full-rebind bit is set, so none of these values is
            // written to a view in this pass.
            showCount = false;
            hasUpdateDate = false;
            writer = null;
            globalPointString = null;
            story = null;
            novelType = null;
            keyword = null;
            end = null;
            genreCode = null;
            updateDate = null;
            title = null;
            bookmarkDrawable = null;
            generalAllNo = null;
        }

        // 0xe0 means selected, listMode or a full rebind.
        long selectedFlags = dirtyFlags & 0xe0L;
        boolean isSelected;
        if(selectedFlags != 0L) {
            // A null selected counts as not selected.
            if(selected == null) {
                isSelected = false;
            }
            else {
                isSelected = selected;
            }

            if(selectedFlags != 0L) {
                if(isSelected) {
                    // Bit 0x2000 marks a selected row and 0x1000 an unselected one. Bit 0x1000 is
                    // read again below to recompute notBookmarkMode.
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            isSelected = false;
        }

        boolean isBookmarkMode;
        boolean isRankingMode;
        boolean notBookmarkMode;
        // 0xc0 means listMode or full rebind. A null listMode is neither ranking nor bookmark
        // mode, so the keyword and description stay visible and the rank is hidden.
        if((dirtyFlags & 0xc0L) != 0L) {
            if(listMode != null) {
                isBookmarkMode = listMode == ListMode.BOOKMARK;
                if(listMode == ListMode.RANKING) {
                    isRankingMode = true;
                }
                else {
                    isRankingMode = false;
                }
            }
            else {
                isBookmarkMode = false;
                isRankingMode = false;
            }

            notBookmarkMode = !isBookmarkMode;
        }
        else {
            isRankingMode = false;
            isBookmarkMode = false;
            notBookmarkMode = false;
        }

        // Bit 0x1000 marks an unselected row. When only selected changed, the 0xc0 block left
        // notBookmarkMode false, so it is recomputed here from listMode. A null listMode counts as
        // not bookmark mode.
        if((dirtyFlags & 0x1000L) != 0L) {
            notBookmarkMode = !(listMode != null ? listMode == ListMode.BOOKMARK : isBookmarkMode);
        }

        long detailFlags = dirtyFlags & 0xe0L;
        int titleMaxLines;
        boolean showDetails;
        // A selected row always shows details. Otherwise details show outside bookmark mode. The
        // title gets 10 lines with details and 2 without.
        if(detailFlags != 0L) {
            // In bookmark mode, for example, an unselected row gets showDetails false and 2 title
            // lines, and selecting it gives true and 10 lines.
            if(isSelected) {
                showDetails = true;
            }
            else {
                showDetails = notBookmarkMode;
            }

            if(detailFlags != 0L) {
                // Records the detail state in bit 2048 (shown) or 1024 (hidden) of the local copy.
                dirtyFlags |= showDetails ? 2048L : 1024L;
            }

            titleMaxLines = showDetails ? 10 : 2;
        }
        else {
            showDetails = false;
            titleMaxLines = 0;
        }

        if((dirtyFlags & 0x90L) != 0L) {
            // The count view's visibility follows the novel type here, while its text follows the
            // 0x92 block below.
            BindingAdapters.setVisible(this.countText, showCount);
            TextView genreView = this.genreText;
            if(genreCode != null) {
                Context context = genreView.getContext();
                // Finds the genre whose code equals the genre number as text, so a genre of 5
                // matches code "5".
                NovelGenre[] genres = NovelGenre.values();
                int length = genres.length;
                int index = 0;
                NovelGenre matchedGenre;
                while(true) {
                    if(index >= length) {
                        matchedGenre = null;
                        break;
                    }

                    matchedGenre = genres[index];
                    if(Objects.equals(matchedGenre.value, genreCode)) {
                        break;
                    }

                    index++;
                }

                // With no match, or a null genre, the genre text is left as it was.
                if(matchedGenre != null) {
                    genreNameRes = matchedGenre.nameRes;
                }

                // genreNameRes stays null when no genre matched, so setText is skipped.
                if(genreNameRes != null) {
                    genreView.setText(context.getString(genreNameRes.intValue()));
                }
            }

            TextViewBindingAdapter.setText(this.ratingText, globalPointString);
            TextViewBindingAdapter.setText(this.keywordText, keyword);
            // The status text is built from the novel type and the end value together.
            BindingAdapters.setStatusText(this.statusText, novelType, end);
            TextViewBindingAdapter.setText(this.descriptionText, story);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.updatedText, updateDate);
            // The update date line is hidden when the novel has no date.
            BindingAdapters.setVisible(this.updatedText, hasUpdateDate);
            TextViewBindingAdapter.setText(this.authorText, writer);
        }

        // The count reads "readEpisode/total", e.g. "3/120". With no read episode the formatted
        // total string is used instead. A null total leaves the text unchanged.
        if((dirtyFlags & 0x92L) != 0L) {
            TextView countView = this.countText;
            if(generalAllNo != null) {
                String countString;
                if(readEpisode != null) {
                    countString = readEpisode + "/" + generalAllNo;
                }
                else {
                    // The format string receives the total, for example 120.
                    countString = countView.getContext().getString(R.string.novel_list_general_all_no, generalAllNo);
                }

                countView.setText(countString);
            }
        }

        if((dirtyFlags & 0xe0L) != 0L) {
            // Genre, rating and author follow showDetails, while keyword and description follow
            // the list mode further below.
            BindingAdapters.setVisible(this.genreText, showDetails);
            BindingAdapters.setVisible(this.ratingText, showDetails);
            this.titleText.setMaxLines(titleMaxLines);
            BindingAdapters.setVisible(this.authorText, showDetails);
        }

        // The click listeners are fixed objects, so they are attached only on a full rebind.
        if((dirtyFlags & 0x80L) != 0L) {
            this.bookmarkImage.setOnClickListener(this.bookmarkClickListener);
            this.itemLayout.setOnClickListener(this.openClickListener);
        }

        if((dirtyFlags & 0x91L) != 0L) {
            // Whenever any 0x91 bit is set, bookmarkDrawable was loaded above and was not left as
            // a placeholder.
            this.bookmarkImage.setImageDrawable(bookmarkDrawable);
        }

        if((dirtyFlags & 0xc0L) != 0L) {
            BindingAdapters.setVisible(this.keywordText, notBookmarkMode);
            // The rank is shown only in ranking mode, so a null listMode hides it.
            BindingAdapters.setVisible(this.rankText, isRankingMode);
            BindingAdapters.setVisible(this.descriptionText, notBookmarkMode);
        }

        if((dirtyFlags & 0x88L) != 0L) {
            TextViewBindingAdapter.setText(this.rankText, rankString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 4 from setListener also counts as pending, even though no block writes a view
            // for it.
            if(this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x80 is part of every mask in executeBindings, so this rebinds every view.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only the novel's bookmark flag is observed, at local id 0. Any other id returns false.
        if(localFieldId != 0) {
            return false;
        }

        // Field id 0 sets bit 1, which runs the 0x93 and 0x91 blocks. The icon is redrawn and its
        // registration renewed, while the texts stay as they were.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable ids 3, 4, 6, 7, 10 and 11 match the ids each setter passes to
        // notifyPropertyChanged. Unknown ids return false, and a value of the wrong type fails its
        // cast.
        if (variableId == 3) {
            setSelected((Boolean) variable);
        } else if (variableId == 4) {
            setListener((NovelListAdapter.NovelActionListener) variable);
        } else if (variableId == 6) {
            setReadEpisode((String) variable);
        } else if (variableId == 7) {
            setNovel((Novel) variable);
        } else if (variableId == 10) {
            setPosition((Integer) variable);
        } else if (variableId == 11) {
            setListMode((ListMode) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setListMode(ListMode listMode) {
        // Each setter stores its value and marks its own dirty bit under the lock. It then
        // notifies and schedules a rebind.
        this.listMode = listMode;
        synchronized(this) {
            this.mDirtyFlags |= 0x40L;
        }

        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    @Override
    public final void setListener(NovelListAdapter.NovelActionListener listener) {
        // Bit 4 is in no bind mask. onClick reads the listener at click time, so a new listener
        // needs no view update.
        this.listener = listener;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void setNovel(Novel novel) {
        // A new novel sets 0x10, which reaches the field, count and bookmark blocks. The bookmark
        // registration then moves to the new novel's flag, so the old flag no longer triggers
        // rebinds.
        this.novel = novel;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }

        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        // Bit 8 reaches only the rank text.
        this.position = position;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(10);
        this.requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        // Bit 0x20 reaches only the selection, detail and title-lines blocks.
        this.selected = selected;
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }

        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final void setReadEpisode(String readEpisode) {
        // Bit 2 reaches only the count text, which is rebuilt with the novel's total read again.
        this.readEpisode = readEpisode;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Source 1 opens the novel and source 2 toggles its bookmark. Both pass the current novel,
        // which may be null, and do nothing without a listener.
        if(sourceId != 1) {
            if(sourceId == 2) {
                // Both fields are read at the moment of the tap, so the listener receives the
                // row's current novel.
                Novel novel = this.novel;
                NovelListAdapter.NovelActionListener listener = this.listener;
                if(listener != null) {
                    listener.toggleBookmark(novel);
                }
            }
        }
        else {
            Novel novel = this.novel;
            NovelListAdapter.NovelActionListener listener = this.listener;
            if(listener != null) {
                listener.openNovel(novel);
            }
        }
    }
}
