/*
 * Glide target that builds and posts a notification itself instead of delegating to
 * NotificationManager. The loaded image is shown in big-picture style under the title and text,
 * and a tap fires a VIEW intent carrying link as its "link" extra. The channel is created just
 * before posting. Nothing is posted when loading fails, since onLoadFailed is not overridden.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.lordalix.ui.notifications.NotificationManager;

import app.common.AppUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import androidx.core.app.NotificationCompat;

/**
 * Target for show notification
 */
public class ShowNotificationTarget extends CustomTarget {
    public final NotificationManager manager;
    public final Bitmap[] bitmaps;
    public final String title;
    public final String text;
    public final String link;

    public ShowNotificationTarget(NotificationManager manager, Bitmap[] bitmaps, String title, String text, String link) {
        super();
        this.manager = manager;
        this.bitmaps = bitmaps;
        this.title = title;
        this.text = text;
        this.link = link;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public void onResourceReady(Object bitmap, Transition transition) {
        bitmaps[0] = (Bitmap) bitmap;
        Bitmap picture = bitmaps[0];
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("link", link);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(manager.getApplicationContext());
        stackBuilder.addNextIntentWithParentStack(intent);
        int sdk = Build.VERSION.SDK_INT;
        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used there.
        // Older versions use FLAG_UPDATE_CURRENT, which replaces the extras of an existing
        // PendingIntent with request code 0.
        PendingIntent pendingIntent = sdk >= 31 ? stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE)
                : stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        // This channel id must match the one created below; on API 26 and up a notification posted
        // to a missing channel is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(manager, "CHANNEL_ID");
        builder.setSmallIcon(com.lordalix.R.drawable.notification_smal_size);
        builder.setContentTitle(title);
        builder.setContentText(text);
        // auto cancel
        builder.setAutoCancel(true);
        builder.setSound(manager.notificationSound);
        // big picture style with the loaded image
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(picture);
        builder.setStyle(style);
        builder.setContentIntent(pendingIntent);
        android.app.NotificationManager systemService = (android.app.NotificationManager) manager.getSystemService("notification");
        // NotificationChannel exists only from API 26. Creating a channel with an existing id
        // keeps its user settings and only updates the name, for example after the configured
        // channel name changes.
        if (sdk >= 26) {
            systemService.createNotificationChannel(new NotificationChannel("CHANNEL_ID",
                    manager.settingsManager.getSettings().getNotificationChannelName(),
                    android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        // separate notifications get their own id, otherwise the previous one is replaced
        if (manager.settingsManager.getSettings().getNotificationSeparated() == 1) {
            systemService.notify(AppUtils.generateId(2), builder.build());
        } else {
            // Reached for every setting value except 1, for example 0 or 2.
            systemService.notify(0, builder.build());
        }
    }
}
