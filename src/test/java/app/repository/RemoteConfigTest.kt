package app.repository

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Application joins the build with di/; until then this runs the Remote Config stand-in as Application reaches it:
// FirebaseApp from the placeholder resources (Robolectric does not start manifest providers itself), the registrar, the values.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigTest {
    @Test
    fun defaultsThenFetchedValuesReachTheReaders() {
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.galsara.naroreader.firebaseinitprovider")
        assertEquals("naro-reader-placeholder", FirebaseApp.getInstance().options.projectId)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        assertSame(remoteConfig, NovelRepositoryProvider.getNovelRepository())

        remoteConfig.defaultConfigsCache.put(container(mapOf("should_show_in_app_review" to "false", "toolbar_menu_watch_reward_text" to "Watch"), ConfigContainer.DEFAULTS_FETCH_TIME))
        assertFalse(remoteConfig.getBoolean("should_show_in_app_review"))
        assertEquals("Watch", remoteConfig.getString("toolbar_menu_watch_reward_text"))

        remoteConfig.fetchHandler.fetchedConfigsCache.put(container(mapOf("should_show_in_app_review" to "on"), Date()))
        assertTrue(remoteConfig.activate().result)
        assertTrue(remoteConfig.getBoolean("should_show_in_app_review"))
        assertEquals("Watch", remoteConfig.getString("toolbar_menu_watch_reward_text"))
    }

    private fun container(values: Map<String, String>, fetchTime: Date) =
        ConfigContainer(JSONObject(values), fetchTime, JSONArray(), JSONObject(), 0L, JSONArray())
}
