/*
 * Produces, by mode, a SessionConfig over the app's "Preferences" file (mode 0), the SeriesDao
 * from episodeDao (mode 1) or the StreamDao from genreDao (any other mode). The one Provider must
 * yield an Application in mode 0 and the database otherwise. Each get() queries it once, before
 * the component's null check.
 */
package app.di2;

import android.app.Application;

import com.lordalix.data.local.EasyPlexDatabase;

import dao.SeriesDao;
import dao.StreamDao;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.managers.SessionConfig;

import java.util.Objects;

public final class DaoProviderFactory implements Factory {
    public final AppComponent component;

    public final Provider provider;

    public final int mode;

    public DaoProviderFactory(AppComponent component, Provider provider, int mode) {
        this.mode = mode;
        this.component = component;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0: {
                AppComponent moduleInstance = component;
                Application application = (Application) provider.get();
                Objects.requireNonNull(moduleInstance);
                // Mode 0 here is Context.MODE_PRIVATE, so the file is private to this app. A new
                // SessionConfig wraps it on every call.
                SessionConfig config = new SessionConfig(application.getSharedPreferences("Preferences", 0));
                return config;
            }
            case 1: {
                AppComponent moduleInstance = component;
                EasyPlexDatabase database = (EasyPlexDatabase) provider.get();
                Objects.requireNonNull(moduleInstance);
                SeriesDao dao = database.episodeDao();
                // A null from the DAO getter stops here with NullPointerException instead of
                // reaching injected consumers.
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            default: {
                AppComponent moduleInstance = component;
                EasyPlexDatabase database = (EasyPlexDatabase) provider.get();
                Objects.requireNonNull(moduleInstance);
                // The getter named genreDao returns a StreamDao.
                StreamDao dao = database.genreDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
        }
    }
}
