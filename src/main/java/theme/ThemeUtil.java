/*
 * Static helper that saves whether dark mode is chosen in a private preferences file.
 */
package theme;

import android.content.Context;
import android.content.SharedPreferences;

/** The stored theme choice: key_theme_mode / key_mode_type, true for dark, read back by the menus. */
public final class ThemeUtil {
    private ThemeUtil() {}

    public static void saveDarkMode(Context context, boolean darkMode) {
        SharedPreferences sharedPreferences;
        // A null context skips the write, so the earlier stored choice stays as it was.
        if (context == null || (sharedPreferences = context.getSharedPreferences("key_theme_mode", Context.MODE_PRIVATE)) == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("key_mode_type", darkMode);
        // apply updates the in-memory value at once and writes to disk in the background.
        editor.apply();
    }
}
