/*
 * Returns the GenreDao that animesDao yields from the injected database, fetching the database
 * from its provider on each get().
 */
package app.di2;

import com.lordalix.data.local.EasyPlexDatabase;

import dao.GenreDao;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class DatabaseDaoFactory implements Factory {
    public final Provider<EasyPlexDatabase> databaseProvider;

    public final AppComponent component;

    public DatabaseDaoFactory(AppComponent component, Provider<EasyPlexDatabase> databaseProvider) {
        this.component = component;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        AppComponent moduleInstance = this.component;
        EasyPlexDatabase database = this.databaseProvider.get();
        // This check runs after the database is fetched, so a null component still makes the
        // provider do its work before failing.
        Objects.requireNonNull(moduleInstance);
        GenreDao dao = database.animesDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
