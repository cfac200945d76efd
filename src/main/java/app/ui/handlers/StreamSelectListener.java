/*
 * Handles the pick of a quality in a stream dialog by sending the chosen QualityOption to one of
 * three outlets. With a connected cast session, the first episode of the first season is cast with
 * that url. When settings ask for a player chooser, a bottom dialog offers four player rows, each
 * given the sources, the index and the media. Otherwise a playback model is built and the main
 * player activity is started. The many constructor fields only carry metadata through to that
 * model and to the chooser's own-player row.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.callbacks.DialogHelpers;
import app.model2.Episode;
import quality.QualityOption;
import app.data.MediaItem2;
import app.model3.Season;

public final class StreamSelectListener implements DialogInterface.OnClickListener {

    public final CastQualityListener listener;
    public final CastSession castSession;
    public final Media media;
    public final ArrayList sources;
    public final String title;
    public final String url;
    public final String type;
    public final int id;
    public final String posterPath;
    public final Integer num;
    public final String episodeName;
    public final String overview;
    public final String movieId;
    public final String genres;
    public final String releaseDate;
    public final String quality;
    public final int runtimeMins;
    public final String name;
    public final Integer tauri;
    public final Integer tvdbId;
    public final float traktId;
    public final String extra;
    public final String restTrigger;
    public final int result;

    /**
     * Fields are stored in argument order. num, tauri and tvdbId are boxed and are passed on
     * unchanged, null included.
     */
    public StreamSelectListener(CastQualityListener listener, CastSession castSession, Media media, ArrayList sources,
            String title, String url, String type, int id, String posterPath, Integer num, String episodeName,
            String overview, String movieId, String genres, String releaseDate, String quality, int runtimeMins,
            String name, Integer tauri, Integer tvdbId, float traktId, String extra, String restTrigger, int result) {
        this.listener = listener;
        this.castSession = castSession;
        this.media = media;
        this.sources = sources;
        this.title = title;
        this.url = url;
        this.type = type;
        this.id = id;
        this.posterPath = posterPath;
        this.num = num;
        this.episodeName = episodeName;
        this.overview = overview;
        this.movieId = movieId;
        this.genres = genres;
        this.releaseDate = releaseDate;
        this.quality = quality;
        this.runtimeMins = runtimeMins;
        this.name = name;
        this.tauri = tauri;
        this.tvdbId = tvdbId;
        this.traktId = traktId;
        this.extra = extra;
        this.restTrigger = restTrigger;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CastQualityListener listener = this.listener;
        CastSession castSession = this.castSession;
        Media media = this.media;
        ArrayList sources = this.sources;

        // Casting wins over the chooser, and the settings flag is read only when no session is
        // connected. A null session falls through to the later branches.
        if (castSession != null && castSession.isConnected()) {
            listener.outer.castEpisode((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), castSession,
                    ((QualityOption) sources.get(which)).url, media);
        } else if (listener.outer.host.repository.getSettings().getExternalPlayerChooser() == 1) {
            // bottom sheet that lets the user pick the player
            Dialog bottomDialog = new Dialog(listener.outer.host.context);
            WindowManager.LayoutParams params = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                    androidx.appcompat.widget.DialogSetupUtils.prepareDialog(bottomDialog, 1, R.layout.dialog_bottom_stream, false));
            DialogHelpers.copyWindowAttributes(bottomDialog, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored to the bottom
            // and spans the window.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlc = (LinearLayout) bottomDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) bottomDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) bottomDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) bottomDialog.findViewById(R.id.webCast);
            // The two external-player rows get codes 3 and 4. The web cast row uses
            // ItemClickHandler action 4, which casts the first episode of the first season with
            // the quality at which.
            vlc.setOnClickListener(new com.paypal.pyplcheckout.utils.StreamPlayerRowClickListener(listener, sources, which, media,
                    bottomDialog, 3));
            mxPlayer.setOnClickListener(new com.paypal.pyplcheckout.utils.StreamPlayerRowClickListener(listener, sources, which, media, bottomDialog, 4));
            webCast.setOnClickListener(new ItemClickHandler(listener, sources, which, media, bottomDialog, 4));
            // Only this row receives the full set of metadata fields, together with the dialog it
            // belongs to.
            easyplexPlayer.setOnClickListener(new PlayerLaunchClickListener(listener, media, title, url, type,
                    sources, which, posterPath, num, episodeName, overview, movieId, genres, releaseDate, quality,
                    runtimeMins, name, tauri, tvdbId, traktId, extra, restTrigger, result, bottomDialog));
            bottomDialog.show();
            // The attributes are applied to the window after show, once the dialog is on screen.
            bottomDialog.getWindow().setAttributes(params);
            com.google.android.exoplayer2.analytics.DialogDisplayHelpers.showWithCloseButton(bottomDialog, 8, bottomDialog.findViewById(R.id.bt_close),
                    params);
        } else {
            // the stream is taken at the index picked in the dialog
            listener.outer.host.playbackModel = MediaItem2.create(media.getId(), null, title, url, type,
                    ((QualityOption) sources.get(which)).url, posterPath, null, num, episodeName, overview, movieId,
                    genres, releaseDate, null, quality, media.getBadgeFlag(), runtimeMins, null,
                    media.getStreamInfo(), name, tauri, tvdbId, listener.outer.host.streamOption, media.getName(),
                    traktId, extra, restTrigger, result);
            // The model is stored on the host before it is put into the intent, so the host keeps
            // the last launched model. Id, badge flag, stream info and name come from the media,
            // and the rest comes from the constructor fields.
            Intent intent = new Intent(listener.outer.host.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", listener.outer.host.playbackModel);
            intent.putExtra("movie", media);
            listener.outer.host.context.startActivity(intent);
        }
    }
}
