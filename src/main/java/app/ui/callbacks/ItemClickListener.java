/*
 * Routes a click inside a quality or episode dialog to one of eleven actions chosen by kind. The
 * actions are: handing a stream to an external video player, playing through an AppUtils call,
 * starting playback on the owning screen, or, for kind 5, setting up the configured ad network so
 * the episode plays after an ad. Constructors store owner, item, value, index and dialog, and
 * onClick casts them back to the types that kind implies, so a mismatch fails with a
 * ClassCastException. Most branches hide the dialog after the action; kind 5 dismisses it, kind 0
 * leaves it shown when no player opens, and kind 9 leaves it shown for an empty group.
 */
package app.ui.callbacks;

import AC.AdTracker;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.animes.AnimeQualityCallback;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.seriedetails.SerieStreamQualityCallback;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import player.ads.AdMobLoadCallback3;
import player.ads.AppLovinAdListener3;
import app.ui.handlers.AppnextAdLoadedListener;
import app.ui.handlers.AppnextAdOpenedListener;
import player.ads.AppnextClickListener;
import player.ads.AppnextErrorListener;
import player.ads.AppodealInterstitialListener;
import player.ads.EpisodesAdapter;
import player.ads.FacebookInterstitialListener4;
import player.ads.IronSourceInterstitialListener3;
import player.ads.StartAppCloseListener;
import player.ads.UnityPlayCallback;
import player.ads.VungleLoadCallback4;
import player.ads.VunglePlayListener;
import app.common.AppUtils;
import app.playback2.UrlQualityCallback;
import app.ui.handlers.MediaAdapter;
import app.ui.handlers.QualityDialogCallback;
import app.model2.Episode;
import app.ads2.QualityPickerListener;
import app.playback.HistoryWatcher;
import quality.QualityOption;
import app.model3.Season;
import app.streams.StreamGroup;

public final class ItemClickListener implements View.OnClickListener {
    // Click listener shared by several quality dialogs; kind selects which action runs.
    public final int kind;
    /**
     * The owning callback; its runtime type must be the one the branch for kind casts it to,
     * because it supplies the context, repository or history.
     */
    public final Object owner;
    /**
     * A History, Episode, Media, LatestEpisodes or StreamGroup, depending on kind.
     */
    public final Object item;
    /**
     * A list of QualityOption entries for every kind except 5, where it holds the Context.
     */
    public final Object value;
    public final int index;
    public final Dialog dialog;

