/*
 * Contract for a text setting that supplies one packed ARGB colour integer.
 */
package app.settings

import androidx.annotation.ColorInt

/**
 * The reader's text setting that the text binding adapters apply to a page's text views: the text
 * colour chosen for dark mode (one of app.textcolor.DarkModeTextColor).
 */
interface SettingsState {
    @get:ColorInt
    val textColor: Int
}
