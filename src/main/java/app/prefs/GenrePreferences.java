/*
 * Static helpers that store a list of genre codes as a single string preference. save joins the
 * codes with '-', and load splits the stored string back into a new mutable list. A code that
 * itself contains '-' therefore comes back as two codes.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The genre codes chosen in the genre dialog, kept in the search preferences ("key_search") as
 * one string joined by "-", in the order they were checked.
 */
public final class GenrePreferences {
    private static final String FILE = "key_search";
    private static final String KEY = "key_search_genre";

    private GenrePreferences() {
    }

    /**
     * The saved codes; empty when none are saved or there is no context.
     */
    public static List<String> load(Context context) {
        ArrayList<String> codes = new ArrayList<>();
        String saved = context != null
                ? context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(KEY, null)
                : null;
        if (saved != null && !saved.isEmpty()) {
            // split drops trailing empty pieces, so a stored "1-2-" loads as [1, 2]. An empty list
            // saves as "" and loads back as an empty list.
            codes.addAll(Arrays.asList(saved.split("-")));
        }
        return codes;
    }

    public static void save(Context context, List<String> codes) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit();
        editor.putString(KEY, String.join("-", codes));
        editor.apply();
    }
}
