/*
 * When OK is pressed, the listener saves the checked codes to preferences first, then maps each
 * code to its genre's localized name in the order the codes were checked. The joined names go into
 * the shared view model's genreSummary, which the search screen shows.
 */
package genrelist;

import android.content.Context;
import android.content.DialogInterface;

import com.galsara.naroreader.R;
import com.galsara.naroreader.ui.search.genre.GenreListDialogFragment;

import java.util.ArrayList;

import app.prefs.GenrePreferences;
import filter.NovelFilterViewModel;
import genre.NovelGenre;

/**
 * OK of the genre dialog: saves the checked genres and shows them in the search screen's genre
 * summary (their names joined by ", ", or "all genres" when none is checked), as the search screen
 * builds it when it opens.
 */
public final class OkClickListener implements DialogInterface.OnClickListener {
    private final GenreListDialogFragment fragment;

    public OkClickListener(GenreListDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = fragment.requireContext();
        NovelFilterViewModel viewModel = fragment.getViewModel();
        GenrePreferences.save(context, viewModel.genreCheckedList);
        ArrayList<String> names = new ArrayList<>();
        // The outer loop runs over the checked codes, so names follow check order, not enum order:
        // checking 303 then 101 lists the history name before the isekai romance one. A code
        // matching no constant adds nothing.
        for (String code : viewModel.genreCheckedList) {
            for (NovelGenre genre : NovelGenre.values()) {
                if (genre.value.equals(code)) {
                    names.add(context.getString(genre.nameRes));
                }
            }
        }
        // setValue must run on the main thread, where dialog clicks are delivered; with nothing
        // checked the summary shows the all-genres string instead of an empty text.
        viewModel.genreSummary.setValue(names.isEmpty()
                ? context.getString(R.string.search_genre_all)
                : String.join(", ", names));
    }
}
