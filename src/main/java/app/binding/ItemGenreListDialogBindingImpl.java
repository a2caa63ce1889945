/*
 * Shows one genre as a checkbox row and keeps the view model's list of checked genre values in
 * step with taps. setGenreType and setViewModel mark dirty bits and request a rebind.
 * executeBindings then sets the label from the genre's string resource and the checked state from
 * list membership, attaching the click listener on the first pass. A tap comes back through
 * onClick, which adds the genre's value if it is absent or removes every copy if it is present.
 * Both variables must be set before the first rebind runs.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import callback.BindingClickListener;
import kotlin.collections.CollectionsKt;
import com.galsara.naroreader.R;
import filter.NovelFilterViewModel;
import genre.NovelGenre;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a genre as a checkbox, checked while its value is in viewModel.genreCheckedList, and
 * toggles that membership on tap.
 */
public final class ItemGenreListDialogBindingImpl extends ItemGenreListDialogBinding implements BindingClickListener.ClickCallback
{
    /**
     * Bits: 0x1 genre type, 0x2 view model, 0x4 first pass.
     */
    public long dirtyFlags;
    public final BindingClickListener clickListener;

    public ItemGenreListDialogBindingImpl(final View view, final DataBindingComponent component) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the checkbox. No ids need a
        // VIEWS_WITH_IDS map.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private ItemGenreListDialogBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, (AppCompatCheckBox)bindings[1]);
        // -1 sets every bit until invalidateAll narrows it to 0x4 at the end of the constructor.
        dirtyFlags = -1L;

        this.checkBox.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // onClick ignores the number 1 passed back, since this row has only one clickable view.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setGenreType(final NovelGenre genreType) {
        this.genreType = genreType;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(final NovelFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(15);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Ids 2 and 15 map to the two setters; anything else returns false, so the caller learns
        // this layout lacks that variable.
        if (variableId == 2) {
            setGenreType((NovelGenre) variable);
        } else if (variableId == 15) {
            setViewModel((NovelFilterViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onClick(final int which) {
        // Fields are copied to locals once, so the whole tap works on the same genre and list.
        final NovelGenre genreType = this.genreType;
        final NovelFilterViewModel viewModel = this.viewModel;
        int i = 0;
        // No flag is set after the list changes; the checkbox has already flipped its own state on
        // the tap.
        if (viewModel != null) {
            // Throws if genreType is null while a view model is set.
            Intrinsics.checkNotNullParameter(genreType, "genreType");
            final ArrayList genreCheckedList = viewModel.genreCheckedList;
            final String value = genreType.value;
            // Adding only when absent keeps at most one copy per value from taps; the else branch
            // still removes every copy if the list gained duplicates elsewhere.
            if (!genreCheckedList.contains(value)) {
                genreCheckedList.add(value);
            }
            else {
                // チェック済みリストから該当ジャンルを取り除く
                Intrinsics.checkNotNullParameter(genreCheckedList, "<this>");
                // Compacts in place: entries other than value move to the front in order while i
                // counts them, then all from i on are removed. Every copy goes: ["a","b","a","c"]
                // minus "a" puts "b","c" at 0 and 1, i = 2, and two tail removals leave ["b","c"].
                final IntIterator iterator = new IntRange(0, CollectionsKt.getLastIndex(genreCheckedList)).iterator();
                while (iterator.hasNext()) {
                    final int index = iterator.nextInt();
                    final Object element = genreCheckedList.get(index);
                    final String genre = (String) element;
                    Intrinsics.checkNotNullParameter(genre, "it");
                    if (Intrinsics.areEqual(genre, value)) {
                        continue;
                    }
                    if (i != index) {
                        genreCheckedList.set(i, element);
                    }
                    ++i;
                }
                // Always true here: the list contained value, so at least one entry was skipped.
                // In the example, the size is 4 and i = 2, so last runs 3 then 2.
                if (i < genreCheckedList.size()) {
                    int last = CollectionsKt.getLastIndex(genreCheckedList);
                    if (i <= last) {
                        while (true) {
                            // Removing from the end avoids shifting the remaining entries.
                            genreCheckedList.remove(last);
                            if (last == i) {
                                // Leaves onClick once every entry from index i onward is gone.
                                return;
                            }
                            last--;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final NovelGenre genreType = this.genreType;
        final NovelFilterViewModel viewModel = this.viewModel;
        // Every bit calls for the same work here, so 0x7 only asks whether anything changed.
        final long changedFlags = dirtyFlags & 0x7L;
        int nameRes = 0;
        List list = null;
        // Any bit refreshes both the checked state and the label.
        if (changedFlags != 0L) {
            if (genreType != null) {
                // nameRes stays 0 when genreType is null, but the check below throws before it is
                // used.
                nameRes = genreType.nameRes;
            }
            if (viewModel != null) {
                list = viewModel.genreCheckedList;
            }
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // Attached on the first pass only; the same listener serves every later rebind.
            this.checkBox.setOnClickListener(this.clickListener);
        }
        if (changedFlags != 0L) {
            final AppCompatCheckBox checkBox = this.checkBox;
            // Both genreType and viewModel must be set by now; a null in either fails here.
            Intrinsics.checkNotNullParameter(genreType, "genreType");
            Intrinsics.checkNotNullParameter(list, "genreCheckedList");
            // The checked state is recomputed from the list on every pass, so a rebind after list
            // edits made elsewhere shows them.
            checkBox.setChecked(list.contains(genreType.value));
            // nameRes is a string resource id, resolved through the checkbox's context.
            checkBox.setText(checkBox.getContext().getString(nameRes));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = true;
            if (dirtyFlags == 0L) {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set. executeBindings acts on any of 0x7, so this alone redoes the
            // label, the checked state and the listener.
            dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }
}
