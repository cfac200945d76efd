package app.di2;

import android.app.Application;

import androidx.room.Room;

import com.lordalix.data.local.EasyPlexDatabase;

import dagger.internal.Factory;
import dao.ResumeDao;
import javax.inject.Provider;

import java.util.Objects;

/**
 * The provider's type depends on mode: an Application for 0 and 1, an EasyPlexDatabase otherwise.
 * Mode 0 returns the package name, mode 1 opens the Room database and other modes return its
 * ResumeDao (historyDao()).
 */
public final class DatabaseProviderFactory implements Factory {
    public final AppComponent component;

    public final Provider provider;

    public final int mode;

    public DatabaseProviderFactory(AppComponent component, Provider provider, int mode) {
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
                // The splash injector resolves this key but keeps it nowhere.
                return application.getPackageName();
            }
            case 1: {
                AppComponent moduleInstance = component;
                Application application = (Application) provider.get();
                Objects.requireNonNull(moduleInstance);
                EasyPlexDatabase database = Room.databaseBuilder(application, EasyPlexDatabase.class, "easyplex.db").allowMainThreadQueries().build();
                Objects.requireNonNull(database, "Cannot return null from a non-@Nullable @Provides method");
                return database;
            }
            default: {
                AppComponent moduleInstance = component;
                EasyPlexDatabase database = (EasyPlexDatabase) provider.get();
                Objects.requireNonNull(moduleInstance);
                ResumeDao dao = database.historyDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
        }
    }
}
