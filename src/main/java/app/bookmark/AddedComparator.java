package app.bookmark;

import app.novel.NovelEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// descending by registerDateTime
public final class AddedComparator<T> implements Comparator {

    public AddedComparator() {
        super();
    }

    /**
     * The arguments are swapped to get descending order, so a null registerDateTime sorts last.
     */
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((NovelEntity) second).registerDateTime, ((NovelEntity) first).registerDateTime);
    }
}
