package downloads;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lordalix.R;
import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.Random;

import app.events.EventDispatcher;

/**
 * Steps the download engine runs once a download ends: the checksum check, and the notice that
 * the download finished.
 */
public final class RandomUtil {
    public static final Random random = new Random();
    public static final String CHANNEL_ID = "download_manager_finished";

    private RandomUtil() {
    }

    /** Checks the finished file against its checksum off the main thread, then stores the result. */
    public static void dispatch(int handlerId, DownloadInfo info) {
        PreferenceChangeHandler engine = PreferenceChangeHandler.forId(handlerId);
        if (engine == null) {
            return;
        }
        engine.executor.execute(() -> {
            try {
                new EventDispatcher(engine, 6).accept(info);
            } catch (Throwable e) {
                timber.log.Timber.e(e);
            }
        });
    }

    /** Tells the user that the download finished, well or not. */
    public static void handle(Context context, DownloadInfo info) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        String text = info.statusCode == DownloadInfo.STATUS_SUCCESS ? info.fileName
                : info.fileName + (info.statusMsg == null ? "" : ": " + info.statusMsg);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setAutoCancel(true);
        manager.notify(info.id.hashCode(), builder.build());
    }
}
