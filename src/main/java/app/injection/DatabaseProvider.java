/*
 * Builds a Room database file named AppDatabase from the supplied Context. It registers the schema
 * migration held by MigrationModule. Each get call builds a new database object, so the caller
 * decides how widely one is shared.
 */
package app.injection;

import android.content.Context;

import androidx.room.RoomDatabase;

import androidx.room.Room;
import com.galsara.naroreader.data.dao.database.AppDatabase;

import javax.inject.Provider;

public final class DatabaseProvider implements Provider {
    public final MigrationModule migrationModule;

    public final Provider<Context> contextProvider;

    public DatabaseProvider(MigrationModule migrationModule,
                            Provider<Context> contextProvider) {
        this.migrationModule = migrationModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        MigrationModule module = migrationModule;
        RoomDatabase.Builder builder = Room.databaseBuilder(context, AppDatabase.class, "AppDatabase");
        // Lets an existing version-1 database be upgraded in place to version 2.
        builder.addMigrations(module.migration);
        // Without this, Room throws IllegalStateException when a query runs on the main thread.
        builder.allowMainThreadQueries();
        return (AppDatabase) builder.build();
    }
}
