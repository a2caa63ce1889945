package com.galsara.naroreader

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.injection.ApplicationContextProvider
import app.injection.ApplicationHolder
import app.injection.DaoProvider
import app.injection.DatabaseProvider
import app.injection.MigrationModule
import com.galsara.naroreader.data.dao.database.AppDatabase
import dao.NovelDao
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import javax.inject.Provider

/** Runs the main looper in short steps until get gives a value: the app's fetches end on other threads. */
fun <T> waitFor(get: () -> T?): T {
    val end = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        get()?.let { return it }
        Thread.sleep(2)
    }
    throw AssertionError("timed out")
}

/** The app's novel table, from the same providers that its injector uses. */
fun appNovelDao(): NovelDao {
    val module = MigrationModule()
    val context = ApplicationContextProvider(ApplicationHolder(ApplicationProvider.getApplicationContext())) as Provider<Context>
    return DaoProvider(module, DatabaseProvider(module, context) as Provider<AppDatabase>).get() as NovelDao
}
