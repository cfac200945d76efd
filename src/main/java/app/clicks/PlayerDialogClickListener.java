/*
 * Launches playback chosen from a player-picker dialog: the constructor stores a target, stream
 * URL, media object, launch context, the dialog and an action id, and onClick switches on the id.
 * Ids 0 and 1 send a video ACTION_VIEW intent to one of two fixed external player packages,
 * carrying the title, backdrop and the app's User-Agent header. If that package is missing, they
 * fall back to its store page. Any other id plays in the app's own player from the movie details
 * activity.
 */
package app.clicks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lordalix.data.local.entity.Download;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

import app.common.AppUtils;

import java.util.Objects;

public final class PlayerDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;
    public final String url;
    /**
     * Typed as Object; ids 0 and 1 cast it to Download, while the default branch casts it to
     * Media.
     */
    public final Object media;
    /**
     * Cast to Context on click and used by ids 0 and 1 to start activities.
     */
    public final Object context;
/**
 * Picker dialog; every branch calls hide() on it rather than dismiss().
 */
public final Dialog dialog;

    public PlayerDialogClickListener(Object target, String url, Media media, Object context, Dialog dialog,int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.url = url;
        this.media = media;
        this.context = context ;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                 ExternalPlayerLauncher launcher = (ExternalPlayerLauncher) this.target;
                 String streamUrl = this.url;
                 Download download = (Download) this.media;
                Context launchContext = (Context) this.context;
                Dialog playerDialog = this.dialog;
                Objects.requireNonNull(launcher);
                Intent intent = new Intent("android.intent.action.VIEW");

                intent.setDataAndType(Uri.parse(streamUrl), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getBackdropPath());
                // The same header bundle goes under the standard HTTP headers extra and a plain
                // "headers" key, for players that read either.
                Bundle headers = new Bundle();
                headers.putString("User-Agent", launcher.viewHolder.owner.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {

                    launchContext.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    Intent tent = new Intent("android.intent.action.VIEW");
                    tent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        launchContext.startActivity(tent);
                    } catch (ActivityNotFoundException noStore) {
                    }
                }
                // Here the dialog hides whether or not the launch succeeded.
                playerDialog.hide();


                return;
            }
            case 1: {
                 ExternalPlayerLauncher launcher = (ExternalPlayerLauncher) this.target;
                 String streamUrl = this.url;
                 Download download = (Download) this.media;
                Context launchContext = (Context) this.context;
                Dialog playerDialog = this.dialog;

                Objects.requireNonNull(launcher);


                Intent intent = new Intent("android.intent.action.VIEW");

                intent.setDataAndType(Uri.parse(streamUrl), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getBackdropPath());
                Bundle headers = new Bundle();
                headers.putString("User-Agent", launcher.viewHolder.owner.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {

                    launchContext.startActivity(intent);
                    // Unlike id 0, the dialog hides only when the player launched; on the store
                    // fallback it stays open.
                    playerDialog.hide();
                } catch (ActivityNotFoundException ignored) {

                    Intent tent = new Intent("android.intent.action.VIEW");
                    tent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        launchContext.startActivity(tent);
                    } catch (ActivityNotFoundException noStore) {
                    }
                }


                return;
            }
            default:{
                MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
                String streamUrl = this.url;
                Media movie = (Media) this.media;
                Dialog playerDialog = this.dialog;
                // Plays in the app's own player with the activity's settings, then hides the
                // dialog.
                AppUtils.startMediaPlayer(activity, streamUrl, movie, activity.appSettings);

                playerDialog.hide();
                return;
            }
        }
    }
}
