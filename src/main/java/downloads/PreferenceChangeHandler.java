package downloads;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.google.android.exoplayer2.analytics.PairedCallbackDispatcher;
import com.google.android.exoplayer2.analytics.SaveActionDispatcher;
import com.google.android.exoplayer2.analytics.EventConsumerDispatcher;
import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.lordalix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.lordalix.ui.downloadmanager.core.storage.AppDatabase;
import com.lordalix.ui.downloadmanager.service.DownloadService;

import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.files.ConfigProvider;
import app.files.FileStorage;
import app.media.dispatch.CallbackDispatcher;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import settings.AppPreferences;

/**
 * The download engine of the in-app download manager. It runs each download as a DownloadTask,
 * stops and restarts them as the network, battery and settings allow, and deletes them. One
 * instance serves the app (INSTANCE, also named instance).
 */
public class PreferenceChangeHandler {
    public static volatile PreferenceChangeHandler INSTANCE;
    public static volatile PreferenceChangeHandler instance;

    private static final Map<Integer, PreferenceChangeHandler> HANDLERS = new ConcurrentHashMap<>();

    public final Context context;
    public final Context appContext;
    public final AdCache repository;
    public final AppDatabase database;
    public final FileStorage storage;
    public final AppPreferences pref;
    public final int handlerId;
    /** The running tasks by download id. */
    public final Map<UUID, DownloadTask> tasks = new ConcurrentHashMap<>();
    /** Downloads being started or restarted; their old task is not cancelled. */
    public final Map<UUID, Boolean> pending = new ConcurrentHashMap<>();
    public final List<ProgressListener> listeners = new CopyOnWriteArrayList<>();
    public final ExecutorService executor = Executors.newFixedThreadPool(3);
    public final Disposable preferenceChanges;

