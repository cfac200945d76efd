/*
 * Handles one dialog button click by choosing among eight actions through the integer kind,
 * casting the four untyped fields to different types in each branch. Kind 0 shows a rewarded ad
 * through the network named in the app settings and then dismisses the dialog. Kind 4 posts a
 * comment from a text field. The other kinds open a playback or details screen with the first
 * quality option's link, a given URL or the first video link, and then hide the dialog. The caller
 * must pass objects whose runtime types match the casts of the chosen kind, or onClick fails with
 * ClassCastException.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import AC.AdTracker;
import app.ui.handlers.CastQualityListener;
import app.ui.handlers.EpisodeStreamOwner;
import app.ui.handlers.QualitySelectionListener;
import app.ads2.CommentSentListener;
import app.common.AppUtils;
import app.model2.Episode;
import app.model2.VideoLink;
import app.model3.Season;
import app.playback2.DetailsCatalog;
import app.playback2.QualitySelectCallback;
import app.playback2.QualitySelectionCallback;
import responses.CommentsResponse;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import quality.QualityOption;
import io.reactivex.rxjava3.schedulers.Schedulers;
import sources.MediaSource2;

/**
 * Click handler shared by several dialogs; {@code kind} selects the action.
 */
public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * The four Object fields are cast per kind in onClick, and their names only loosely fit what
     * each branch stores. For example, payload holds a History in kind 0, an EditText in kind 4
     * and a URL string in kind 5.
     */
    public final int kind;
    public final Object dialogHost;
    public final Object payload;
    public final Object extra;
    public final Object dialog;

    /**
     * The arguments are stored in order as dialogHost, payload, extra and dialog, so callers must
     * pass them in the positions that the chosen branch of onClick casts.
     */
    public ActionClickListener4(Object host, Object root, Object media, Object listView, int kind) {
        this.kind = kind;
        this.dialogHost = host;
        this.payload = root;
        this.extra = media;
        this.dialog = listView;
    }

    /**
     * Fixes kind to 6 and stores the History in payload and the comments response in extra, which
     * is the pairing case 6 reads back.
     */
    public ActionClickListener4(DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryB b, CommentsResponse season, History history, Dialog dialog) {
        this.kind = 6;
        this.dialogHost = b;
        this.extra = season;
        this.payload = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every case returns after its action, so none falls through into the next one; any kind
        // outside 0 to 7 lands in the default branch.
        switch (this.kind) {
            case 0: {
                AnimeDetailsActivity this_activity = (AnimeDetailsActivity)this.dialogHost;
                History history = (History)this.payload;
                Media media = (Media)this.extra;
                Dialog alertDialog = (Dialog) this.dialog;
                // The network name is read from settings on every click, so a changed setting
                // takes effect on the next press without rebuilding the listener.
                String mediaNetwork = this_activity.appSettings.getSettings().getAdNetwork();
                if ("StartApp".equals(mediaNetwork)) {
                    throw null;
                }
                if ("UnityAds".equals(mediaNetwork)) {
                    // The ad counter is incremented before the ad is shown, and the reward
                    // listener is given the same history and media as this click.
                    this_activity.appSettings.getSettings().incrementAdCounter();
                    com.unity3d.ads.UnityAds.show(this_activity, this_activity.appSettings.getSettings().getUnityRewardPlacementId(), new UnityRewardListener(this_activity, history, media));
                    AdTracker.showUnityAd();
                } else if ("Admob".equals(mediaNetwork)) {
                    this_activity.showAdmob(history, media);
                } else if ("Facebook".equals(mediaNetwork)) {
                    this_activity.showFacebook(history, media);
                } else if ("Appodeal".equals(mediaNetwork)) {
                    AdTracker.showAppodealAd();
                    // Registers a rewarded-video listener that carries the history and media of
                    // this click.
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener2(this_activity, history, media));
                } else if ("Auto".equals(mediaNetwork)) {
                    // Auto picks one of the three available branches uniformly, since
                    // nextInt(3) + 1 returns values 1 to 3.
                    int randomIndex = new Random().nextInt(3) + 1;
                    switch (randomIndex) {
                        case 0: {
                            throw null;
                        }
                        case 1: {
                            this_activity.appSettings.getSettings().incrementAdCounter();
                            com.unity3d.ads.UnityAds.show(this_activity, this_activity.appSettings.getSettings().getUnityRewardPlacementId(), new UnityRewardListener(this_activity, history, media));
                            AdTracker.showUnityAd();
                            break;
                        }
                        case 2: {

                            this_activity.showAdmob(history, media);
                            break;
                        }
                        case 3: {

                            this_activity.showFacebook(history, media);
                            break;
                        }

                    }
                }
                // The dialog is dismissed after whichever network branch ran, including when the
                // name matched none of them.
                alertDialog.dismiss();
            }
            return;
            case 1: {
                QualitySelectionListener qualitySelectionListener = (QualitySelectionListener)this.dialogHost;
                ArrayList qualityOptions = (ArrayList)this.payload;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.extra;
                Dialog alertDialog = (Dialog) this.dialog;
                // Only the first quality option's link is used, so the list must be non-empty or
                // get(0) throws IndexOutOfBoundsException. The context and settings come through
                // the listener's host.outer chain.
                AppUtils.openLatestEpisodeLink(
                        qualitySelectionListener.host.outer.context,((QualityOption)qualityOptions.get(0)).link,
                        latestEpisodes,
                        qualitySelectionListener.host.outer.settings
                );
                // hide() only makes the dialog invisible and keeps the instance, while kind 0
                // removes its dialog with dismiss().
                alertDialog.hide();
            }
            return;
            case 2: {
                CastQualityListener castQualityListener = (CastQualityListener)this.dialogHost;
                ArrayList qualityOptions = (ArrayList)this.payload;
                Media media = (Media) this.extra;
                Dialog alertDialog = (Dialog) this.dialog;
                // Opens the first episode of the media's first season, so both the season list and
                // its episode list must be non-empty.
                AppUtils.openMovie(castQualityListener.outer.outer.context, ((QualityOption)qualityOptions.get(0)).link, (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), castQualityListener.outer.outer.settings);

                alertDialog.hide();
            }
            return;
            case 3: {
                EpisodeStreamOwner episodeStreamOwner = (EpisodeStreamOwner)this.dialogHost;
                ArrayList qualityOptions = (ArrayList)this.payload;
                Media media = (Media) this.extra;
                Dialog alertDialog = (Dialog) this.dialog;
                // Does the same as kind 2 but through openEpisode, with the context and settings
                // taken from the episode stream owner's parent chain.
                AppUtils.openEpisode(episodeStreamOwner.parent.outer.context, ((QualityOption)qualityOptions.get(0)).link, (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), episodeStreamOwner.parent.outer.settings);
                alertDialog.hide();
            }
            return;
            case 4: {
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity)this.dialogHost;
                EditText editText = (EditText)this.payload;
                String serviceId = (String)this.extra;
                RecyclerView rv_comment = (RecyclerView) this.dialog;
                // Throws NullPointerException at once if no activity was stored, before the text
                // field is read.
                Objects.requireNonNull(serieDetailsActivity);
                // TextUtils.isEmpty only checks for zero length, so whitespace-only text counts as
                // non-empty and is posted; empty input shows a prompt toast instead.
                if (!TextUtils.isEmpty(editText.getText().toString())) {

                    // The post runs on the IO scheduler and its result is delivered on the main
                    // thread, where CommentSentListener receives the activity, the text field, the
                    // service id and the comment list.
                    serieDetailsActivity.contentManager.api.postComment(editText.getText().toString(), serviceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentSentListener(serieDetailsActivity,editText,serviceId,rv_comment));
                } else {
                    AppUtils.showToast(serieDetailsActivity.getApplicationContext(), serieDetailsActivity.getString(R.string.type_comment));
                }
            }
            return;
            case 5: {
                StreamingetailsActivity streamingActivity = (StreamingetailsActivity)this.dialogHost;
                String url = (String)this.payload;
                MediaSource2 mediaSource2 = (MediaSource2) this.extra;
                Dialog alertDialog = (Dialog) this.dialog;
                // Plays the given URL with the activity's current media and the source chosen in
                // the dialog.
                AppUtils.playMediaSource(streamingActivity, url, streamingActivity.currentMedia, mediaSource2);
                alertDialog.hide();
            }
            return;
            case 6:{
                DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryB b = (DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryB) this.dialogHost;
                CommentsResponse season = (CommentsResponse) this.extra;
                History hist = (History)this.payload;
                Dialog alertDialog = (Dialog) this.dialog;
                // Opens details with the first video link of the first episode in the response and
                // 0 as the fourth argument; both lists must be non-empty.
                DetailsCatalog.DetailsCatalogEntry.openDetails(b.parent, season, hist, 0, ((VideoLink) ((Episode) season.getEpisodes().get(0)).getVideos().get(0)).getLink());
                alertDialog.hide();
            }
            return;
            case 7: {
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback)this.dialogHost;
                ArrayList qualityOptions = (ArrayList)this.payload;
                CommentsResponse season = (CommentsResponse) this.extra;
                Dialog alertDialog = (Dialog) this.dialog;
                // Kind 7 and the default kind do the same work through two callback types that
                // share the parentHolder.parent.outer chain, so a change to one usually belongs in
                // both.
                AppUtils.openSerieEpisode(
                        qualitySelectionCallback.parentHolder.parent.outer.context,((QualityOption)qualityOptions.get(0)).link,
                        (Episode) season.getEpisodes().get(0),
                        qualitySelectionCallback.parentHolder.parent.outer.settings
                );
                alertDialog.hide();
            }
            return;
            default: {
                QualitySelectCallback qualitySelectCallback = (QualitySelectCallback)this.dialogHost;
                ArrayList qualityOptions = (ArrayList)this.payload;
                CommentsResponse season = (CommentsResponse) this.extra;
                Dialog alertDialog = (Dialog) this.dialog;
                AppUtils.openSerieEpisode(
                        qualitySelectCallback.parentHolder.parent.outer.context,((QualityOption)qualityOptions.get(0)).link,
                        (Episode) season.getEpisodes().get(0),
                        qualitySelectCallback.parentHolder.parent.outer.settings
                );
                alertDialog.hide();
            }
        }
    }
}
