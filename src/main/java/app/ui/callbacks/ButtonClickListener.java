/*
 * Routes a click in a quality or stream picker dialog to one of eight playback actions chosen by
 * kind. A constructor stores the owner callback, the selected item, the option list or stream
 * group, the clicked index and the dialog. onClick casts these back to the types that kind
 * implies, pulls a URL out of them, hands it to a launcher or an AppUtils call, and then hides the
 * dialog. The casts hold only when the kind given at construction matches the objects passed, so a
 * mismatch shows up as a ClassCastException at click time rather than at construction.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.common.AppUtils;
import app.playback2.QualityPickerCallback;
import app.playback2.UrlQualityCallback;
import app.model2.Episode;
import app.ui.handlers.EpisodeLinkObserver;
import home.LatestEpisodeLauncher;
import app.ui.handlers.QualityDialogCallback;
import app.ui.handlers.QualitySelectCallback;
import app.ui.handlers.QualitySelectionListener;
import app.model2.Episode;
import app.model2.VideoLink;
import app.playback.HistoryWatcher;
import quality.QualityOption;
import repository.MediaRepository;
import app.model3.Season;
import app.streams.StreamGroup;

public final class ButtonClickListener implements View.OnClickListener {
    // Click listener shared by several quality dialogs; kind selects which action runs.
    public final int kind;
    /**
     * The owning callback, whose outer chain supplies the context, history or repository; its
     * runtime type must be the one the branch for kind casts it to.
     */
    public final Object owner;
    /**
     * The selected item: an Episode, LatestEpisodes, Media or StreamGroup, depending on kind.
     */
    public final Object item;
    /**
     * Position in the option list or video list for this button; kinds 0 and 6 read element 0 of
     * the option list instead.
     */
    public final int index;
    /**
     * For most kinds this is the list of QualityOption entries; for kind 2 it is a StreamGroup.
     */
    public final Object value;
    public final Dialog dialog;

    /**
     * Types the item as LatestEpisodes, which matches the branches for kinds 1 to 4 that cast item
     * back to that type.
     */
    public ButtonClickListener(Object owner, LatestEpisodes episode, Object value, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = episode;
        this.value = value;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each branch hides the dialog only after its action call returns, so if that call throws,
        // the dialog stays visible. hide keeps the dialog attached, unlike dismiss.
        switch (this.kind) {
            case 0:
                {
                    StreamChoiceCallback streamChoiceCallback = (StreamChoiceCallback) this.owner;
                    Episode movie = (Episode) this.item;
                    ArrayList qualityOptions = (ArrayList) this.value;
                    // The video is picked by index, but the URL always comes from option 0. For
                    // example, index 2 with options [a, b] passes a's URL together with the third
                    // VideoLink.
                    streamChoiceCallback.owner.onStreamSelected(
                            movie,
                            this.index,
                            ((QualityOption) qualityOptions.get(0)).url,
                            (VideoLink) movie.getVideos().get(this.index));
                    this.dialog.hide();
                    break;
                }
            case 1:
                {
                    QualitySelectionListener qualitySelectionListener =
                            (QualitySelectionListener) this.owner;
                    ArrayList qualityOptions = (ArrayList) this.value;
                    // Opens the latest-episode screen with the URL of the option at index; an
                    // index past the list end throws IndexOutOfBoundsException.
                    LatestEpisodeLauncher.Companion.start(
                            qualitySelectionListener.context,
                            (LatestEpisodes) this.item,
                            ((QualityOption) qualityOptions.get(this.index)).url);
                    this.dialog.hide();
                    break;
                }
            case 2:
                {
                    EpisodeLinkObserver episodeLinkObserver = (EpisodeLinkObserver) this.owner;
                    StreamGroup streamGroup = (StreamGroup) this.value;
                    // Here value is a stream group. The URL is the index-th video of the group's
                    // first episode, so an empty group, or a first episode with too few videos,
                    // throws.
                    LatestEpisodeLauncher.Companion.start(
                            episodeLinkObserver.context,
                            (LatestEpisodes) this.item,
                            ((VideoLink) ((Episode) streamGroup.getEpisodes().get(0)).getVideos().get(this.index)).getUrl());
                    this.dialog.hide();
                    break;
                }
            case 3:
                {
                    QualitySelectCallback qualitySelectCallback =
                            (QualitySelectCallback) this.owner;
                    ArrayList qualityOptions = (ArrayList) this.value;
                    // Streams the chosen option through the webcast path, taking context and
                    // history from the callback's host chain.
                    AppUtils.streamLatestEpisodeInWebcast(
                            qualitySelectCallback.host.outer.context,
                            ((QualityOption) qualityOptions.get(this.index)).url,
                            (LatestEpisodes) this.item,
                            qualitySelectCallback.host.outer.history);
                    this.dialog.hide();
                    break;
                }
            case 4:
                {
                    QualityDialogCallback qualityDialogCallback =
                            (QualityDialogCallback) this.owner;
                    ArrayList qualityOptions = (ArrayList) this.value;
                    // Same shape as kind 3, but it calls playLatestEpisodeSource with the owner
                    // chain's context and history.
                    AppUtils.playLatestEpisodeSource(
                            qualityDialogCallback.owner.outer.context,
                            ((QualityOption) qualityOptions.get(this.index)).url,
                            (LatestEpisodes) this.item,
                            qualityDialogCallback.owner.outer.history);
                    this.dialog.hide();
                    break;
                }
            case 5:
                {
                    HistoryWatcher.CastAdHolder.MediaActionsDialogHandler streamCallback =
                            (HistoryWatcher.CastAdHolder.MediaActionsDialogHandler) this.owner;
                    ArrayList qualityOptions = (ArrayList) this.value;
                    // Plays the first episode of the media's first season, so the media needs at
                    // least one season with at least one episode.
                    AppUtils.playEpisode(
                            streamCallback.enclosing.outer.context,
                            ((QualityOption) qualityOptions.get(this.index)).url,
                            (Episode) ((Season) ((Media) this.item).getSeasons().get(0)).getEpisodes().get(0),
                            streamCallback.enclosing.outer.mediaRepository);
                    this.dialog.hide();
                    break;
                }
            case 6:
                {
                    QualityPickerCallback qualityPickerCallback =
                            (QualityPickerCallback) this.owner;
                    ArrayList qualityOptions = (ArrayList) this.value;
                    Media media = (Media) this.item;
                    Context context = qualityPickerCallback.owner.enclosing.outer.context;
                    // Takes the first option's URL whatever index holds.
                    String url = ((QualityOption) qualityOptions.get(0)).url;
                    MediaRepository repository = qualityPickerCallback.owner.enclosing.outer.mediaRepository;
                    AppUtils.playMedia(context, url, media, repository);
                    this.dialog.hide();
                    break;
                }
            default:
                {
                    // Every kind outside 0 to 6 lands here, so owner must be a UrlQualityCallback
                    // and item a StreamGroup.
                    UrlQualityCallback urlQualityCallback = (UrlQualityCallback) this.owner;
                    ArrayList qualityOptions = (ArrayList) this.value;
                    StreamGroup streamGroup = (StreamGroup) this.item;
                    AppUtils.playStream(
                            urlQualityCallback.owner.enclosing.outer.context,
                            ((QualityOption) qualityOptions.get(this.index)).url,
                            (Episode) streamGroup.getEpisodes().get(0),
                            urlQualityCallback.owner.enclosing.outer.repository);
                    this.dialog.hide();
                    break;
                }
        }
    }

    /**
     * Generic constructor taking the list before the item; kind is stored as given, unlike the two
     * typed constructors below.
     */
    public ButtonClickListener(Object owner, ArrayList list, int index, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = list;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    /**
     * Fixes kind to 0, so the click always runs the onStreamSelected branch.
     */
    public ButtonClickListener(StreamChoiceCallback streamChoiceCallback, Episode movie, int index, ArrayList qualityOptions, Dialog dialog) {
        this.kind = 0;
        this.owner = streamChoiceCallback;
        this.item = movie;
        this.index = index;
        this.value = qualityOptions;
        this.dialog = dialog;
    }

    /**
     * Fixes kind to 6, the branch that plays the media with the first option's URL.
     */
    public ButtonClickListener(QualityPickerCallback qualityPickerCallback, ArrayList qualityOptions, Media media, int index, Dialog dialog) {
        this.kind = 6;
        this.owner = qualityPickerCallback;
        this.value = qualityOptions;
        this.item = media;
        this.index = index;
        this.dialog = dialog;
    }
}
