/*
 * Pairs each search type with its API code and label; spinner positions equal ordinals, since
 * NovelFilterViewModel adds the labels in values() order.
 */
package filter;

import androidx.annotation.StringRes;

import com.galsara.naroreader.R;

/**
 * The novel types the search can ask for: the API's "type" code (null: every type) and the
 * spinner label. The search screen's spinner lists them in this order.
 */
public enum NovelType {
    /**
     * Reordering or inserting constants shifts every later spinner position and the type each one
     * maps back to.
     */
    ALL(null, R.string.novel_type_all),
    SHORT("t", R.string.novel_type_short),
    SERIAL("r", R.string.novel_type_serial),
    COMPLETED_SERIAL("er", R.string.novel_type_completed_serial),
    ALL_SERIAL("re", R.string.novel_type_all_serial),
    SHORT_AND_COMPLETED_SERIAL("ter", R.string.novel_type_short_and_completed_serial);

    public final String value;

    @StringRes
    public final int nameRes;

    NovelType(String value, @StringRes int nameRes) {
        this.value = value;
        this.nameRes = nameRes;
    }
}
