/*
 * Supplies the NovelDao by asking the AppDatabase from databaseProvider on each get, so the DAO
 * shares whatever database instance that provider returns.
 */
package app.injection;

import com.galsara.naroreader.data.dao.database.AppDatabase;

import dao.NovelDao;

import javax.inject.Provider;

public final class DaoProvider implements Provider {
    public final MigrationModule module;

    public final Provider<AppDatabase> databaseProvider;

    public DaoProvider(MigrationModule module,
                       Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        AppDatabase database = databaseProvider.get();
        NovelDao dao = database.novelDao();
        // A null DAO fails here, with a clear message, instead of reaching code that was injected
        // with it.
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
