/*
 * Contract for bookmarking a novel: commands to bookmark and remove, plus LiveData events for
 * already-bookmarked, deletion and save-error outcomes.
 */
package bookmark.ui;

import androidx.lifecycle.LiveData;

import com.galsara.naroreader.data.model.Novel;

import event.Event;

import kotlin.Unit;

public interface BookmarkDelegate {
    void toggleBookmark(Novel novel);
    
    LiveData<Event<Unit>> getAlreadyBookmarked();
    
    LiveData<Event<Unit>> getBookmarkDeletedEvents();
    
    LiveData<Event<Integer>> getSaveErrors();
    
    void removeBookmark();
}
