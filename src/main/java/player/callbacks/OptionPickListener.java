/*
 * Handles a pick in one of two list dialogs, chosen by kind; in both, which indexes the list or
 * the media's sources. Kind 0 treats data as subtitle tracks. It downloads the picked track's
 * archive, switches the player to buffering and, five seconds later, runs the loader task that
 * matches the track's format. Any other kind treats data as a Media and opens the picked source in
 * a web player, a link-resolving dialog or the player itself.
 */
package player.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.common.AppConstants;
import app.common.SubtitleDownloader;
import app.misc.PlayerSubtitleTask;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EmbedActivity;
import subtitles.SubtitleTrack;
import dialogs.AlertDialogHelper;
import player.ads.MediaAdapter;
import player.ads.SourceQualityCallback;
import app.data.MediaItem2;

import java.util.List;
import java.util.Objects;

public final class OptionPickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;

    public OptionPickListener(Object owner, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                SubtitleChooserObserver menu = (SubtitleChooserObserver) owner;
                List list = (List) data;

                Objects.requireNonNull(menu);
                // The archive is written as subs.zip under the app's external files folder for the
                // data-directory path; SubtitleFetchCallback receives the result along with the
                // same list and index.
                SubtitleDownloader downloader = new SubtitleDownloader(menu.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip",
                        new SubtitleFetchCallback(menu, list, which));
                downloader.execute(((SubtitleTrack) list.get(which)).getUrl());

                // The toast text is the track label followed directly by the ready_5sec string,
                // with no space added between them.
                Toast.makeText(menu.player, "The " + ((SubtitleTrack) list.get(which)).getLabel() + menu.player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                ((EasyPlexMainPlayer) menu.player.hostPlayer).setBuffering(true);
                //wait for 5 s
                if ("srt".equals(((SubtitleTrack) list.get(which)).getFormat()))
                    new Handler(Looper.getMainLooper()).postDelayed(new PlayerSubtitleTask(menu, list, which), 5 * 1000);
                else if ("vtt".equals(((SubtitleTrack) list.get(which)).getFormat()))
                    new Handler(Looper.getMainLooper()).postDelayed(new VttSubtitleTask(menu, list, which), 5 * 1000);
                else if ("ssa".equals(((SubtitleTrack) list.get(which)).getFormat()))
                    new Handler(Looper.getMainLooper()).postDelayed(new SsaSubtitleTask(menu, list, which), 5 * 1000);
                // The delay is fixed and is not tied to the download finishing. A format other
                // than srt, vtt or ssa gets no delayed task. The dialog closes straight after
                // posting.
                dialog.dismiss();
                break;
            default:
                MediaAdapter adapter = (MediaAdapter) owner;
                Media media = (Media) data;

                Objects.requireNonNull(adapter);
                // Access token and app name overwrite the static values in AppConstants only when
                // they are non-empty, so a source without them keeps what an earlier pick stored.
                if (media.getSources().get(which).getAccessToken() != null && !media.getSources().get(which).getAccessToken().isEmpty())
                    AppConstants.accessToken = media.getSources().get(which).getAccessToken();
                if (media.getSources().get(which).getAppName() != null && !media.getSources().get(which).getAppName().isEmpty())
                    AppConstants.appName = media.getSources().get(which).getAppName();
                // Each genre overwrites adapter.genre, so it ends with the last genre's name; for
                // example, Action then Drama leaves Drama. With no genres, the earlier value
                // stays.
                for (Genre genre : media.getGenres()) {
                    adapter.genre = genre.getName();
                }
                //Web Player
                if (media.getSources().get(which).getType() == 1) {
                    // Type 1 sources open in EmbedActivity, which receives the source link under
                    // "link" and the whole Media under "movie".
                    Intent intent = new Intent(adapter.context, EmbedActivity.class);
                    intent.putExtra("link", media.getSources().get(which).getLink());
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                }
                //Resolve the link through the dialog helper
                else if (media.getSources().get(which).getDialogMode() == 1) {
                    // For dialogMode 1 the helper resolves the link. The static API key is
                    // replaced only when the config has a non-empty key, and the host always comes
                    // from AppConstants. SourceQualityCallback gets the result with the same media
                    // and source index.
                    AlertDialogHelper dialogHelper = new AlertDialogHelper(adapter.context);
                    if (adapter.appSettings.getConfig().getApiKey() != null && !adapter.appSettings.getConfig().getApiKey().isEmpty())
                        AlertDialogHelper.apiKey = adapter.appSettings.getConfig().getApiKey();
                    AlertDialogHelper.apiHost = AppConstants.hostApiUrl;
                    dialogHelper.sourceQualityListener = new SourceQualityCallback(adapter, media, which);
                    dialogHelper.show(media.getSources().get(which).getLink());
                }
                //Direct Player
                else {
                    // Any other source plays directly. A MediaItem2 is built from the media and
                    // the picked source's quality, link, header, size and bitrate, then stored on
                    // the adapter and passed to playItem. adapter.context must be the player
                    // activity, or the cast fails.
                    adapter.mediaItem = MediaItem2.create(media.getId(), null, media.getSources().get(which).getQuality(),
                            "0", media.getTitle(), media.getSources().get(which).getLink(),
                            media.getVideoUri(), null,
                            null, null, null, null,
                            null, null, null,
                            null, media.getReleaseYear(),
                            media.getSources().get(which).getHeaderName(), null, media.getOverview(), media.getPosterPath(),
                            media.getImdbId(), media.getTmdbId(), adapter.genre, null,
                            media.getRating(),
                            media.getSources().get(which).getWidth(), media.getSources().get(which).getHeight(),
                            media.getSources().get(which).getBitrate());
                    ((EasyPlexMainPlayer) adapter.context).playItem(adapter.mediaItem);
                }
                break;
        }
    }
}
