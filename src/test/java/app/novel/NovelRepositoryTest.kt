/*
 * Runs the novel repository against a real Room database under Robolectric. The DAO is built from
 * the same provider chain the app uses, and the repository is handed that same DAO instance. The
 * test marks single pages read and unread, marks whole lists of pages, then deletes the novel,
 * reading the stored row back through the DAO after each step.
 */
package app.novel

import androidx.test.core.app.ApplicationProvider
import app.injection.ApplicationContextProvider
import app.injection.ApplicationHolder
import app.injection.DaoProvider
import app.injection.DatabaseProvider
import app.injection.GsonProvider
import app.injection.MigrationModule
import app.injection.NovelSearchApiProvider
import app.injection.OkHttpClientProvider
import app.model.NovelBody
import com.galsara.naroreader.data.dao.database.AppDatabase
import dao.NovelDao
import kotlinx.coroutines.runBlocking
import novel.api.RankingApi
import okhttp3.OkHttpClient
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.NovelRepositoryProvider
import retrofit2.Retrofit
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class NovelRepositoryTest {
    private val holder = ApplicationHolder(ApplicationProvider.getApplicationContext())
    private val module = MigrationModule()
    /**
     * This one DAO instance is used both to check results and, through the lambda provider below,
     * as the repository's own DAO, so every assertion reads what the repository wrote.
     */
    private val dao = DaoProvider(module, DatabaseProvider(module, ApplicationContextProvider(holder) as Provider<android.content.Context>) as Provider<AppDatabase>).get() as NovelDao
    private val client = OkHttpClientProvider(holder, ApplicationContextProvider(holder)) as Provider<OkHttpClient>
    private val gson = GsonProvider(holder) as Provider<Gson>
    /**
     * The ranking API is built with no client or converter; the calls in this test go only to the
     * novel table.
     */
    private val repository = NovelRepositoryProvider(
        NovelSearchApiProvider(holder, client, gson) as Provider<novel.api.NovelSearchApi>,
        Provider { Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(RankingApi::class.java) },
        Provider { dao },
    ).get()

    @Test
    fun readPagesAreKeptOnceInReadOrderAndAllReadSortsThemAsNumbers() = runBlocking {
        // The novel row has to exist before the read-status updates, because every check below
        // dereferences findNovel with !!.
        SaveNovelCoroutine(repository, "n1")()
        repository.updateNovelReadStatus("n1", "3", true)
        repository.updateNovelReadStatus("n1", "1", true)
        // Marking page 3 a second time must not add a second entry, and the expected list puts 1
        // before 3 even though 3 was marked first.
        repository.updateNovelReadStatus("n1", "3", true)
        assertEquals(listOf("1", "3"), dao.findNovel("n1")!!.readPageList)
        repository.updateNovelReadStatus("n1", "1", false)
        assertEquals(listOf("3"), dao.findNovel("n1")!!.readPageList)

        // The page ids are numbers held as strings: a text sort would give 1, 10, 9, while the
        // expected 1, 9, 10 shows a numeric sort.
        val bodies = listOf("10", "9", "1").map { NovelBody(ncode = "n1", pageId = it) }
        repository.updateNovelAllReadStatus(bodies, true)
        assertEquals(listOf("1", "9", "10"), dao.findNovel("n1")!!.readPageList)
        // Unmarking the same bodies leaves an empty list, not a null one.
        repository.updateNovelAllReadStatus(bodies, false)
        assertEquals(emptyList<String>(), dao.findNovel("n1")!!.readPageList)

        repository.deleteNovel("n1")
        // After the delete, isBookmarked reports false for the same ncode.
        assertEquals(false, dao.isBookmarked("n1"))
    }
}
