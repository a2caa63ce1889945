/*
 * Maps this app's data-binding layouts to their generated binding classes, and maps tag strings
 * back to layout ids. An R.layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a
 * dense internal number from 1 to 17. A switch on that number then checks the root view's tag
 * against the exact string expected for that layout before constructing the binding. Ids not in
 * the table yield 0 and a null result, which leaves the layout to the mappers returned by
 * collectDependencies. LayoutIdMap holds the reverse table from tag string to R.layout id, which
 * getLayoutId uses.
 */
package com.galsara.naroreader;


import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.ItemNovelDetailFooterBindingImpl;
import app.binding.FragmentBookmarkBindingImpl;
import app.binding.LayoutConnectionErrorBindingImpl;
import app.binding.ItemNovelTableBindingImpl;
import app.binding.ItemGenreListDialogBindingImpl;
import app.binding.ItemNovelDetailVerticalWritingHeaderBindingImpl;
import app.binding.FragmentNovelDetailPagerBindingImpl;
import app.binding.FragmentNovelTableBindingImpl;
import app.binding.FragmentSearchBindingImpl;
import app.binding.ItemNovelTableHeaderBindingImpl;
import app.binding.ItemNovelDetailBindingImpl;
import app.binding.ItemNovelTableChapterBindingImpl;
import app.binding.ItemNovelListBindingImpl;
import app.binding.FragmentNovelListBindingImpl;
import app.binding.ItemNovelDetailHeaderBindingImpl;
import app.binding.ItemNovelDetailVerticalWritingBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key. Zero
     * therefore means a layout this mapper does not own, and each number must match its case label
     * in getDataBinder.
     */
    private static final int LAYOUT_FRAGMENTBOOKMARK = 1;

    private static final int LAYOUT_FRAGMENTNOVELDETAILPAGER = 2;

    private static final int LAYOUT_FRAGMENTNOVELEPISODEWEB = 3;

    private static final int LAYOUT_FRAGMENTNOVELLIST = 4;

    private static final int LAYOUT_FRAGMENTNOVELTABLE = 5;

    private static final int LAYOUT_FRAGMENTSEARCH = 6;

    private static final int LAYOUT_ITEMGENRELISTDIALOG = 7;

    private static final int LAYOUT_ITEMNOVELDETAIL = 8;

    private static final int LAYOUT_ITEMNOVELDETAILFOOTER = 9;

    private static final int LAYOUT_ITEMNOVELDETAILHEADER = 10;

    private static final int LAYOUT_ITEMNOVELDETAILVERTICALWRITING = 11;

    private static final int LAYOUT_ITEMNOVELDETAILVERTICALWRITINGHEADER = 12;

    private static final int LAYOUT_ITEMNOVELLIST = 13;

    private static final int LAYOUT_ITEMNOVELTABLE = 14;

    private static final int LAYOUT_ITEMNOVELTABLECHAPTER = 15;

    private static final int LAYOUT_ITEMNOVELTABLEHEADER = 16;

    private static final int LAYOUT_LAYOUTCONNECTIONERROR = 17;

    /**
     * The capacity of 17 matches the seventeen layouts registered in the static block below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // Runs once on class initialization, before any lookup. A layout added here also needs a
        // constant, a switch case, and an entry in LayoutIdMap, or its lookups will not line up.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark, LAYOUT_FRAGMENTBOOKMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_novel_detail_pager, LAYOUT_FRAGMENTNOVELDETAILPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_novel_episode_web, LAYOUT_FRAGMENTNOVELEPISODEWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_novel_list, LAYOUT_FRAGMENTNOVELLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_novel_table, LAYOUT_FRAGMENTNOVELTABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_genre_list_dialog, LAYOUT_ITEMGENRELISTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_novel_detail, LAYOUT_ITEMNOVELDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_novel_detail_footer, LAYOUT_ITEMNOVELDETAILFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_novel_detail_header, LAYOUT_ITEMNOVELDETAILHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_novel_detail_vertical_writing, LAYOUT_ITEMNOVELDETAILVERTICALWRITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_novel_detail_vertical_writing_header, LAYOUT_ITEMNOVELDETAILVERTICALWRITINGHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_novel_list, LAYOUT_ITEMNOVELLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_novel_table, LAYOUT_ITEMNOVELTABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_novel_table_chapter, LAYOUT_ITEMNOVELTABLECHAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_novel_table_header, LAYOUT_ITEMNOVELTABLEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_connection_error, LAYOUT_LAYOUTCONNECTIONERROR);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Lists the mappers of library modules so that their layouts can be bound too. These are
        // the base adapters mapper and the databindingktx mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zalritia.databindingktx.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.fragment_search maps to 6 and selects the LAYOUT_FRAGMENTSEARCH
        // case. An id absent from the table gives 0, skips the whole block, and falls to the final
        // return of null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the root tag tells which variant of the layout was inflated. A recognised
            // layout with no tag is treated as an error rather than an unknown layout.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTBOOKMARK: {
                    // The tag must equal the exact string the layout root carries. Any other tag
                    // throws IllegalArgumentException, not null, because the layout id itself was
                    // recognised.
                    if ("layout/fragment_bookmark_0".equals(tag)) {
                        return new FragmentBookmarkBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bookmark is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTNOVELDETAILPAGER: {
                    if ("layout/fragment_novel_detail_pager_0".equals(tag)) {
                        return new FragmentNovelDetailPagerBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_novel_detail_pager is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTNOVELEPISODEWEB: {
                    if ("layout/fragment_novel_episode_web_0".equals(tag)) {
                        // Each case pairs one layout with the binding class named after it.
                    }
                    throw new IllegalArgumentException("The tag for fragment_novel_episode_web is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTNOVELLIST: {
                    if ("layout/fragment_novel_list_0".equals(tag)) {
                        // Case 4 in the walkthrough: R.layout.fragment_novel_list looks up 4, and
                        // the tag layout/fragment_novel_list_0 yields a
                        // FragmentNovelListBindingImpl over the given view.
                        return new FragmentNovelListBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_novel_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTNOVELTABLE: {
                    if ("layout/fragment_novel_table_0".equals(tag)) {
                        return new FragmentNovelTableBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_novel_table is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSEARCH: {
                    if ("layout/fragment_search_0".equals(tag)) {
                        return new FragmentSearchBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMGENRELISTDIALOG: {
                    if ("layout/item_genre_list_dialog_0".equals(tag)) {
                        return new ItemGenreListDialogBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_genre_list_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMNOVELDETAIL: {
                    if ("layout/item_novel_detail_0".equals(tag)) {
                        // The binding is built directly over the passed view and bindingComponent.
                        // Nothing is cached here, so each call constructs a new binding.
                        return new ItemNovelDetailBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_novel_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMNOVELDETAILFOOTER: {
                    if ("layout/item_novel_detail_footer_0".equals(tag)) {
                        return new ItemNovelDetailFooterBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_novel_detail_footer is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMNOVELDETAILHEADER: {
                    if ("layout/item_novel_detail_header_0".equals(tag)) {
                        return new ItemNovelDetailHeaderBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_novel_detail_header is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMNOVELDETAILVERTICALWRITING: {
                    if ("layout/item_novel_detail_vertical_writing_0".equals(tag)) {
                        return new ItemNovelDetailVerticalWritingBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_novel_detail_vertical_writing is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMNOVELDETAILVERTICALWRITINGHEADER: {
                    if ("layout/item_novel_detail_vertical_writing_header_0".equals(tag)) {
                        return new ItemNovelDetailVerticalWritingHeaderBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_novel_detail_vertical_writing_header is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMNOVELLIST: {
                    if ("layout/item_novel_list_0".equals(tag)) {
                        return new ItemNovelListBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_novel_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMNOVELTABLE: {
                    if ("layout/item_novel_table_0".equals(tag)) {
                        return new ItemNovelTableBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_novel_table is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMNOVELTABLECHAPTER: {
                    if ("layout/item_novel_table_chapter_0".equals(tag)) {
                        return new ItemNovelTableChapterBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_novel_table_chapter is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMNOVELTABLEHEADER: {
                    if ("layout/item_novel_table_header_0".equals(tag)) {
                        return new ItemNovelTableHeaderBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_novel_table_header is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTCONNECTIONERROR: {
                    if ("layout/layout_connection_error_0".equals(tag)) {
                        return new LayoutConnectionErrorBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for layout_connection_error is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids outside this table. Every recognised id either returns a
        // binding or throws before getting here.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns before views[0] is read, which would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        // Only the first root's tag is checked. After a non-null tag passes, no binding is built
        // from an array of roots, and the result is null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // The reverse lookup turns a tag string into its R.layout id, and returns 0 for a null or
        // unlisted tag. For example, layout/item_novel_list_0 gives R.layout.item_novel_list.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LayoutIdMap.idsByName.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // The bindings name their variables by plain BR numbers; no BR name table is kept.
        return null;
    }

    /**
     * A nested holder class, so the reverse map is built only when getLayoutId first touches it,
     * not when the outer class loads. Its seventeen keys are the same tag strings that
     * getDataBinder compares against.
     */
    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(17);

        static {
            idsByName.put("layout/fragment_bookmark_0", R.layout.fragment_bookmark);
            idsByName.put("layout/fragment_novel_detail_pager_0", R.layout.fragment_novel_detail_pager);
            idsByName.put("layout/fragment_novel_episode_web_0", R.layout.fragment_novel_episode_web);
            idsByName.put("layout/fragment_novel_list_0", R.layout.fragment_novel_list);
            idsByName.put("layout/fragment_novel_table_0", R.layout.fragment_novel_table);
            idsByName.put("layout/fragment_search_0", R.layout.fragment_search);
            idsByName.put("layout/item_genre_list_dialog_0", R.layout.item_genre_list_dialog);
            idsByName.put("layout/item_novel_detail_0", R.layout.item_novel_detail);
            idsByName.put("layout/item_novel_detail_footer_0", R.layout.item_novel_detail_footer);
            idsByName.put("layout/item_novel_detail_header_0", R.layout.item_novel_detail_header);
            idsByName.put("layout/item_novel_detail_vertical_writing_0", R.layout.item_novel_detail_vertical_writing);
            idsByName.put("layout/item_novel_detail_vertical_writing_header_0", R.layout.item_novel_detail_vertical_writing_header);
            idsByName.put("layout/item_novel_list_0", R.layout.item_novel_list);
            idsByName.put("layout/item_novel_table_0", R.layout.item_novel_table);
            idsByName.put("layout/item_novel_table_chapter_0", R.layout.item_novel_table_chapter);
            idsByName.put("layout/item_novel_table_header_0", R.layout.item_novel_table_header);
            idsByName.put("layout/layout_connection_error_0", R.layout.layout_connection_error);
        }
    }
}
