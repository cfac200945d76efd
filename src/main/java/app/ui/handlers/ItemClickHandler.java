/*
 * Dispatches a click on a row of a player or quality dialog, where the integer action decides how
 * the untyped target, data and item are cast. Each branch takes a stream link from one of three
 * places: a list of QualityOption entries, a Media's videos, or the first episode of a
 * CommentsResponse. It hands that link to a player launcher and then hides the dialog. The three
 * constructors differ in argument order, and the last one always sets action 6.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.seriedetails.SerieEpisodeQualityCallback;

import java.util.ArrayList;

import responses.CommentsResponse;
import app.model2.Episode;
import app.model2.VideoLink;
import quality.QualityOption;
import app.playback2.DetailsCatalog.DetailsCatalogEntry;
import repository.MediaRepository;
import app.model3.Season;
import app.playback.HistoryWatcher.CastAdHolder;
import app.playback.MediaAdapter.CastAdHolder.MediaActionsDialogHandler;
import sources.MediaSource2;
import app.common.AppUtils;

public final class ItemClickHandler implements View.OnClickListener {

    public final int action;

    public final Object target;

    public final Object data;

    public final int position;

    public final Object item;

    public final Dialog dialog;

    /**
     * Action is the last argument. The objects passed must match the casts made by that action's
     * branch in onClick, or the click throws ClassCastException.
     */
    public ItemClickHandler(Object target, Object data, int position, Object item, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0, 2 and 4 read the quality at position from an ArrayList of QualityOption. For
        // example, position 2 with three qualities uses the third url, while a position past the
        // end throws IndexOutOfBoundsException.
        switch (this.action) {
            case 0:
                QualitySelectionListener selectionListener = (QualitySelectionListener) this.target;
            String link = ((QualityOption) ((ArrayList) this.data).get(this.position)).url;
            LatestEpisodes episode = (LatestEpisodes) this.item;
            Dialog dialogHelper = this.dialog;
            AppUtils.streamLatestEpisodeInMxPlayer(selectionListener.parent.host.context, link, episode,
                    selectionListener.parent.host.settingsManager);
                dialogHelper.hide();
                return;
            case 1:
                EpisodeLinkObserver episodeLinkObserver = (EpisodeLinkObserver) this.target;
                CommentsResponse commentModel = (CommentsResponse) this.data;
                int position1 = this.position;
                LatestEpisodes episodeViewModel = (LatestEpisodes) this.item;
                Dialog linkDialog = this.dialog;
                // The link is video number position of the first episode only, so an empty
                // episodes list throws before any player starts.
                AppUtils.streamLatestEpisodeInMxPlayer(episodeLinkObserver.parent.host.context,
                        ((VideoLink) ((Episode) commentModel.getEpisodes().get(0)).getVideos().get(position1)).getLink(),
                        episodeViewModel, episodeLinkObserver.parent.host.settingsManager);
                linkDialog.hide();
                return;
            case 2:
                QualitySelectCallback qualityListener = (QualitySelectCallback) this.target;
            String link1 = ((QualityOption) ((ArrayList) this.data).get(this.position)).url;
            LatestEpisodes episode1 = (LatestEpisodes) this.item;
            Dialog dialog1 = this.dialog;
            AppUtils.streamLatestEpisodeInVlc(qualityListener.parent.host.context, link1, episode1,
                    qualityListener.parent.host.settingsManager);
            dialog1.hide();
                return;
            case 3:
                MediaStreamsAdapter.MediaDetailsController.MediaDetailsStreamHandler streamHandler =
                        (MediaStreamsAdapter.MediaDetailsController.MediaDetailsStreamHandler) this.target;
            ArrayList links = (ArrayList) this.data;
            Media mediaObj = (Media) this.item;
            int linkIndex = this.position;
            Dialog dialogBox = this.dialog;
            Context context = streamHandler.host.host.context;
            // The streamed url is the first quality in the list, whatever position was clicked.
            String firstLink = ((QualityOption) links.get(0)).url;
            MediaRepository repository = streamHandler.host.host.repository;
            MediaSource2 selectedStream = mediaObj.getVideos().get(linkIndex);
            AppUtils.streamMedia(context, firstLink, mediaObj, repository);
            dialogBox.hide();
                return;
            case 4:
                CastQualityListener castQualityListener = (CastQualityListener) this.target;
            String link2 = ((QualityOption) ((ArrayList) this.data).get(this.position)).url;
            // The web cast always gets the first episode of the first season, so a Media without
            // seasons or episodes throws here.
            Episode episodeEntity = (Episode) ((Season) ((Media) this.item).getSeasons().get(0)).getEpisodes().get(0);
            AppUtils.startWebCast(castQualityListener.outer.host.context, link2, episodeEntity,
                    castQualityListener.outer.host.repository);
                this.dialog.hide();
                return;
            case 5:
                CastAdHolder adHolder = (CastAdHolder) this.target;
                Media mediaItem = (Media) this.data;
                int streamPosition = this.position;
                MediaSource2 source = (MediaSource2) this.item;
                Dialog sourceDialog = this.dialog;
            Context hostContext = adHolder.host.context;
            // The link comes from the Media's own videos at position, while the MediaSource2 item
            // is passed along as given.
            String URL = mediaItem.getVideos().get(streamPosition).getLink();
            MediaRepository settingsManager = adHolder.host.settingsManager;
            AppUtils.playMediaStream(hostContext, URL, mediaItem, source);
                sourceDialog.hide();
                return;
            case 6:
                MediaActionsDialogHandler dialogHandler = (MediaActionsDialogHandler) this.target;
                Media media = (Media) this.item;
                ArrayList qualityOptions = (ArrayList) this.data;
                int qualityIndex = this.position;
                Dialog actionsDialog = this.dialog;
            // As in case 3, the url is the first quality, while position picks the stream whose
            // extra data is passed with it.
            CastAdHolder.openStream(dialogHandler.host, media, ((QualityOption) qualityOptions.get(0)).url,
                    media.getVideos().get(qualityIndex).getExtraData());
                actionsDialog.hide();
                return;
            case 7:
                SerieEpisodeQualityCallback state = (SerieEpisodeQualityCallback) this.target;
            ArrayList qualityList = (ArrayList) this.data;
            int currentIndex = this.position;
            History history = (History) this.item;
            Dialog vlcDialog = this.dialog;
            // The intent targets one player package with a video MIME type. The user agent from
            // settings is sent in one Bundle under two extra keys.
            Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) qualityList.get(currentIndex)).url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
            Bundle extras = new Bundle();
                extras.putString("User-Agent", state.parent.host.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
                intent.putExtra("headers", extras);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden only when the launch succeeds. If the package is missing,
                // its store page is opened instead and the dialog stays open. A missing store
                // handler is caught, so this branch does not throw ActivityNotFoundException.
                try {
                    state.parent.host.startActivity(intent);
                    vlcDialog.hide();
                } catch (ActivityNotFoundException e) {
                    // VLC is not installed: open its store page
                    Intent playStoreIntent = new Intent("android.intent.action.VIEW");
                    playStoreIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        state.parent.host.startActivity(playStoreIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                return;
            default:
                DetailsCatalogEntry tvSeriesDetailsFragment = (DetailsCatalogEntry) this.target;
            CommentsResponse tvShow = (CommentsResponse) this.data;
            History watchHistory = (History) this.item;
            int streamIndex = this.position;
            Dialog playerDialog = this.dialog;
            // Plays video number position of the first episode, passing the history entry and the
            // index through to playEpisode along with the link.
            DetailsCatalogEntry.playEpisode(tvSeriesDetailsFragment.host, tvShow, watchHistory, streamIndex,
                    ((VideoLink) ((Episode) tvShow.getEpisodes().get(0)).getVideos().get(streamIndex)).getLink());
                playerDialog.hide();
                return;
        }
    }

    /**
     * Takes the Media before the position and stores it as item. Otherwise the same cast rules
     * apply.
     */
    public ItemClickHandler(Object target, Object data, Media media, int position, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.item = media;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Always builds an action-6 handler, with the quality list as data and the media as item.
     */
    public ItemClickHandler(MediaActionsDialogHandler handler, Media media, ArrayList qualities, int position,
            Dialog dialog) {
        this.action = 6;
        this.target = handler;
        this.item = media;
        this.data = qualities;
        this.position = position;
        this.dialog = dialog;
    }
}
