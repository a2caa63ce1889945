/*
 * Drives the search, ranking and episode-table repositories over HTTP against a local
 * NovelSiteServer. They go through the app's own OkHttp client, Gson and API providers, so the
 * app's parsing is what gets checked. The server's base URL is published in the naroreader.site
 * system property by the first field initializer. Field initializers run in order, so the property
 * is set before any later field or test builds a client. Each test instance starts its own server,
 * and the server is stopped after the test.
 */
package app.novel

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.injection.ApplicationContextProvider
import app.injection.ApplicationHolder
import app.injection.DaoProvider
import app.injection.DatabaseProvider
import app.injection.GsonProvider
import app.injection.MigrationModule
import app.injection.NovelSearchApiProvider
import app.injection.NovelContentApiProvider
import app.injection.OkHttpClientProvider
import com.galsara.naroreader.data.dao.database.AppDatabase
import com.google.gson.Gson
import dao.NovelDao
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import novel.api.NovelContentApi
import novel.api.NovelSearchApi
import novel.api.RankingApi
import novelsite.NovelSiteServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ranking.RankingNovel
import repository.NovelRepositoryProvider
import repository.NovelTableRepositoryProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Provider

/** The app's repositories against the novel-site stand-in of stubs/. */
@RunWith(RobolectricTestRunner::class)
class NovelSiteRepositoryTest {
    private val site = NovelSiteServer().start(0).also { System.setProperty("naroreader.site", it.baseUrl()) }
    private val holder = ApplicationHolder(ApplicationProvider.getApplicationContext())
    private val module = MigrationModule()
    private val context = ApplicationContextProvider(holder)
    /**
     * Each get builds the database and DAO chain again, and nothing is opened until a repository
     * asks for it.
     */
    private val dao = Provider { DaoProvider(module, DatabaseProvider(module, context as Provider<Context>) as Provider<AppDatabase>).get() as NovelDao }
    private val client = OkHttpClientProvider(holder, context) as Provider<OkHttpClient>
    private val gson = GsonProvider(holder) as Provider<Gson>
    /**
     * Points Retrofit at the local server with the app's client and Gson converter, so ranking
     * JSON is decoded exactly as the app decodes it.
     */
    private val rankingApi = Provider {
        Retrofit.Builder().baseUrl(site.baseUrl()).client(client.get())
            .addConverterFactory(GsonConverterFactory.create(gson.get())).build().create(RankingApi::class.java)
    }

    @After
    fun stop() = site.stop()

    @Test
    fun searchRankingAndEpisodeTableComeBackThroughTheAppsParsing() = runBlocking {
        val repository = NovelRepositoryProvider(NovelSearchApiProvider(holder, client, gson) as Provider<NovelSearchApi>, rankingApi, dao).get()
        // Only the first emitted list is taken, and titles are compared as a set, so the order the
        // server returns does not matter.
        val found = repository.fetchNovelList("rain", null, null, null, 100, "new", null).first()
        assertEquals(setOf("Rain on a Tin Roof", "A Detective Who Hates Rain"), found.map { it.title }.toSet())

        val ranking = ArrayList<RankingNovel>()
        // The collector appends every emitted list, so a ranking that arrives in several emissions
        // is joined before the checks.
        FetchRankingListCoroutine(repository, "20261215-w", FlowCollector { ranking.addAll(it as List<RankingNovel>) })()
        // Ranks must run 1..n with no gaps or repeats; for three entries the ranks are exactly 1,
        // 2, 3.
        assertEquals((1..ranking.size).toList(), ranking.map { it.rank })
        // Points must not rise down the list, and pt!! fails if any entry arrives without points.
        assertEquals(ranking.map { it.pt!! }.sortedDescending(), ranking.map { it.pt })

        val table = NovelTableRepositoryProvider(NovelContentApiProvider(holder, client, gson) as Provider<NovelContentApi>, dao).get()
            .fetchNovelTable("N1000AA").first()
        // Chapter titles and episodes come back as one flat list, told apart by isChapter.
        assertEquals(listOf("Awakening", "The Star Road", "Ember Skies", "The Long Night"), table.filter { it.isChapter }.map { it.title })
        // All 230 episodes must appear once each, with page ids in order and across every chapter.
        assertEquals((1..230).map { it.toString() }, table.filter { !it.isChapter }.map { it.pageId })
    }
}
