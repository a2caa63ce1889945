/*
 * Orders novels ascending by getGeneralLastup, with null values first through compareValues;
 * sortNovels reverses the result to get descending order.
 */
package app.bookmark;

import com.galsara.naroreader.data.model.Novel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class GeneralLastupComparator<T> implements Comparator {

    public GeneralLastupComparator() {
        super();
    }

    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Novel) first).getGeneralLastup(), ((Novel) second).getGeneralLastup());
    }
}
