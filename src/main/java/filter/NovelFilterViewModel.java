/*
 * Holds the search filter as plain fields and LiveData that the search screen and the genre dialog
 * read and write through data binding; the one piece of logic, in the constructor, fills the
 * spinner label ids from NovelType. OkClickListener saves genreCheckedList and rebuilds
 * genreSummary from it, and GenreListAdapter hands this object to every row so the checkboxes read
 * and toggle the same list. Because keyword and selectedType are plain fields, changing them
 * notifies no observer.
 */
package filter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import event.Event;
import kotlin.Unit;

/**
 * State of the search screen, which the genre dialog shares (one instance for both): the search
 * word, the chosen novel type, the genre summary, the genres checked in the dialog, and the two
 * events the screen's binding posts.
 */
public final class NovelFilterViewModel extends ViewModel {
    /**
     * Label ids of the novel types in NovelType order: the spinner's entries.
     */
    public final ArrayList<Integer> novelTypeNameIds = new ArrayList<>();

    /**
     * The spinner's labels, resolved from novelTypeNameIds by the search screen.
     */
    public List<String> novelTypeNames;

    /**
     * API code of the chosen novel type; null for every type.
     */
    public String selectedType;

    /**
     * The search word (two-way bound to the keyword box).
     */
    public String keyword;

    /**
     * The genre summary shown on the search screen: the chosen genres' names, or "all genres".
     */
    public final MutableLiveData<String> genreSummary = new MutableLiveData<>();

    /**
     * Genre codes checked in the genre dialog, in the order they were checked.
     */
    public final ArrayList<String> genreCheckedList = new ArrayList<>();

    /**
     * Posted by the search button: run the search.
     */
    public final MutableLiveData<Event<Unit>> searchEvent = new MutableLiveData<>();

    /**
     * Posted by the genre summary: open the genre dialog.
     */
    public final MutableLiveData<Event<Unit>> selectGenreEvent = new MutableLiveData<>();

    @Inject
    public NovelFilterViewModel() {
        // values() gives declaration order, so index i of novelTypeNameIds belongs to
        // NovelType.values()[i]; position 0 is ALL, whose code is null.
        for (NovelType type : NovelType.values()) {
            novelTypeNameIds.add(type.nameRes);
        }
    }
}
