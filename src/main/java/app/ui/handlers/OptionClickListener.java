/*
 * Handles a click on one entry of a link or quality picker dialog. The int type chooses how owner,
 * links and item are cast and which playback route runs. In most branches position selects the
 * chosen entry from the links list. Case 3 and the default branch read entry 0 for the URL
 * instead, and the default branch uses position to pick a video source. Case 5 builds an explicit
 * intent for MX Player with HTTP headers, and opens the player's store page when MX Player cannot
 * be started. Every other branch hides the dialog after starting playback.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.seriedetails.SerieEpisodeQualityCallback;

import java.util.ArrayList;
import java.util.Objects;

import app.common.AppUtils;
import app.model2.Episode;
import app.model2.VideoLink;
import app.model3.Season;
import app.playback2.QualityPickerCallback;
import quality.QualityOption;
import repository.MediaRepository;
import responses.CommentsResponse;
import sources.MediaSource2;

public final class OptionClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    /**
     * Usually an ArrayList of QualityOption. For type 1 it is a CommentsResponse whose first
     * episode holds the videos.
     */
    public final Object links;
    /**
     * Index of the entry the user tapped. Each branch reads it for a different purpose.
     */
    public final int position;
    public final Object item;
    public final Dialog dialog;

    /**
     * General constructor. The type comes last here, while the two typed constructors below set it
     * themselves.
     */
    public OptionClickListener(Object owner, Object links, int position, Object item, Dialog dialog, int type) {
        this.type = type;
        this.owner = owner;
        this.links = links;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                QualitySelectionListener selectionListener = (QualitySelectionListener) this.owner;
                ArrayList qualityOptions = (ArrayList) this.links;
                LatestEpisodes latestEpisode = (LatestEpisodes) this.item;

                // Position picks the quality option, and its URL opens the latest episode.
                AppUtils.openLatestEpisode(selectionListener.parent.this$0.context, ((QualityOption) qualityOptions.get(this.position)).url, latestEpisode, selectionListener.parent.this$0.settingsManager);
                this.dialog.hide();
                return;

            case 1:
                EpisodeLinkObserver episodeSourcesObserver = (EpisodeLinkObserver) this.owner;
                CommentsResponse sourcesResponse = (CommentsResponse) this.links;
                LatestEpisodes sourcesEpisode = (LatestEpisodes) this.item;

                // Position indexes the video links of the response's first episode, not a quality
                // list.
                AppUtils.openLatestEpisode(episodeSourcesObserver.parent.this$0.context, ((VideoLink) ((Episode) sourcesResponse.getEpisodes().get(0)).getVideos().get(this.position)).getLink(), sourcesEpisode, episodeSourcesObserver.parent.this$0.settingsManager);
                this.dialog.hide();
                return;
            case 2:
                QualitySelectCallback selectCallback = (QualitySelectCallback) this.owner;
                ArrayList externalOptions = (ArrayList) this.links;
                LatestEpisodes externalEpisode = (LatestEpisodes) this.item;

                AppUtils.openLatestEpisodeExternally(selectCallback.parent.this$0.context, ((QualityOption) externalOptions.get(this.position)).url, externalEpisode, selectCallback.parent.this$0.settingsManager);
                this.dialog.hide();

                return;
            case 3:
                DetailsFragment.MediaDetailsController.MediaDetailsStreamHandler mediaDetailsStreamHandler = (DetailsFragment.MediaDetailsController.MediaDetailsStreamHandler) this.owner;
                Media media = (Media) this.item;
                ArrayList embedLinks = (ArrayList) this.links;


                // The URL and quality always come from entry 0, and position is passed on to
                // openEmbedPlayer.
                DetailsFragment.MediaDetailsController.openEmbedPlayer(mediaDetailsStreamHandler.this$1, media, ((QualityOption) embedLinks.get(0)).url, ((QualityOption) embedLinks.get(0)).quality, this.position);
                this.dialog.hide();

                return;
            case 4:

                MediaListAdapter.ItemHolder.QualityObserver qualityObserver = (MediaListAdapter.ItemHolder.QualityObserver) this.owner;
                ArrayList episodeOptions = (ArrayList) this.links;
                Media seriesMedia = (Media) this.item;
                // Position selects the quality, but the episode is always the first of the first
                // season.
                AppUtils.openEpisode(qualityObserver.this$1.this$0.context, ((QualityOption) episodeOptions.get(this.position)).url, (Episode) ((Season) seriesMedia.getSeasons().get(0)).getEpisodes().get(0), qualityObserver.this$1.this$0.settingsManager);


                this.dialog.hide();

                return;


            case 5:

                SerieEpisodeQualityCallback linkHandler = (SerieEpisodeQualityCallback) this.owner;
                ArrayList mxOptions = (ArrayList) this.links;
                History history = (History) this.item;
                Objects.requireNonNull(linkHandler);

                Intent intent = new Intent(Intent.ACTION_VIEW);

                intent.setDataAndType(Uri.parse(((QualityOption) mxOptions.get(this.position)).url), "video/*");

                // Setting the package makes the intent explicit. If that app is missing,
                // startActivity throws ActivityNotFoundException, which the catch below handles.
                intent.setPackage("com.mxtech.videoplayer.ad");

                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());

                Bundle headers = new Bundle();
                // The User-Agent from the settings is sent twice: under the Android HTTP-headers
                // extra key and under a plain "headers" key.
                headers.putString("User-Agent", linkHandler.parent.this$0.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);

                try {

                    linkHandler.parent.this$0.startActivity(intent);

                    // The dialog is hidden only when the player starts. On the fallback path it
                    // stays visible.
                    this.dialog.hide();

                } catch (ActivityNotFoundException e) {

                    // MX Player is not installed: open its store page instead
                    intent = new Intent(Intent.ACTION_VIEW);
                    // If no app handles market: links either, nothing is opened.
                    intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        linkHandler.parent.this$0.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }

                }


                return;
            default:
                QualityPickerCallback pickerCallback = (QualityPickerCallback) this.owner;
                ArrayList vlcLinks = (ArrayList) this.links;
                Media vlcMedia = (Media) this.item;
                MediaRepository mediaRepository = pickerCallback.parent.this$1.this$0.mediaRepository;


                // Always uses the URL of link 0, while position selects which of the media's
                // videos is passed as the source.
                AppUtils.streamFromVlc(pickerCallback.parent.this$1.this$0.context, ((QualityOption) vlcLinks.get(0)).url, vlcMedia, (MediaSource2) vlcMedia.getVideos().get(this.position));

                this.dialog.hide();
        }
    }



    /**
     * Fixes type 3. The argument order here is media, then links, unlike the general constructor.
     */
    public OptionClickListener(DetailsFragment.MediaDetailsController.MediaDetailsStreamHandler mediaDetailsStreamHandler, Media media, ArrayList links, int position, Dialog dialog) {
        type = 3;
        this.owner = mediaDetailsStreamHandler;
        this.item = media;
        this.links = links;
        this.position = position;
        this.dialog = dialog;
    }


    /**
     * Fixes type 6, which has no case of its own and so runs the default branch.
     */
    public OptionClickListener(QualityPickerCallback qualityPickerCallback, ArrayList streamingSources, Media media, int position, Dialog dialog) {
        type = 6;
        this.owner = qualityPickerCallback;
        this.links = streamingSources;
        this.item = media;
        this.position = position;
        this.dialog = dialog;
    }
}
