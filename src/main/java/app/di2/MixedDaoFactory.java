/*
 * Yields, by mode, a new DownloadsAdapter built from the component and an AdTracker (mode 0) or
 * the ReportDao returned by favouriteDao (any other mode). The one Provider must supply an
 * AdTracker in mode 0 and the database otherwise; a mismatch throws ClassCastException.
 */
package app.di2;

import com.lordalix.data.local.EasyPlexDatabase;

import AC.AdTracker;
import dao.ReportDao;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class MixedDaoFactory implements Factory {
    public final Provider provider;

    public final AppComponent component;

    public final int mode;

    public MixedDaoFactory(AppComponent component, Provider provider, int mode) {
        this.mode = mode;
        this.component = component;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0: {
                AppComponent moduleInstance = component;
                AdTracker tracker = (AdTracker) provider.get();
                Objects.requireNonNull(moduleInstance);
                // The component has just passed its null check, so the adapter receives a non-null
                // component here.
                return new DownloadsAdapter(component, tracker);
            }
            default: {
                AppComponent moduleInstance = component;
                EasyPlexDatabase database = (EasyPlexDatabase) provider.get();
                Objects.requireNonNull(moduleInstance);
                // The getter named favouriteDao returns a ReportDao; a null from it stops at the
                // next check.
                ReportDao dao = database.favouriteDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
        }
    }
}
