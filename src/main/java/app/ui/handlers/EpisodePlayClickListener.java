/*
 * Opens the in-app player for one video of a media item when its entry is clicked, then closes the
 * dialog it was chosen from. The click builds a MediaItem2 from the values captured at
 * construction plus the link and DRM data of the chosen video. It stores the item in the factory's
 * shared mediaItem field and sends it with the Media in the player intent.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import app.data.MediaItem2;

public final class EpisodePlayClickListener implements View.OnClickListener {
    public final FeaturedAdapterFactory.MediaPresenterView presenterView;
    public final Media media;
    public final String server;
    public final String episodeName;
    /**
     * index selects a video within the first episode of the first season.
     */
    public final int index;
    public final String episodeImage;
    public final Integer episodeNumber;
    public final String seasonName;
    public final String seasonNumber;
    public final String seasonId;
    public final String episodeId;
    public final String serieName;
    public final String subtitle;
    public final int hls;
    public final String externalId;
    public final Integer recapStart;
    public final Integer recapEnd;
    public final float rating;
    public final Dialog dialog;

    public EpisodePlayClickListener(FeaturedAdapterFactory.MediaPresenterView presenterView, Media media, String server, String type, String episodeName, int index, String episodeImage, Integer episodeNumber, String seasonName, String seasonNumber, String seasonId, String episodeId, String serieName, String subtitle, int hls, String externalId, Integer recapStart, Integer recapEnd, float rating, Dialog dialog) {
        this.presenterView = presenterView;
        this.media = media;
        this.server = server;
        this.episodeName = episodeName;
        this.index = index;
        this.episodeImage = episodeImage;
        this.episodeNumber = episodeNumber;
        this.seasonName = seasonName;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.episodeId = episodeId;
        this.serieName = serieName;
        this.subtitle = subtitle;
        this.hls = hls;
        this.externalId = externalId;
        this.recapStart = recapStart;
        this.recapEnd = recapEnd;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The video is always read from season 0, episode 0, at position index, so both lists must
        // be non-empty and index must be below the video count or get() throws. The type argument
        // is the literal "1", and server and hls come from the captured fields rather than the
        // video. Example: index 2 reads the third video's link, DRM UUID, licence URI and DRM
        // flag.
        this.presenterView.factory.mediaItem = MediaItem2.create(this.media.getId(), null, this.server, "1", this.episodeName, this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getLink(), this.episodeImage, null, this.episodeNumber, this.seasonName, this.seasonNumber, this.seasonId, this.episodeId, this.serieName, null, this.subtitle, this.media.getPremium(), this.hls, null, this.media.getBackdropPath(), this.externalId, this.recapStart, this.recapEnd, this.presenterView.factory.sessionToken, this.media.getName(), this.rating, this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getDrmUuid(), this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getDrmLicenceUri(), this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getDrm());
        Intent intent = new Intent(this.presenterView.factory.context, EasyPlexMainPlayer.class);
        // The item is read back from the factory field just set; easyplex_media_key carries the
        // playback item and movie carries the whole Media.
        intent.putExtra("easyplex_media_key", this.presenterView.factory.mediaItem);
        intent.putExtra("movie", this.media);
        this.presenterView.factory.context.startActivity(intent);
        // The dialog is dismissed only after the player has been started.
        this.dialog.dismiss();
    }
}
