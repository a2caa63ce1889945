/*
 * Novel-list sort orders, each pairing the order code sent to the API with its label resource.
 */
package com.galsara.naroreader.ui.novel.list;

import androidx.annotation.StringRes;

import com.galsara.naroreader.R;

/**
 * The orders the novel list can be sorted in: the API's "order" code and the sort spinner's
 * label. The spinner lists them in this order; "new" is the default.
 */
public enum SortType {
    /**
     * Spinner positions follow declaration order, e.g. position 2 is HYOKA, so adding or
     * reordering constants changes what each position selects.
     */
    NEW("new", R.string.novel_list_order_new),
    OLD("old", R.string.novel_list_order_old),
    HYOKA("hyoka", R.string.novel_list_order_hyoka),
    FAVNOVELCNT("favnovelcnt", R.string.novel_list_order_favnovelcnt),
    REVIEWCNT("reviewcnt", R.string.novel_list_order_reviewcnt),
    IMPRESSIONCNT("impressioncnt", R.string.novel_list_order_impressioncnt),
    DAILYPOINT("dailypoint", R.string.novel_list_order_dailypoint),
    WEEKLYPOINT("weeklypoint", R.string.novel_list_order_weeklypoint),
    MONTHLYPOINT("monthlypoint", R.string.novel_list_order_monthlypoint),
    LENGTHDESC("lengthdesc", R.string.novel_list_order_lengthdesc);

    /**
     * Always the constant's name in lower case, e.g. LENGTHDESC carries lengthdesc.
     */
    public final String value;

    @StringRes
    public final int nameRes;

    SortType(String value, @StringRes int nameRes) {
        this.value = value;
        this.nameRes = nameRes;
    }
}
