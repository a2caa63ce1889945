/*
 * Checks the Remote Config singleton that the app's provider returns, first with the defaults
 * loaded at startup. It then puts a fetched config straight into the fetch handler's cache and
 * activates it, so no network is involved. A key present in the fetch overrides its default, and a
 * key absent from it keeps the default.
 */
package app.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Application.onCreate reads the defaults XML into Remote Config; an activated fetch then wins. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    @Test
    fun defaultsFromTheXmlThenActivatedFetchedValuesReachTheReaders() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // RemoteConfigProvider has to hand back the very instance that
        // FirebaseRemoteConfig.getInstance gives.
        assertSame(remoteConfig, RemoteConfigProvider.getRemoteConfig())
        assertFalse(remoteConfig.getBoolean("should_show_in_app_review"))
        assertEquals("Watch a video to hide ads", remoteConfig.getString("toolbar_menu_watch_reward_text"))

        // Only should_show_in_app_review is fetched, and its value is the string "on".
        remoteConfig.fetchHandler.fetchedConfigsCache.put(
            ConfigContainer(JSONObject(mapOf("should_show_in_app_review" to "on")), Date(), JSONArray(), JSONObject(), 0L, JSONArray()))
        // The task's result is read directly, so activation must already be complete when this
        // line runs.
        assertTrue(remoteConfig.activate().result)
        // The string "on" reads as true through getBoolean.
        assertTrue(remoteConfig.getBoolean("should_show_in_app_review"))
        // This key is not in the fetched JSON, so it still comes from the defaults.
        assertEquals("Watch a video to hide ads", remoteConfig.getString("toolbar_menu_watch_reward_text"))
    }
}