    /**
     * Same result as the list-first constructor below; only the parameter order differs.
     */
    public ItemClickListener(Object owner, Object item, ArrayList list, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.value = list;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    AnimeQualityCallback animeQualityCallback = (AnimeQualityCallback) this.owner;
                    ArrayList qualityOptions = (ArrayList) value;
                    History history = (History) item;
                    // Hand the stream over to MX Player with the app's user agent.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The option at index supplies the URL. Setting the package targets one player
                    // app directly, so no chooser appears and a missing app raises
                    // ActivityNotFoundException.
                    intent.setDataAndType(Uri.parse(((QualityOption) qualityOptions.get(index)).url), "video/*");
                    intent.setPackage("com.mxtech.videoplayer.ad");
                    intent.putExtra("title", history.getTitle());
                    intent.putExtra("poster", history.getPoster());
                    // The configured user agent goes into one Bundle, which is attached under both
                    // the platform's HTTP headers extra and a plain headers extra.
                    Bundle bundle = new Bundle();
                    bundle.putString(
                            "User-Agent",
                            animeQualityCallback.owner.outer.settingsManager.getSettings().getUserAgent());
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    intent.putExtra("headers", bundle);
                    intent.putExtra("secure_uri", true);
                    try {
                        animeQualityCallback.owner.outer.startActivity(intent);
                        // The dialog hides only once the activity has started; if the player is
                        // missing, it stays open while the store page is tried.
                        dialog.hide();
                    } catch (ActivityNotFoundException e) {
                        // MX Player is missing: open its store page instead.
                        Intent marketIntent = new Intent("android.intent.action.VIEW");
                        marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                        // If nothing can open the market URI either, the exception is swallowed
                        // and the click has no visible effect.
                        try {
                            animeQualityCallback.owner.outer.startActivity(marketIntent);
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                    break;
                }
            case 1:
                {
                    AdController.HistoryRecordTask.StreamOptionHolder streamOptionHolder =
                            (AdController.HistoryRecordTask.StreamOptionHolder) this.owner;
                    ArrayList qualityOptions = (ArrayList) value;
                    // Plays the option at index for the stored Episode, using the owner chain's
                    // context and auth manager; kind 2 differs only in the owner type.
                    AppUtils.playStream(
                            streamOptionHolder.enclosing.outer.context,
                            ((QualityOption) qualityOptions.get(index)).url,
                            (Episode) item,
                            streamOptionHolder.enclosing.outer.authManager);
                    dialog.hide();
                    break;
                }
            case 2:
                {
                    StreamChoiceCallback streamChoiceCallback = (StreamChoiceCallback) this.owner;
                    ArrayList qualityOptions = (ArrayList) value;
                    AppUtils.playStream(
                            streamChoiceCallback.owner.outer.context,
                            ((QualityOption) qualityOptions.get(index)).url,
                            (Episode) item,
                            streamChoiceCallback.owner.outer.authManager);
                    dialog.hide();
                    break;
                }
            case 3:
                {
                    MediaAdapter.MediaPresenterView.EpisodeStreamOwner episodeStreamOwner =
                            (MediaAdapter.MediaPresenterView.EpisodeStreamOwner) this.owner;
                    ArrayList qualityOptions = (ArrayList) value;
                    Media media = (Media) item;
                    // Plays the first episode of the media's first season, so an empty season list
                    // or empty episode list throws before the dialog hides.
                    AppUtils.playEpisode(
                            episodeStreamOwner.enclosing.outer.context,
                            ((QualityOption) qualityOptions.get(index)).url,
                            (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0),
                            episodeStreamOwner.enclosing.outer.history);
                    dialog.hide();
                    break;
                }
            case 4:
                {
                    QualityDialogCallback qualityDialogCallback = (QualityDialogCallback) this.owner;
                    ArrayList qualityOptions = (ArrayList) value;
                    // Streams the latest episode through the webcast path with the callback's
                    // context and history.
                    AppUtils.streamLatestEpisodeInWebcast(
                            qualityDialogCallback.owner.outer.context,
                            ((QualityOption) qualityOptions.get(index)).url,
                            (LatestEpisodes) item,
                            qualityDialogCallback.owner.outer.history);
                    dialog.hide();
                    break;
                }
            case 5:
                {
                    EpisodesAdapter.EpisodeViewHolder episodeViewHolder =
                            (EpisodesAdapter.EpisodeViewHolder) this.owner;
                    // For this kind, value carries the Context and index the clicked position;
                    // both are passed on to every ad listener so playback can resume later.
                    Context context = (Context) value;
                    Episode movie = (Episode) item;
                    int position = index;
                    // The ad network name from settings is compared with each network's string
                    // resource in turn. A name that matches none skips every branch, so only the
                    // dismiss runs.
                    String adNet = episodeViewHolder.outer.settingsHolder.getSettings().getAdNetwork();
                    if (context.getString(R.string.applovin).equals(adNet)) {
                        // Registers a listener on the shared AppLovin interstitial that carries
                        // movie, position and context.
                        MaxInterstitialAd maxInterstitialAd = episodeViewHolder.outer.maxInterstitialAd;
                        AdTracker.track();
                        episodeViewHolder.outer.maxInterstitialAd.setListener(
                                new AppLovinAdListener3(episodeViewHolder, movie, position, context));
                    } else if (context.getString(R.string.vungle).equals(adNet)) {
                        // Networks that need an id from settings show the not-ready message when
                        // that id is null and play nothing.
                        if (episodeViewHolder.outer.settingsHolder.getSettings().getVungleId()
                                == null) {
                            AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            episodeViewHolder.outer.settingsHolder.getSettings().getVungleId();
                            new VungleLoadCallback4(episodeViewHolder);
                            AdTracker.track();
                            // Plays the ad for the configured Vungle id; VunglePlayListener gets
                            // the holder, movie, position and context.
                            Vungle.playAd(
                                    episodeViewHolder
                                            .outer
                                            .settingsHolder
                                            .getSettings()
                                            .getVungleId(),
                                    new AdConfig(),
                                    new VunglePlayListener(
                                            episodeViewHolder, movie, position, context));
                        }
                    } else if (context.getString(R.string.ironsource).equals(adNet)) {
                        if (episodeViewHolder.outer.settingsHolder.getSettings().getIronSourceId()
                                == null) {
                            AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            AdTracker.track();
                            // Sets the global IronSource interstitial listener, which replaces any
                            // listener set before it.
                            IronSource.setInterstitialListener(
                                    new IronSourceInterstitialListener3(
                                            episodeViewHolder, movie, position, context));
                        }
                    } else if (context.getString(R.string.appnext).equals(adNet)) {
                        Interstitial interstitial = episodeViewHolder.outer.interstitialAd;
                        AdTracker.track();
                        // Appnext gets separate callbacks for loaded, opened, clicked, closed and
                        // error.
                        episodeViewHolder.outer.interstitialAd.setOnAdLoadedCallback(AppnextAdLoadedListener.INSTANCE);
                        episodeViewHolder.outer.interstitialAd.setOnAdOpenedCallback(AppnextAdOpenedListener.INSTANCE);
                        episodeViewHolder.outer.interstitialAd.setOnAdClickedCallback(
                                AppnextClickListener.INSTANCE);
                        // Only the close callback leads on to playback, by calling playAfterAd
                        // with the clicked movie, position and context.
                        episodeViewHolder.outer.interstitialAd.setOnAdClosedCallback(
                                () -> episodeViewHolder.playAfterAd(movie, position, context));
                        episodeViewHolder.outer.interstitialAd.setOnAdErrorCallback(AppnextErrorListener.INSTANCE);
                    } else if (context.getString(R.string.startapp).equals(adNet)) {
                        StartAppAd startAppAd = episodeViewHolder.outer.startAppAd;
                        // The StartApp ad is shown right away, and its close listener carries the
                        // episode forward.
                        startAppAd.showAd(new StartAppCloseListener(episodeViewHolder, movie, position, context));
                        AdTracker.trackStartApp();
                    } else if (context.getString(R.string.unityads).equals(adNet)) {
                        if (episodeViewHolder
                                        .outer
                                        .settingsHolder
                                        .getSettings()
                                        .getUnityPlacementId()
                                == null) {
                            AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            // UnityAds.show takes an Activity, so context must be the player
                            // activity here; any other Context fails this cast with
                            // ClassCastException.
                            EasyPlexMainPlayer easyPlexMainPlayer =
                                    (EasyPlexMainPlayer) context;
                            episodeViewHolder.outer.settingsHolder.getSettings().getUnityPlacementId();
                            // UnityPlayCallback gets the holder, movie, position and context for
                            // when the ad finishes.
                            com.unity3d.ads.UnityAds.show(easyPlexMainPlayer, episodeViewHolder.outer.settingsHolder.getSettings().getUnityInterstitialPlacementId(), new UnityPlayCallback(episodeViewHolder, movie, position, context));
                            AdTracker.track();
                        }
                    } else if (context.getString(R.string.admob).equals(adNet)) {
                        if (episodeViewHolder.outer.settingsHolder.getSettings().getAdMobId()
                                == null) {
                            AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            new AdRequest.Builder().build();
                            episodeViewHolder.outer.settingsHolder.getSettings().getAdMobId();
                            // Loads an AdMob interstitial for the configured interstitial unit id;
                            // AdMobLoadCallback3 gets the load result together with context, movie
                            // and position.
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(context, episodeViewHolder.outer.settingsHolder.getSettings().getAdmobInterstitialId(), new com.google.android.gms.ads.AdRequest.Builder().build(), new AdMobLoadCallback3(episodeViewHolder, context, movie, position));
                            AdTracker.track();
                        }
                    } else if (context.getString(R.string.facebook).equals(adNet)) {
                        // Builds a Facebook interstitial for the configured id; the listener below
                        // also gets this ad instance.
                        InterstitialAd interstitialAd =
                                new InterstitialAd(
                                        context,
                                        episodeViewHolder
                                                .outer
                                                .settingsHolder
                                                .getSettings()
                                                .getFacebookId());
                        FacebookInterstitialListener4 listener =
                                new FacebookInterstitialListener4(episodeViewHolder, interstitialAd, movie, position, context);
                        // Attaches the listener through the load config builder.
                        interstitialAd.buildLoadAdConfig().withAdListener(listener).build();
                        AdTracker.track();
                    } else if (context.getString(R.string.appodeal).equals(adNet)) {
                        // Registers Appodeal interstitial callbacks that carry the holder,
                        // context, movie and position.
                        Appodeal.setInterstitialCallbacks(
                                new AppodealInterstitialListener(
                                        episodeViewHolder, context, movie, position));
                    }
                    // dismiss runs whichever ad branch was taken, including none and the not-ready
                    // paths, so this dialog always closes here.
                    dialog.dismiss();
                    break;
                }
            case 6:
                {
                    HistoryWatcher.CastAdHolder.MediaActionsDialogHandler streamCallback =
                            (HistoryWatcher.CastAdHolder.MediaActionsDialogHandler) this.owner;
                    Media media = (Media) item;
                    // Hands playback to the enclosing handler with the option URL and the media's
                    // own id.
                    streamCallback.enclosing.startPlayback(
                            media,
                            ((QualityOption) ((ArrayList) value).get(index)).url,
                            media.getId());
                    dialog.hide();
                    break;
                }
            case 7:
                {
                    HistoryWatcher.CastAdHolder.CastAdEntry episodeCallback =
                            (HistoryWatcher.CastAdHolder.CastAdEntry) this.owner;
                    // Plays the first episode of the media's first season with the mediaRepository
                    // from the owner chain.
                    AppUtils.playMovieStream(
                            episodeCallback.enclosing.outer.context,
                            ((QualityOption) ((ArrayList) value).get(index)).url,
                            (Episode) ((Season) ((Media) item).getSeasons().get(0)).getEpisodes().get(0),
                            episodeCallback.enclosing.outer.mediaRepository);
                    dialog.hide();
                    break;
                }
            case 8:
                {
                    QualityPickerListener qualityPickerListener =
                            (QualityPickerListener) this.owner;
                    ArrayList qualityOptions = (ArrayList) value;
                    // The picker's activity serves as the context and also supplies the history.
                    AppUtils.playLatestEpisodeSource(
                            qualityPickerListener.activity,
                            ((QualityOption) qualityOptions.get(index)).url,
                            (LatestEpisodes) item,
                            qualityPickerListener.activity.history);
                    dialog.hide();
                    break;
                }
            case 9:
                {
                    SerieStreamQualityCallback serieQualityCallback =
                            (SerieStreamQualityCallback) this.owner;
                    // Here item is a StreamGroup, and the detail's outer object acts as the
                    // context.
                    StreamGroup streamGroup = (StreamGroup) item;
                    ArrayList qualityOptions = (ArrayList) value;
                    // Only the first movie in the group is played with the quality URL. For an
                    // empty group nothing plays and the dialog stays visible.
                    for (Episode movie : streamGroup.getEpisodes()) {
                        AppUtils.playMovieStream(
                                serieQualityCallback.detail.outer,
                                ((QualityOption) qualityOptions.get(index)).url,
                                movie,
                                serieQualityCallback.detail.outer.mediaRepository);
                        dialog.hide();
                        break;
                    }
                    break;
                }
            default:
                {
                    // Every kind outside 0 to 9 lands here, so owner must be a UrlQualityCallback
                    // and item a StreamGroup whose first episode is played.
                    UrlQualityCallback urlQualityCallback =
                            (UrlQualityCallback) this.owner;
                    ArrayList qualityOptions = (ArrayList) value;
                    StreamGroup streamGroup = (StreamGroup) item;
                    AppUtils.playMovieStream(
                            urlQualityCallback.owner.enclosing.outer.context,
                            ((QualityOption) qualityOptions.get(index)).url,
                            (Episode) streamGroup.getEpisodes().get(0),
                            urlQualityCallback.owner.enclosing.outer.repository);
                    dialog.hide();
                    break;
                }
        }
    }

    /**
     * Generic constructor with the list before the item; kind is stored as given.
     */
    public ItemClickListener(Object owner, ArrayList list, int index, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = list;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    /**
     * Fixes kind to 5 and stores the Context in value, which the ad branch casts it back from.
     */
    public ItemClickListener(EpisodesAdapter.EpisodeViewHolder episodeViewHolder, Context context, Episode movie, int index, Dialog dialog) {
        this.kind = 5;
        this.owner = episodeViewHolder;
        this.value = context;
        this.item = movie;
        this.index = index;
        this.dialog = dialog;
    }
}
