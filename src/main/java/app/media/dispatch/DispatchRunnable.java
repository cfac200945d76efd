/*
 * Runs one of several start-up or housekeeping tasks on a target chosen by kind. The if-chain maps
 * 0 and 1 to single calls and 2 to the CriteoNativeLoader target in the final else. Kind 3 runs a
 * Firebase Messaging notification-delegation check, and every other kind deletes stored unapproved
 * crash reports. The messaging branch works only while the shared-preferences flag shows it has
 * not been initialised. The cleanup branch deletes files one by one and logs each failure instead
 * of stopping.
 */
package app.media.dispatch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.amazon.device.ads.DTBMetricsConfiguration;
import com.criteo.publisher.advancednative.CriteoNativeLoader;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.util.List;

import kotlin.collections.ArraysKt;
import reportcleanup.ReportCleaner;
import reportconfig.ReportLogging;
import reportlog.AndroidReportLogger;
import reportlog.ReportLogger;
import reportorder.FileOrderComparator;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = kind;
        if (i == 0) {
            ((androidx.mediarouter.media.a_2.c_2) this.target).n = -1;
        } else if (i == 1) {
            DTBMetricsConfiguration.a((DTBMetricsConfiguration) this.target);
        } else if (i != 2) {
            int i2 = 0;
            if (i == 3) {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                Context context = firebaseMessaging.d;
                Context context2 = context.getApplicationContext();
                // getApplicationContext can return null, so the original context is used for the
                // preferences lookup in that case.
                if (context2 == null) {
                    context2 = context;
                }
                if (!context2.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    // Delegation defaults to enabled. Only an explicit manifest meta-data boolean
                    // changes it, and a missing package keeps the default through the empty catch.
                    boolean z = true;
                    try {
                        Context applicationContext = context.getApplicationContext();
                        PackageManager packageManager = applicationContext.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA, without which metaData
                            // would not be filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                Bundle bundle = applicationInfo.metaData;
                                if (bundle != null && bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    z = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                    // Below Android Q the method returns without running the delegation task.
                    if (!PlatformVersion.isAtLeastQ()) {
                        Tasks.forResult((Object) null);
                        return;
                    }
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    new com.google.firebase.messaging.j_2(context, z, taskCompletionSource).run();
                    taskCompletionSource.getTask();
                }
            } else {
                // Removes crash reports that were never approved for sending
                ReportCleaner cleaner = (ReportCleaner) this.target;
                Context context3 = cleaner.context;
                File dir = context3.getDir("ACRA-unapproved", 0);
                File[] listFiles = dir.listFiles();
                // listFiles returns null when the directory cannot be read, so the empty array
                // keeps the loop at zero passes.
                if (listFiles == null) {
                    listFiles = new File[0];
                }
                // Files are deleted in the order given by FileOrderComparator. A failed delete is
                // logged, and the loop goes on to the next file.
                List sortedFiles = ArraysKt.sortedWith(listFiles, new FileOrderComparator<>());
                int size = sortedFiles.size() - 0;
                while (i2 < size) {
                    int i3 = i2 + 1;
                    if (!((File) sortedFiles.get(i2)).delete()) {
                        ReportLogger logger = ReportLogging.logger;
                        ReportLogger logger2 = ReportLogging.logger;
                        ((AndroidReportLogger) logger).log("a", "Could not delete report : " + sortedFiles.get(i2));
                    }
                    i2 = i3;
                }
            }
        } else {
            CriteoNativeLoader.b((CriteoNativeLoader) this.target);
        }
    }
}
