package com.lordalix.ui.downloadmanager.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.analytics.EventConsumerDispatcher;
import com.lordalix.R;

import downloads.PreferenceChangeHandler;
import io.reactivex.rxjava3.disposables.Disposable;
import settings.AppPreferences;
import settings.PreferenceStore;

/**
 * Keeps the app in the foreground with a notice while the download manager has downloads
 * running, and holds the CPU awake when the settings ask for it.
 */
public class DownloadService extends Service {
    public static final int NOTIFICATION_ID = 1;
    public static final String CHANNEL_ID = "download_manager_foreground";

    public PreferenceStore pref;
    private PowerManager.WakeLock wakeLock;
    private Disposable preferenceChanges;

    @Override
    public void onCreate() {
        super.onCreate();
        pref = app.text.AppUtils.getSettingsStore(getApplicationContext());
        PreferenceChangeHandler.getInstance(getApplicationContext());
        setKeepCpuAwake(((AppPreferences) pref).isCpuDoNotSleep());
        preferenceChanges = ((AppPreferences) pref).observePreferenceChanges().subscribe(new EventConsumerDispatcher(this, 7));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.app_name))
                .setOngoing(true)
                .build());
        return START_NOT_STICKY;
    }

    /** Holds a partial wake lock while keep is set. */
    public void setKeepCpuAwake(boolean keep) {
        if (keep) {
            if (wakeLock == null) {
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getPackageName() + ":downloads");
            }
            if (!wakeLock.isHeld()) {
                wakeLock.acquire();
            }
        } else if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void onDestroy() {
        if (preferenceChanges != null) {
            preferenceChanges.dispose();
        }
        setKeepCpuAwake(false);
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
