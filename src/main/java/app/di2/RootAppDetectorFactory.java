/*
 * Mode 0 returns the MediaDao from castDao on the injected database. Any other mode treats the
 * provider's value as the Application, loads the installed applications with GET_META_DATA, walks
 * them against a fixed set of package names and returns null. The one Provider must supply the
 * database in mode 0 and the Application otherwise, or the cast throws ClassCastException.
 */
package app.di2;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.lordalix.data.local.EasyPlexDatabase;

import dao.MediaDao;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.List;
import java.util.Objects;

public final class RootAppDetectorFactory implements Factory {
    public final Provider provider;

    public final AppComponent component;

    /**
     * 0 selects the DAO; any other value selects the package walk.
     */
    public final int mode;

    public RootAppDetectorFactory(AppComponent component, Provider provider, int mode) {
        this.mode = mode;
        this.component = component;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0: {
                AppComponent moduleInstance = component;
                EasyPlexDatabase database = (EasyPlexDatabase) provider.get();
                Objects.requireNonNull(moduleInstance);
                // The result is typed MediaDao; a null from it throws NullPointerException with
                // the Provides message instead of being injected.
                MediaDao dao = database.castDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            default: {
                AppComponent moduleInstance = component;
                PackageManager manager = ((Application) provider.get()).getPackageManager();
                Objects.requireNonNull(moduleInstance);
                // The whole list is loaded and walked on each call, so cost grows with the number
                // of installed apps.
                List<ApplicationInfo> apps = manager.getInstalledApplications(PackageManager.GET_META_DATA);
                // The scan's result is not used; this provider always yields null
                for (ApplicationInfo app : apps) {
                    if (!app.packageName.equals("com.thirdparty.superuser") &&
                            !app.packageName.equals("org.adaway") &&
                            !app.packageName.equals("eu.chainfire.supersu") &&
                            !app.packageName.equals("com.noshufou.android.su") &&
                            !app.packageName.equals("com.koushikdutta.superuser") &&
                            !app.packageName.equals("com.zachspong.temprootremovejb") &&
                            !app.packageName.equals("com.ramdroid.appquarantine")) {
                        app.packageName.equals("com.topjohnwu.magisk");
                    }
                }
                return null;
            }
        }
    }
}
