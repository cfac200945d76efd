/*
 * Returns, by mode, either the ApplicationInfo of an installed package found in a fixed list of
 * package names (mode 0) or a new AppConfig over the "Preferences" file (any other mode). The
 * Provider must supply the Application in both modes. Mode 0 asks the PackageManager for every
 * installed application with GET_META_DATA and scans the whole list without stopping early, so its
 * cost grows with the number of installed apps.
 */
package app.di2;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.managers.AppConfig;

import java.util.List;
import java.util.Objects;

public final class InstalledAppsFactory implements Factory {
    public final AppComponent component;

    public final Provider provider;

    /**
     * 0 selects the package scan; every other value selects the AppConfig.
     */
    public final int mode;

    public InstalledAppsFactory(AppComponent component, Provider provider, int mode) {
        this.mode = mode;
        this.component = component;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0: {
                AppComponent moduleInstance = component;
                // The provider's value is cast to Application, so any other type throws
                // ClassCastException here.
                PackageManager manager = ((Application) provider.get()).getPackageManager();
                Objects.requireNonNull(moduleInstance);
                // Only packageName is compared later, using exact, case-sensitive String.equals.
                List<ApplicationInfo> apps = manager.getInstalledApplications(PackageManager.GET_META_DATA);
                // Keeps the last installed app whose package is one of the listed tools
                ApplicationInfo tool = null;
                // Example: if listed packages sit at positions 3 and 10 of the returned list, the
                // loop ends holding the one at 10. If none appears, tool stays null.
                for (ApplicationInfo app : apps) {
                    if (app.packageName.equals("com.guoshi.httpcanary") ||
                            app.packageName.equals("org.blokada.alarm.dnschanger") ||
                            app.packageName.equals("com.adguard.android.contentblocker") ||
                            app.packageName.equals("com.protectstar.adblocker") ||
                            app.packageName.equals("tech.httptoolkit.android") ||
                            app.packageName.equals("tech.httptoolkit.android.v1") ||
                            app.packageName.equals("com.guoshi.httpcanary.premium") ||
                            app.packageName.equals("com.hsv.freeadblockerbrowser") ||
                            app.packageName.equals("s.sdownload.adblockerultimatebrowser") ||
                            app.packageName.equals("com.egorovandreyrm.pcapremote") ||
                            app.packageName.equals("com.packagesniffer.frtparlak") ||
                            app.packageName.equals("jp.co.taosoftware.android.packetcapture") ||
                            app.packageName.equals("app.greyshirts.sslcapture") ||
                            app.packageName.equals("com.minhui.networkcapture.pro") ||
                            app.packageName.equals("com.minhui.networkcapture") ||
                            app.packageName.equals("com.evbadroid.wicapdemo") ||
                            app.packageName.equals("com.evbadroid.wicap") ||
                            app.packageName.equals("com.luckypatchers.luckypatcherinstaller") ||
                            app.packageName.equals("ru.UbLBBRLf.jSziIaUjL") ||
                            app.packageName.equals("com.emanuelef.remote_capture") ||
                            app.packageName.equals("com.minhui.wifianalyzer") ||
                            app.packageName.equals("com.evbadroid.proxymon")) {
                        // Reassigned on each match rather than breaking out, which is why a later
                        // match replaces an earlier one.
                        tool = app;
                    }
                }
                // A null result means none of the listed packages is installed or visible to this
                // app under the platform's package-visibility rules.
                return tool;
            }
            default: {
                AppComponent moduleInstance = component;
                Application application = (Application) provider.get();
                Objects.requireNonNull(moduleInstance);
                // Mode 0 of getSharedPreferences is Context.MODE_PRIVATE. A new AppConfig wraps
                // the file on each call.
                AppConfig prefs = new AppConfig(application.getSharedPreferences("Preferences", 0));
                return prefs;
            }
        }
    }
}
