/*
 * Runs the action behind one choice in a quality or link selection dialog, then hides the dialog.
 * Each instance carries the caller object, the list or response the choices came from, the chosen
 * index, the item to play or download, and the dialog. The kind decides how target, extra and data
 * are cast and which AppUtils, owner or catalog method receives the chosen URL. The three
 * constructors set the same fields and differ only in the order and types of their parameters.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import app.playback2.DetailsCatalog;
import app.playback2.QualitySelectCallback;
import app.playback2.QualitySelectionCallback;
import app.common.AppUtils;
import app.model2.Episode;
import app.playback.ResolutionPickerCallback;
import quality.QualityOption;
import responses.CommentsResponse;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.seriedetails.SerieEpisodeQualityCallback;

import java.util.ArrayList;

import app.playback.HistoryWatcher;

import app.model2.VideoLink;

public final class DialogClickListener implements View.OnClickListener {

    // Selects which caller's action onClick performs
    public final int kind;
    /**
     * Caller whose outer chain supplies the context and settings; its class depends on kind.
     */
    public final Object target;
    /**
     * Usually the ArrayList of QualityOption shown in the dialog, but a CommentsResponse for kinds
     * 1 and 9.
     */
    public final Object extra;
    /**
     * Position of the chosen entry. It indexes extra, or for kinds 1 and 9 the videos of the
     * response's first episode.
     */
    public final int index;
    /**
     * The item acted on: a LatestEpisodes, Media, History or CommentsResponse, depending on kind.
     */
    public final Object data;
    /**
     * Each branch calls hide() on this dialog after starting its action.
     */
    public final Dialog dialog;

    public DialogClickListener(Object target, Object extra, int index, Object data, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.index = index;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts the fields to its own types, so a kind paired with objects of other
        // types fails with ClassCastException when clicked.
        switch (kind) {
            case 0: {
                final QualitySelectionListener parentHolder = (QualitySelectionListener) target;
                final ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>) extra;

                final int selectedPosition = index;
                final LatestEpisodes newSelectedEpisode = (LatestEpisodes) data;
                final Dialog dialog_share2 = dialog;
                // Kind 0 plays the latest episode with the chosen quality's URL, using the context
                // and settings reached through the listener's host.
                AppUtils.playLatestEpisode(parentHolder.host.outer.context,
                        qualityOptions.get(selectedPosition).url, newSelectedEpisode,
                        parentHolder.host.outer.settings);

                dialog_share2.hide();
                break;
            }
            case 1: {
                final EpisodeLinkObserver observerInstance = (EpisodeLinkObserver) target;
                final CommentsResponse response = (CommentsResponse) extra;

                final int selectedPosition = index;
                final LatestEpisodes newSelectedEpisode = (LatestEpisodes) data;
                final Dialog dialog_share3 = dialog;
                // Kind 1 takes the URL from the chosen video of the response's first episode, so
                // index counts that episode's videos rather than a quality list.
                AppUtils.playLatestEpisode(observerInstance.parent.outer.context,
                        response.getEpisodes().get(0).getVideos().get(selectedPosition).getLink(), newSelectedEpisode,
                        observerInstance.parent.outer.settings);

                dialog_share3.hide();
                break;
            }
            case 2: {
                final SourceSelectionCallback bridgeInstance = (SourceSelectionCallback) target;
                final LatestEpisodes episode = (LatestEpisodes) data;

                final ArrayList<QualityOption> options = (ArrayList<QualityOption>) extra;
                final int selectedPosition = index;
                final Dialog dialog_share4 = dialog;
                // Kind 2 hands the episode and chosen URL to the owner's startEpisode, with 0 as
                // the last argument.
                bridgeInstance.owner.startEpisode(episode, options.get(selectedPosition).url, 0);

                dialog_share4.hide();
                break;
            }
            case 3: {
                final DetailsFragment.MediaDetailsController.MediaDetailsStreamHandler activityHolder =
                        (DetailsFragment.MediaDetailsController.MediaDetailsStreamHandler) target;
                final ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>) extra;
                final Media media = (Media) data;

                final int selectedPosition = index;
                final Dialog dialog = this.dialog;
                final VideoLink video = media.getVideos().get(selectedPosition);
                // Kind 3 passes the URL of the first quality option, at index 0, to playMedia. The
                // lookup of media's video at index still runs first, so index must be within that
                // video list or get throws.
                AppUtils.playMedia(activityHolder.outer.outer.context,
                        qualityOptions.get(0).url,
                        media, activityHolder.outer.outer.settings);

                dialog.hide();
                break;
            }
            case 4: {
                final MediaPresenterView presenter = (MediaPresenterView) target;
                final ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>) extra;

                final Media media = (Media) data;
                final int selectedPosition = index;
                final Dialog dialog = this.dialog;
                // Kind 4 opens the first episode of the first season with the chosen URL.
                AppUtils.openEpisode(presenter.controller.outer.context,
                        qualityOptions.get(selectedPosition).url,
                        media.getSeasons().get(0).getEpisodes().get(0),
                        presenter.controller.outer.settings);
                dialog.hide();
                break;
            }
            case 5: {
                final DetailsFragment.MediaDetailsController.EpisodeStreamOwner activityHolder =
                        (DetailsFragment.MediaDetailsController.EpisodeStreamOwner) target;
                final ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>) extra;
                final Media media = (Media) data;

                final int selectedPosition = index;
                final Dialog dialog = this.dialog;
                // Kind 5 plays the first episode of the first season with the chosen URL, through
                // the stream owner's outer context and settings.
                AppUtils.playEpisode(activityHolder.outer.outer.context,
                        qualityOptions.get(selectedPosition).url,
                        media.getSeasons().get(0).getEpisodes().get(0),
                        activityHolder.outer.outer.settings);

                dialog.hide();
                break;
            }
            case 6: {
                final ResolutionPickerCallback holder = (ResolutionPickerCallback) target;
                final Media downloadable = (Media) data;
                final ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>) extra;
                final int selectedPosition = index;
                final Dialog dialog = this.dialog;
                // Kind 6 downloads instead of playing: startDownload receives the media, the
                // chosen URL and the media's id.
                holder.owner.startDownload(downloadable, qualityOptions.get(selectedPosition).url, downloadable.getMediaId());

                dialog.hide();
                break;
            }
            case 7: {
                final HistoryWatcher.CastAdHolder.MediaActionsDialogHandler activityHolder =
                        (HistoryWatcher.CastAdHolder.MediaActionsDialogHandler) target;
                final ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>) extra;
                final Media media = (Media) data;
                final int selectedPosition = index;
                final Dialog dialog = this.dialog;
                final VideoLink video = media.getVideos().get(selectedPosition);
                // Kind 7 plays from history with the first quality option's URL. As in kind 3, the
                // video lookup at index must succeed first.
                AppUtils.playMediaFromHistory(activityHolder.outer.outer.context,
                        qualityOptions.get(0).url,
                        media, activityHolder.outer.outer.settings);

                dialog.hide();
                break;
            }
            case 8: {
                final SerieEpisodeQualityCallback holderOuter = (SerieEpisodeQualityCallback) target;
                final CommentsResponse showInfo = (CommentsResponse) data;
                final ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) extra;
                final int index = this.index;
                final Dialog dialog = this.dialog;
                final Episode episode = showInfo.getEpisodes().get(0);
                // Kind 8 streams the response's first episode and passes the owner's outer object
                // itself as the context.
                AppUtils.streamEpisodeFromWebcast(holderOuter.owner.outer, qualities.get(index).url, episode,
                        holderOuter.owner.outer.settings);
                dialog.hide();
                break;
            }
            case 9: {
                final DetailsCatalog.DetailsCatalogEntry.HistoryEpisodeHandler callbackInstance =
                        (DetailsCatalog.DetailsCatalogEntry.HistoryEpisodeHandler) target;
                final CommentsResponse episodeData = (CommentsResponse) extra;
                final History episodeRecord = (History) data;

                final int selectedPosition = index;
                final Dialog dialog = this.dialog;
                // Kind 9 passes the response, the history record, the chosen position and that
                // position's link from the first episode to the catalog's static playFromHistory.
                DetailsCatalog.DetailsCatalogEntry.playFromHistory(callbackInstance.outer, episodeData, episodeRecord, selectedPosition,
                        episodeData.getEpisodes().get(0).getVideos().get(selectedPosition).getLink());

                dialog.hide();
                break;
            }
            case 10: {
                final QualitySelectionCallback parentHolder = (QualitySelectionCallback) target;
                final ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>) extra;

                final int selectedPosition = index;
                final CommentsResponse commentEntity = (CommentsResponse) data;
                final Dialog dialog = this.dialog;
                // Kind 10 plays the response's first episode with the chosen quality's URL.
                AppUtils.playEpisode(parentHolder.owner.outer.outer.context, qualityOptions.get(selectedPosition).url,
                        commentEntity.getEpisodes().get(0), parentHolder.owner.outer.outer.settings);

                dialog.hide();
                break;
            }
            default: {
                // Any kind outside 0 to 10 lands here and streams the response's first episode
                // with the chosen URL.
                final QualitySelectCallback holder = (QualitySelectCallback) target;
                final ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>) extra;
                final int selectedPosition = index;
                final CommentsResponse commentEntity = (CommentsResponse) data;
                final Dialog dialog = this.dialog;
                AppUtils.streamEpisodeFromWebcast(holder.owner.outer.outer.context, qualityOptions.get(selectedPosition).url,
                        commentEntity.getEpisodes().get(0), holder.owner.outer.outer.settings);

                dialog.hide();
                break;
            }
        }
    }

    /**
     * Sets the same fields as the main constructor, with data typed as Media and placed before
     * index.
     */
    public DialogClickListener(Object target, Object extra, Media data, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.data = data;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Sets the same fields again, with data and extra swapped in position and extra typed as a raw
     * ArrayList.
     */
    public DialogClickListener(Object target, Object data, ArrayList extra, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.index = index;
        this.dialog = dialog;
    }
}
