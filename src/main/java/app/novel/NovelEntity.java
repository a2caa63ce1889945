/*
 * Holds a novel's code, its list of read pages, and its register and update times. Equality,
 * hashing and the text form all use all four fields.
 */
package app.novel;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDateTime;

public final class NovelEntity {

    @NonNull
    public final String ncode;
    /**
     * readPageList and updateDateTime can be reassigned, which changes equals and hashCode, so an
     * entity must not be changed while it sits in a hash-based collection.
     */
    @NonNull
    public List<String> readPageList;
    @NonNull
    public final LocalDateTime registerDateTime;
    @NonNull
    public LocalDateTime updateDateTime;

    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * this entity.
     */
    public NovelEntity(@NonNull String ncode, @NonNull final List<String> readPageList,
                       @NonNull LocalDateTime registerDateTime, @NonNull LocalDateTime updateDateTime) {
        this.ncode = ncode;
        this.readPageList = readPageList;
        this.registerDateTime = registerDateTime;
        this.updateDateTime = updateDateTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NovelEntity)) {
            return false;
        }
        NovelEntity other = (NovelEntity) o;
        if (!Objects.equals(ncode, other.ncode)) {
            return false;
        }
        if (!Objects.equals(readPageList, other.readPageList)) {
            return false;
        }
        if (!Objects.equals(registerDateTime, other.registerDateTime)) {
            return false;
        }
        return Objects.equals(updateDateTime, other.updateDateTime);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with a multiplier of 31. With field hashes 1, 2, 3 and 4, the
        // result goes 31, then 1023, then 31806, and ends at 31810.
        int result = ncode.hashCode() * 31;
        result = (readPageList.hashCode() + result) * 31;
        result = (registerDateTime.hashCode() + result) * 31;
        return updateDateTime.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "NovelEntity(ncode=" + ncode + ", readPageList=" + readPageList + ", registerDateTime="
                + registerDateTime + ", updateDateTime=" + updateDateTime + ")";
    }
}
