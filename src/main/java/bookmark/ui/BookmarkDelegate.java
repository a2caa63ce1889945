package bookmark.ui;

import androidx.lifecycle.LiveData;

import com.galsara.naroreader.data.model.Novel;

import event.Event;

import uc.j_2;

/**
 * removeBookmark acts on the novel last passed to toggleBookmark.
 */
public interface BookmarkDelegate {
    void toggleBookmark(Novel novel);
    
    LiveData<Event<j_2>> getAlreadyBookmarked();
    
    LiveData<Event<j_2>> getBookmarkEvents();
    
    LiveData<Event<Integer>> getSaveErrors();
    
    void removeBookmark();
}
