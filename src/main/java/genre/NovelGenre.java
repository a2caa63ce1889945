/*
 * Maps each genre to the code the API uses and to its display name; GenreListAdapter shows one row
 * per constant, and OkClickListener matches checked codes against value to find the names for the
 * summary.
 */
package genre;

import androidx.annotation.StringRes;

import com.galsara.naroreader.R;

/**
 * The site's genres: the API's genre code (the "genre" query value, and Novel.genre as text) and
 * the genre's name. The genre dialog lists them in this order.
 */
public enum NovelGenre {
    /**
     * Codes are strings, compared with equals, so the leading digits must match exactly as
     * written.
     */
    ISEKAI_ROMANCE("101", R.string.novel_genre_isekai_romance),
    REAL_WORLD_ROMANCE("102", R.string.novel_genre_real_world_romance),
    HIGH_FANTASY("201", R.string.novel_genre_high_fantasy),
    LOW_FANTASY("202", R.string.novel_genre_low_fantasy),
    PURE_LITERATURE("301", R.string.novel_genre_pure_literature),
    HUMAN_DRAMA("302", R.string.novel_genre_human_drama),
    HISTORY("303", R.string.novel_genre_history),
    MYSTERY("304", R.string.novel_genre_mystery),
    HORROR("305", R.string.novel_genre_horror),
    ACTION("306", R.string.novel_genre_action),
    COMEDY("307", R.string.novel_genre_comedy),
    VR_GAME("401", R.string.novel_genre_vr_game),
    SPACE("402", R.string.novel_genre_space),
    SCIENCE_FICTION("403", R.string.novel_genre_science_fiction),
    PANIC("404", R.string.novel_genre_panic),
    FAIRY_TALE("9901", R.string.novel_genre_fairy_tale),
    POETRY("9902", R.string.novel_genre_poetry),
    ESSAY("9903", R.string.novel_genre_essay),
    REPLAY("9904", R.string.novel_genre_replay),
    OTHER("9999", R.string.novel_genre_other),
    /**
     * Declaration order, not code order, sets the dialog's rows: NON_GENRE (9801) comes last,
     * after OTHER (9999).
     */
    NON_GENRE("9801", R.string.novel_genre_non_genre);

    /**
     * Codes must stay unique: OkClickListener adds a name for every constant whose value equals a
     * checked code, so a shared code would list two names.
     */
    public final String value;

    @StringRes
    public final int nameRes;

    NovelGenre(String value, @StringRes int nameRes) {
        this.value = value;
        this.nameRes = nameRes;
    }
}
