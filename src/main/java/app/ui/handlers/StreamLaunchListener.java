/*
 * Builds the playback item for a chosen video and starts the in-app player activity, sharing the
 * item through the presenter factory's mediaItem field. The episode details are captured at
 * construction. The server, link, HLS flag and DRM settings are read from the Media only when the
 * click happens, so changes made to that object before the click are picked up.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import app.data.MediaItem2;

/**
 * Click handler that plays one video of the first episode of the first season in the in-app
 * player, then dismisses the dialog it was opened from.
 */
public final class StreamLaunchListener implements View.OnClickListener {
    public final FeaturedAdapterFactory.MediaPresenterView presenterView;
    public final Media media;
    /**
     * index picks the video within the first episode of the first season and must be below that
     * video list's size.
     */
    public final int index;
    public final String episodeName;
    public final String episodeImage;
    public final Integer episodeNumber;
    public final String seasonName;
    public final String seasonNumber;
    public final String seasonId;
    public final String episodeId;
    public final String serieName;
    public final String subtitle;
    public final String externalId;
    public final Integer recapStart;
    public final Integer recapEnd;
    public final float rating;
    public final Dialog dialog;

    public StreamLaunchListener(FeaturedAdapterFactory.MediaPresenterView presenterView, Media media, int index, String type, String episodeName, String episodeImage, Integer episodeNumber, String seasonName, String seasonNumber, String seasonId, String episodeId, String serieName, String subtitle, String externalId, Integer recapStart, Integer recapEnd, float rating, Dialog dialog) {
        this.presenterView = presenterView;
        this.media = media;
        this.index = index;
        this.episodeName = episodeName;
        this.episodeImage = episodeImage;
        this.episodeNumber = episodeNumber;
        this.seasonName = seasonName;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.episodeId = episodeId;
        this.serieName = serieName;
        this.subtitle = subtitle;
        this.externalId = externalId;
        this.recapStart = recapStart;
        this.recapEnd = recapEnd;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The same video lookup repeats for each field, and season 0 and episode 0 must exist. The
        // type is fixed to "anime" and the backdrop argument is null, unlike
        // EpisodePlayClickListener, which passes the backdrop and takes server and hls from its
        // own fields. Example: index 1 reads the second video's server, link, hls, DRM UUID,
        // licence URI and DRM flag.
        this.presenterView.factory.mediaItem = MediaItem2.create(this.media.getId(), null, this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getServer(), "anime", this.episodeName, this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getLink(), this.episodeImage, null, this.episodeNumber, this.seasonName, this.seasonNumber, this.seasonId, this.episodeId, this.serieName, null, this.subtitle, this.media.getPremium(), this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getHls(), null, null, this.externalId, this.recapStart, this.recapEnd, this.presenterView.factory.sessionToken, this.media.getName(), this.rating, this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getDrmUuid(), this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getDrmLicenceUri(), this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getDrm());
        Intent intent = new Intent(this.presenterView.factory.context, EasyPlexMainPlayer.class);
        // The extra is read back from the shared factory field that the previous step just set.
        intent.putExtra("easyplex_media_key", this.presenterView.factory.mediaItem);
        intent.putExtra("movie", this.media);
        this.presenterView.factory.context.startActivity(intent);
        // The dialog is dismissed only after the player activity has been started. dismiss()
        // removes the dialog window, unlike hide().
        this.dialog.dismiss();
    }
}
