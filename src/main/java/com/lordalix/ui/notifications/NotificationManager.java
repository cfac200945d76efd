package com.lordalix.ui.notifications;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.base.BaseActivity;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import java.util.Map;

import app.common.AppUtils;
import app.notify.ChannelNotificationTarget;
import app.notify.LatestEpisodeBannerTarget;
import app.notify.LatestEpisodeTarget;
import app.notify.MediaBannerTarget;
import app.notify.MediaCoverTarget;
import app.notify.MediaPosterTarget;
import app.notify.MediaThumbnailTarget;
import app.notify.ShowNotificationTarget;
import dagger.android.AndroidInjection;
import repository.MediaRepository;

/**
 * The app's push messaging service. A message's data say what it announces: "type" is "movie",
 * "serie", "anime" or "streaming" (a title, whose fields such as "id", "title", "poster_path" and
 * "backdrop_path" come along), "episode" (a latest episode, with its fields), "channel" or "link"
 * (with "link"); "title", "message" and "image" are the notification's text and picture, or come
 * from the message's notification part. The picture is loaded into one of the app/notify targets,
 * chosen by the settings' notification style (0 poster, 1 cover, 2 banner, 3 thumbnail), and the
 * target posts the notification through the send...Notification methods below. A tap opens the
 * title's page.
 */
public class NotificationManager extends FirebaseMessagingService {
    /** The id of the channel that the notifications are posted to. */
    public static final String CHANNEL_ID = "CHANNEL_ID";

    // Written by AppComponent.NotificationManagerInjector.
    public MediaRepository mediaRepository;
    // The same value under the name the notification targets read.
    public MediaRepository settingsManager;
    public Uri notificationSound;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
        settingsManager = mediaRepository;
        notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        RemoteMessage.Notification notification = message.getNotification();
        String title = data.containsKey("title") || notification == null ? data.get("title") : notification.getTitle();
        String text = data.containsKey("message") || notification == null ? data.get("message") : notification.getBody();
        String image = data.get("image");
        if (image == null && notification != null && notification.getImageUrl() != null) {
            image = notification.getImageUrl().toString();
        }
        String type = data.get("type") != null ? data.get("type") : "link";
        int style = settingsManager.getSettings().getNotificationStyle();
        Bitmap[] bitmaps = new Bitmap[1];
        CustomTarget target;
        switch (type) {
            case "movie":
            case "serie":
            case "anime":
            case "streaming": {
                Media media = new Gson().fromJson(new Gson().toJsonTree(data), Media.class);
                target = style == 1 ? new MediaCoverTarget(this, bitmaps, media, title, text)
                        : style == 2 ? new MediaBannerTarget(this, bitmaps, media, title, text)
                        : style == 3 ? new MediaThumbnailTarget(this, bitmaps, media, title, text)
                        : new MediaPosterTarget(this, bitmaps, media, title, text);
                break;
            }
            case "episode": {
                LatestEpisodes episode = new Gson().fromJson(new Gson().toJsonTree(data), LatestEpisodes.class);
                target = style == 2 ? new LatestEpisodeBannerTarget(this, bitmaps, episode, title, text)
                        : new LatestEpisodeTarget(this, bitmaps, episode, title, text);
                break;
            }
            case "channel":
                target = new ChannelNotificationTarget(this, bitmaps, title, text);
                break;
            default:
                target = new ShowNotificationTarget(this, bitmaps, title, text, data.get("link"));
                break;
        }
        // Glide starts loads on the main thread; messages may arrive on another one.
        String url = image;
        new Handler(Looper.getMainLooper()).post(() -> Glide.with(getApplicationContext()).asBitmap().load(url).into(target));
    }

    /** The picture of a notification whose image did not load. */
    public Bitmap getDefaultBitmap() {
        return BitmapFactory.decodeResource(getResources(), R.drawable.notification_smal_size);
    }

    /** A title's notification with its poster as the big picture. */
    public static void sendPosterNotification(NotificationManager manager, Bitmap bitmap, Media media, String title, String subtitle) {
        manager.post(manager.builder(title, subtitle, manager.mediaIntent(media)).setLargeIcon(bitmap)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap)));
    }

    /** A title's notification with the picture as a cover: big when expanded, small when not. */
    public static void sendCoverNotification(NotificationManager manager, Bitmap bitmap, Media media, String title, String subtitle) {
        manager.post(manager.builder(title, subtitle, manager.mediaIntent(media)).setLargeIcon(bitmap)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null)));
    }

    /** A title's notification with the picture as a banner under the text. */
    public static void sendBannerNotification(NotificationManager manager, Bitmap bitmap, Media media, String title, String subtitle) {
        manager.post(manager.builder(title, subtitle, manager.mediaIntent(media))
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap)));
    }

    /** A title's notification with the picture as a thumbnail beside the text. */
    public static void sendThumbnailNotification(NotificationManager manager, Bitmap bitmap, Media media, String title, String subtitle) {
        manager.post(manager.builder(title, subtitle, manager.mediaIntent(media)).setLargeIcon(bitmap)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(subtitle)));
    }

    /** A latest episode's notification with its picture as a thumbnail; a tap opens the episode's page. */
    public static void sendLatestEpisodeNotification(NotificationManager manager, Bitmap bitmap, LatestEpisodes episode, String title, String subtitle) {
        manager.post(manager.builder(title, subtitle, manager.episodeIntent(episode)).setLargeIcon(bitmap)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(subtitle)));
    }

    /** A latest episode's notification with its picture as a banner. */
    public static void sendLatestEpisodeBannerNotification(NotificationManager manager, Bitmap bitmap, LatestEpisodes episode, String title, String subtitle) {
        manager.post(manager.builder(title, subtitle, manager.episodeIntent(episode))
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap)));
    }

    /** A notification of the channel itself; a tap opens the app's main screen. */
    public static void sendChannelNotification(NotificationManager manager, Bitmap bitmap, String title, String subtitle) {
        manager.post(manager.builder(title, subtitle, new Intent(manager, BaseActivity.class)).setLargeIcon(bitmap)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(subtitle)));
    }

    /** The page that a title's notification opens: movies their launch page, the rest their details. */
    public Intent mediaIntent(Media media) {
        Class<?> page = "serie".equals(media.getType()) ? SerieDetailsActivity.class
                : "anime".equals(media.getType()) ? AnimeDetailsActivity.class
                : "streaming".equals(media.getType()) ? StreamingetailsActivity.class
                : MovieNotificationLaunchActivity.class;
        return new Intent(this, page).putExtra("movie", media);
    }

    public Intent episodeIntent(LatestEpisodes episode) {
        return new Intent(this, EpisodeDetailsActivity.class).putExtra(EpisodeDetailsActivity.EXTRA_EPISODE, new Gson().toJson(episode));
    }

    /** A notification of the app's channel that opens intent's page when tapped, and then goes away. */
    public NotificationCompat.Builder builder(String title, String text, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int flags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, AppUtils.generateId(1), intent, flags);
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_smal_size)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setContentIntent(pendingIntent);
    }

    /**
     * Shows the notification on the app's channel, under its own id when the settings keep
     * notifications separate, otherwise in place of the previous one.
     */
    public void post(NotificationCompat.Builder builder) {
        android.app.NotificationManager system = (android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            system.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    settingsManager.getSettings().getNotificationChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        system.notify(settingsManager.getSettings().getNotificationSeparated() == 1 ? AppUtils.generateId(2) : 0, builder.build());
    }
}
