/*
 * Plays the link the user taps in a choice dialog, taken from the first season's first episode, in
 * one of three ways. A link flagged as embed opens EmbedActivity with the address in the "link"
 * extra. A link flagged for supported hosts goes through an AlertDialogHelper, whose callback
 * plays the first resolved quality. Any other link is played as it is. Playing builds a MediaItem2
 * from the series, season, episode and link, stores it on the adapter and hands it to the player
 * activity.
 */
package com.google.android.exoplayer2.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import app.common.AppConstants;
import app.data.MediaItem2;
import app.episodes.EpisodeUtils;
import app.model2.Episode;
import app.model2.VideoLink;
import app.model3.Season;
import dialogs.AlertDialogHelper;
import player.ads.MediaAdsAdapter;
import quality.QualityOption;

/**
 * The program's own dialog item listener (not an ExoPlayer class), chosen by kind. Kind 2: the
 * link the user chose of a series' first episode, in the player's series list, plays the way the
 * list plays the first link when no choice is offered (an embed opens in the web view, a hosted
 * link is resolved first).
 */
public final class FirstEpisodeLinkClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final Object data;
    public final int kind;

    public FirstEpisodeLinkClickListener(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // target must be a MediaAdsAdapter and data a Media, or these casts throw
        // ClassCastException. which is the tapped item's position and indexes the videos list
        // directly, so the dialog's items must be in that list's order.
        MediaAdsAdapter adapter = (MediaAdsAdapter) target;
        Media media = (Media) data;
        VideoLink video = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which);
        if (video.getEmbed() == 1) {
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", video.getLink());
            adapter.context.startActivity(intent);
        } else if (video.getSupportedHosts() == 1) {
            // A new helper is made on each tap and kept on the adapter. hostUrl is static, so
            // setting it here changes it for every AlertDialogHelper.
            adapter.dialogHelper = new AlertDialogHelper(adapter.context);
            AlertDialogHelper.hostUrl = AppConstants.hostApiUrl;
            adapter.dialogHelper.listener = new AlertDialogHelper.ActivityHolder() {
                @Override
                public void onResult(ArrayList<QualityOption> qualities, boolean isList) {
                    // A null or empty quality list ends in the same error toast as a failed
                    // resolve. Otherwise the entry at index 0 is played.
                    if (qualities == null || qualities.isEmpty()) {
                        onError();
                        return;
                    }
                    play(adapter, media, video, qualities.get(0).url);
                }

                @Override
                public void onError() {
                    Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
                }
            };
            adapter.dialogHelper.resolve(video.getLink());
        } else {
            play(adapter, media, video, video.getLink());
        }
    }

    /** Plays url, a link of the series' first episode, with the same slots as the list's own play. */
    static void play(MediaAdsAdapter adapter, Media media, VideoLink video, String url) {
        Season season = media.getSeasons().get(0);
        Episode episode = season.getEpisodes().get(0);
        // A one-character season number gets a leading zero: season "1", episode 3 named "Pilot"
        // gives "S01E3 : Pilot", while season "12" gives "S12E3 : Pilot".
        String title = (season.getSeasonNumber() != null && season.getSeasonNumber().length() > 1 ? "S" : "S0") + season.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        // The item is stored on the adapter before playback starts. A null vote average becomes 0,
        // and one that is not a number makes Float.parseFloat throw NumberFormatException.
        // adapter.context must be an EasyPlexMainPlayer for the final cast to work.
        adapter.selectedSource = MediaItem2.create(media.getId(), null, video.getServer(), "1", title, url,
                episode.getStillPath(), null, EpisodeUtils.parseIntValue(episode), season.getSeasonNumber(),
                String.valueOf(episode.getId()), String.valueOf(season.getSeasonId()), episode.getName(),
                season.getSeasonNumber(), null, String.valueOf(episode.getId()), media.getPremium(), video.getHls(),
                null, media.getExternalId(), media.getPosterPath(), episode.getHasRecap(),
                episode.getSkipRecapStartIn(), adapter.genreName, media.getBackdropPath(),
                (episode.getVoteAverage() == null ? 0f : Float.parseFloat(episode.getVoteAverage())), video.getDrmUuid(), video.getDrmLicenceUri(),
                video.getDrm());
        ((EasyPlexMainPlayer) adapter.context).playMedia(adapter.selectedSource);
    }
}
