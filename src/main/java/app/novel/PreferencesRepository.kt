package app.novel

import android.content.Context

/** Holds the application context through which the screens read and write their preferences. */
class PreferencesRepository(@JvmField val context: Context)