    public PreferenceChangeHandler(Context context) {
        this.context = context.getApplicationContext();
        this.appContext = this.context;
        this.repository = app.text.AppUtils.getAdCache(this.context);
        this.database = AppDatabase.getInstance(this.context);
        this.storage = ConfigProvider.getStorage(this.context);
        this.pref = (AppPreferences) app.text.AppUtils.getSettingsStore(this.context);
        this.handlerId = System.identityHashCode(this);
        HANDLERS.put(handlerId, this);
        // The reschedule work needs WorkManager; the app sets up no initializer of its own.
        try {
            androidx.work.WorkManager.initialize(this.context, new androidx.work.Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialized) {
            // Set up already.
        }
        this.preferenceChanges = pref.observePreferenceChanges().subscribe(new EventConsumerDispatcher(this, 6));
    }

    public static PreferenceChangeHandler getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (PreferenceChangeHandler.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PreferenceChangeHandler(context);
                    instance = INSTANCE;
                }
            }
        }
        return INSTANCE;
    }

    static PreferenceChangeHandler forId(int handlerId) {
        return HANDLERS.get(handlerId);
    }

    /** Some download is running. */
    public boolean isActive() {
        return !tasks.isEmpty();
    }

    public boolean shouldNotify() {
        return isActive();
    }

    /** All downloads with their pieces, newest first. */
    public LiveData<List<InfoAndPieces>> observeAll() {
        return database.downloadDao().observeAll();
    }

    /** Stores a new download with its pieces and starts it. */
    public void addDownload(DownloadInfo info) {
        executor.execute(() -> {
            if (info.dateAdded == 0) {
                info.dateAdded = System.currentTimeMillis();
            }
            repository.updateDownloadState(info, false, true);
            List<DownloadPiece> pieces = new ArrayList<>();
            pieces.add(new DownloadPiece(info.id, 0, info.totalBytes));
            database.downloadDao().insertPieces(pieces);
            runDownload(info.id);
        });
    }

    /** Starts (or restarts) the download when the settings allow it now. */
    public void runDownload(UUID id) {
        DownloadInfo info = repository.getDownloadInfo(id);
        if (info == null) {
            return;
        }
        if (!constraintsMet(info)) {
            info.statusCode = DownloadInfo.STATUS_WAITING_FOR_NETWORK;
            repository.updateDownloadState(info, true, false);
            notifyChanged(info);
            return;
        }
        pending.put(id, Boolean.TRUE);
        DownloadTask old = tasks.get(id);
        if (old != null) {
            old.cancel();
        }
        DownloadTask task = new DownloadTask(this, id);
        tasks.put(id, task);
        pending.remove(id);
        startService();
        executor.execute(task);
    }

    /** Pauses a running download, or resumes one that is not running and not finished. */
    public void pauseResume(UUID id) {
        DownloadTask task = tasks.get(id);
        if (task != null) {
            task.pause();
            return;
        }
        executor.execute(() -> {
            DownloadInfo info = repository.getDownloadInfo(id);
            if (info != null && info.statusCode != DownloadInfo.STATUS_SUCCESS) {
                info.statusCode = DownloadInfo.STATUS_PENDING;
                info.statusMsg = null;
                repository.updateDownloadState(info, true, false);
                runDownload(id);
            }
        });
    }

    public void pauseAll() {
        for (DownloadTask task : tasks.values()) {
            task.pause();
        }
    }

    /** Stops the download and removes it, with its file when withFile is set. */
    public void deleteDownload(boolean withFile, DownloadInfo info) {
        deleteDownloads(Collections.singletonList(info), withFile);
    }

    public void deleteDownloads(List<DownloadInfo> infos, boolean withFile) {
        for (DownloadInfo info : infos) {
            DownloadTask task = tasks.remove(info.id);
            if (task != null) {
                task.cancel();
            }
        }
        executor.execute(() -> {
            for (DownloadInfo info : infos) {
                repository.exportDownload(info, withFile);
            }
            stopServiceIfIdle();
        });
    }

    /** Starts every download that waits and may run now (the reschedule work). */
    public void rescheduleAll() {
        for (DownloadInfo info : database.downloadDao().getAllInfo()) {
            int code = info.statusCode;
            if (!tasks.containsKey(info.id) && (code == DownloadInfo.STATUS_PENDING
                    || code == DownloadInfo.STATUS_WAITING_FOR_NETWORK
                    || code == DownloadInfo.STATUS_WAITING_TO_RETRY
                    || code == DownloadInfo.STATUS_RUNNING)) {
                runDownload(info.id);
            }
        }
    }

    /** The network settings changed: downloads that may no longer run wait for the network. */
    public void handleNetworkChange() {
        stopDisallowed(DownloadInfo.STATUS_WAITING_FOR_NETWORK);
    }

    /** The battery settings changed: downloads that may no longer run wait to retry. */
    public void handleBatteryChange() {
        stopDisallowed(DownloadInfo.STATUS_WAITING_TO_RETRY);
    }

    private void stopDisallowed(int waitingStatus) {
        for (Map.Entry<UUID, DownloadTask> entry : tasks.entrySet()) {
            DownloadInfo info = repository.getDownloadInfo(entry.getKey());
            if (info != null && !constraintsMet(info)) {
                entry.getValue().stop(waitingStatus);
            }
        }
    }

    /** Called once the reschedule work is queued. */
    public void onRescheduleRequested() {
        for (ProgressListener listener : listeners) {
            listener.onStateChanged(null);
        }
    }

    /** The network and battery allow the download to run now. */
    public boolean constraintsMet(DownloadInfo info) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo network = cm.getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                return false;
            }
            if ((info.unmeteredConnectionsOnly || pref.isUnmeteredConnectionsOnly()) && cm.isActiveNetworkMetered()) {
                return false;
            }
            if (!pref.isRoamingEnabled() && network.isRoaming()) {
                return false;
            }
        }
        if (pref.isDownloadOnlyWhenCharging() && !isCharging()) {
            return false;
        }
        return true;
    }

    private boolean isCharging() {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery == null || battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }

    /** The file's digest (MD5 for 32 hex digits, else SHA-256) equals the checksum in path. */
    public boolean verifyChecksum(DownloadInfo info) {
        String expected = info.path == null ? "" : info.path.trim().toLowerCase(Locale.ROOT);
        Uri file = storage.createFileUri(info.uri, info.fileName);
        if (file == null || expected.isEmpty()) {
            return false;
        }
        try (InputStream in = context.getContentResolver().openInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance(expected.length() == 32 ? "MD5" : "SHA-256");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString().equals(expected);
        } catch (Exception e) {
            return false;
        }
    }

    /** A task ended: its info is read back, checked, and handed on to the listeners. */
    void onTaskFinished(UUID id, DownloadTask task) {
        tasks.remove(id, task);
        DownloadInfo info = repository.getDownloadInfo(id);
        if (info != null && info.statusCode == DownloadInfo.STATUS_SUCCESS) {
            // A finished file with a checksum is checked next.
            Single.fromCallable(() -> repository.getDownloadInfo(id))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new PairedCallbackDispatcher(this, id, 0), new SaveActionDispatcher(this, id, 0));
        }
        if (info != null) {
            notifyChanged(info);
            try {
                new CallbackDispatcher(this, 6).accept(info);
            } catch (Throwable e) {
                timber.log.Timber.e(e);
            }
        }
        stopServiceIfIdle();
    }

    void notifyChanged(DownloadInfo info) {
        for (ProgressListener listener : listeners) {
            listener.onStateChanged(info);
        }
    }

    private void startService() {
        try {
            ContextCompat.startForegroundService(context, new Intent(context, DownloadService.class));
        } catch (RuntimeException e) {
            // The downloads run in this engine; without the service they only lose the notification.
            timber.log.Timber.e(e);
        }
    }

    private void stopServiceIfIdle() {
        if (tasks.isEmpty()) {
            context.stopService(new Intent(context, DownloadService.class));
        }
    }
}
