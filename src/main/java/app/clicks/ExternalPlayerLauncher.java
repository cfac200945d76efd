package app.clicks;

import android.content.Context;
import android.content.Intent;

import com.lordalix.data.local.entity.Download;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import app.data.MediaItem2;
import repository.MediaRepository;

/**
 * Plays a download: in the app's player, or from its sheet's rows in VLC, MX Player or Web Video
 * Caster with the settings' user agent. The rows reach the screen through holder.outer or
 * viewHolder.owner.
 */
public class ExternalPlayerLauncher {

    /** The screen the sheet was opened from. */
    public static class Screen {
        public final Context context;
        public final MediaRepository settingsManager;

        public Screen(Context context, MediaRepository settingsManager) {
            this.context = context;
            this.settingsManager = settingsManager;
        }
    }

    /** The row the sheet was opened from. */
    public static class Row {
        public final Screen outer;
        public final Screen owner;

        public Row(Screen screen) {
            this.outer = screen;
            this.owner = screen;
        }
    }

    public final Row holder;
    public final Row viewHolder;

    public ExternalPlayerLauncher(Context context, MediaRepository settingsManager) {
        this.holder = new Row(new Screen(context, settingsManager));
        this.viewHolder = holder;
    }

    /** Plays the download's file (or its stream while it isn't on the device) in the app's player. */
    public void playDownload(Download download, String quality) {
        Context context = holder.outer.context;
        String url = download.getLocalPath() != null ? download.getLocalPath() : download.getStreamUrl();
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", MediaItem2.create(download.getMediaId(), null, quality, "0", download.getTitle(), url,
                download.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null,
                download.getTitle(), 0.0f, null, null, 0));
        context.startActivity(intent);
    }
}
