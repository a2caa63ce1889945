/*
 * Sends Firebase Analytics events whose name and optional parameter key are resolved from string
 * resources; the extension function lets a nullable Context call it directly.
 */
package analytics

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs an analytics event whose name, and optional parameter key, are string resources. Nothing is
 * logged without a context.
 */
object EventLogger {

    @JvmStatic
    fun logEvent(context: Context?, @StringRes name: Int, @StringRes key: Int?, value: String?) {
        context ?: return
        val params = Bundle()
        // A null key logs the event with an empty bundle.
        if (key != null) {
            params.putString(context.getString(key), value)
        }
        FirebaseAnalytics.getInstance(context).logEvent(context.getString(name), params)
    }
}

fun Context?.logEvent(@StringRes name: Int, @StringRes key: Int?, value: String?) =
    EventLogger.logEvent(this, name, key, value)
