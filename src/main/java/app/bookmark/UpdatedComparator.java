package app.bookmark;

import app.novel.NovelEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// descending by updateDateTime
public final class UpdatedComparator<T> implements Comparator {

    public UpdatedComparator() {
        super();
    }

    /**
     * The arguments are swapped to get descending order, so a null updateDateTime sorts after all
     * dates.
     */
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((NovelEntity) second).updateDateTime, ((NovelEntity) first).updateDateTime);
    }
}
