/*
 * Five fixed dark-mode text colours, each handed to binding code through SettingsState.
 */
package app.textcolor

import androidx.annotation.ColorInt
import app.settings.SettingsState

/**
 * The reader's text colours in dark mode, from dark to light. The dark-mode dialog's seek bar picks
 * one by ordinal, and the ordinal is what is saved (key_dark_mode_text_color); the middle one is the
 * default.
 */
enum class DarkModeTextColor(@ColorInt override val textColor: Int) : SettingsState {
    /**
     * toInt keeps the ARGB bit pattern, so opaque colours become negative Ints, e.g. WHITE's
     * 0xFFFFFFFF is -1; reordering entries would change what a saved ordinal selects.
     */
    DARK_GRAY(0xFF757575.toInt()),
    GRAY(0xFF9E9E9E.toInt()),
    LIGHT_GRAY(0xFFBDBDBD.toInt()),
    SILVER(0xFFE0E0E0.toInt()),
    WHITE(0xFFFFFFFF.toInt())
}
