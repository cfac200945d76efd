/*
 * Turns a tap into one of several screen actions, picked by an integer code fixed at construction.
 * The same class serves bookmark lists, download lists, episode dialogs, favourites and the
 * player's media list. Each branch casts the untyped holder, data and extra to the types it
 * expects, so the caller must pair every code with matching objects or the tap fails with a
 * ClassCastException. Branches tied to a dialog close it right after starting their work. The
 * media branch first sets up the ad network chosen in settings.
 */
package app.dialogs.actions;

import AC.AdTracker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.clicks.DownloadListAdapter;
import app.clicks.DownloadObserver;
import app.common.AppUtils;
import app.media.ContentManager;
import app.model2.Episode;
import app.model2.VideoLink;
import app.player3.VideoPlayerController;
import app.playback2.DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryB;
import app.ui.callbacks.MultiCallbackHandler;
import app.ui.handlers.ContentLoader;

import ads.listeners.AdClickedListener;
import ads.listeners.AdClosedListener;
import ads.listeners.NotificationAdLoadedListener;
import ads.listeners.NotificationAdOpenedListener;

import player.ads.AdmobLoadCallback;
import app.ui.handlers.AppnextAdErrorListener;
import player.ads.AppodealInterstitialCallbacks;
import player.ads.FacebookMediaListener;
import player.ads.IronSourceAdListener2;
import player.ads.MaxInterstitialListener;
import player.ads.MediaAdapter;
import player.ads.StartAppDisplayListener2;
import player.ads.UnityShowListener;
import player.ads.VunglePlayCallback3;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.lordalix.R;
import com.lordalix.data.local.entity.Animes;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.base.BaseActivity;
import com.lordalix.ui.downloadmanager.ui.browser.bookmarks.BookmarksPresenter;
import com.lordalix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.lordalix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.lordalix.ui.downloadmanager.ui.main.DownloadItem;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import favourites.AnimesAdapter;
import ui.downloads.DownloadAdapter;

import io.reactivex.rxjava3.schedulers.Schedulers;
import responses.CommentsResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Action code: 0 to 5 select the matching case, and any other value runs the default episode
     * branch.
     */
    public final int action;
    /**
     * The real types of holder, data and extra depend on action; for example, action 3 expects a
     * DownloadViewHolder, a String link and a Dialog.
     */
    public final Object holder;
    public final Object data;
    public final Object extra;

    public ActionClickListener(Object holder, Object data, Object extra, int action) {
        this.action = action;
        this.holder = holder;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                BookmarksPresenter.BookmarkState state = (BookmarksPresenter.BookmarkState) holder;
                BookmarksPresenter.BookmarksScreen screen = (BookmarksPresenter.BookmarksScreen) this.data;
                BrowserBookmarkItem bookmark = (BrowserBookmarkItem) this.extra;

                // In selection mode, and when the screen is null, a tap does nothing here.
                // Otherwise the bookmark goes back to the caller in an intent with action
                // action_open_bookmark and RESULT_OK, and the screen finishes.
                if (!state.selectionMode && screen != null) {
                    BrowserBookmarksActivity view = (BrowserBookmarksActivity) screen;
                    Intent resultData = new Intent("action_open_bookmark");
                    resultData.putExtra("bookmark", bookmark);
                    view.setResult(Activity.RESULT_OK, resultData);
                    view.finish();
                }
            } break;

            case 1: {
                DownloadListAdapter.DownloadState state = (DownloadListAdapter.DownloadState) holder;
                DownloadItem data = (DownloadItem) this.data;
                Context extra = (Context) this.extra;

                ContentManager contentManager = state.adapter.contentManager;
                // mediaId must hold a decimal integer: "42" gives id 42, while a non-numeric id
                // throws NumberFormatException before any lookup.
                int download_id = Integer.parseInt(data.info.mediaId);
                // The episode row is observed as LiveData with the context as lifecycle owner, so
                // extra must be a BaseActivity; DownloadObserver gets the row while that activity
                // is active.
                contentManager.episodeDao.getById(download_id).observe((BaseActivity) extra, new DownloadObserver(state, extra, data));
            } break;

            case 2: {
                ContentLoader.EpisodeHolder state = (ContentLoader.EpisodeHolder) holder;
                LatestEpisodes data = (LatestEpisodes) this.data;
                Dialog extra = (Dialog) this.extra;

                AppUtils.startLatestEpisode(state.loader.context,data.getLink(),data,state.loader.settingsManager);
                // hide makes the dialog invisible without dismissing it, unlike the dismiss used
                // by the download and favourites branches.
                extra.hide();
            } break;

            case 3: {
                DownloadAdapter.DownloadViewHolder state = (DownloadAdapter.DownloadViewHolder) holder;
                String data = (String) this.data;
                Dialog extra = (Dialog) this.extra;

                // Streams the link held in data with the adapter's context, settings and auth
                // managers; the dialog is dismissed only after this call returns.
                AppUtils.startStreaming(state.adapter.context,data, true, state.adapter.settingsManager, state.adapter.authManager,null,false);
                extra.dismiss();
            } break;

            case 4: {
                AnimesAdapter.AnimesViewHolder state = (AnimesAdapter.AnimesViewHolder) holder;
                Animes data = (Animes) this.data;
                Dialog extra = (Dialog) this.extra;

                CompositeDisposable compositeDisposable = state.adapter.compositeDisposable;
                // The favourite work runs inside MultiCallbackHandler as an RxJava action on the
                // io scheduler, off the main thread. Adding the subscription to the adapter's
                // CompositeDisposable lets the adapter cancel it by clearing that set.
                MultiCallbackHandler callbackHandler = new MultiCallbackHandler(state, data, 4);
                CompletableFromAction source = new CompletableFromAction(callbackHandler);
                compositeDisposable.add(source.subscribeOn(Schedulers.io()).subscribe());

                // The dialog closes at once, without waiting for the background work to finish.
                extra.dismiss();
            } break;

            case 5: {
                MediaAdapter.MediaViewHolder state = (MediaAdapter.MediaViewHolder) holder;
                Media data = (Media) this.data;
                Dialog extra = (Dialog) this.extra;

                ((EasyPlexMainPlayer) state.adapter.player).setAdPlaying(true);
                // The ad network name from settings is matched against string resources, one
                // branch per network. A name that matches none leaves only the ad-playing flag set
                // and the dialog dismissed.
                String network = state.adapter.settingsManager.getSettings().getAdNetwork();
                if (state.adapter.context.getString(R.string.applovin).equals(network)) {
                    MaxInterstitialAd applovinVideoAds__ = state.adapter.maxInterstitialAd;
                    AdTracker.track();
                    // Registers a MaxInterstitialListener bound to this row and media on the
                    // adapter's shared AppLovin interstitial.
                    state.adapter.maxInterstitialAd.setListener(new MaxInterstitialListener(state, data));
                } else if (state.adapter.context.getString(R.string.vungle).equals(network)) {
                    // Vungle plays the interstitial whose id comes from settings and reports
                    // through VunglePlayCallback3, which carries the row and media.
                    Vungle.playAd(state.adapter.settingsManager.getSettings().getVungleInterstitialId(), new AdConfig(), new VunglePlayCallback3(state, data));
                } else if (state.adapter.context.getString(R.string.ironsource).equals(network)) {
                    MediaAdapter adapter = state.adapter;
                    Objects.requireNonNull(adapter);
                    AdTracker.track();
                    // Sets the process-wide IronSource interstitial listener to one bound to this
                    // row and media.
                    IronSource.setInterstitialListener(new IronSourceAdListener2(state, data));
                } else if (state.adapter.context.getString(R.string.appnext).equals(network)) {
                    Interstitial IntestisialAdsItem = state.adapter.appnextInterstitial;
                    AdTracker.track();
                    // The Appnext interstitial gets shared singleton callbacks for load, open,
                    // click and error; only the close callback carries this row and media.
                    state.adapter.appnextInterstitial.setOnAdLoadedCallback(NotificationAdLoadedListener.INSTANCE_ONE);
                    state.adapter.appnextInterstitial.setOnAdOpenedCallback(NotificationAdOpenedListener.INSTANCE_ONE);
                    state.adapter.appnextInterstitial.setOnAdClickedCallback(AdClickedListener.INSTANCE_ONE);
                    state.adapter.appnextInterstitial.setOnAdClosedCallback(new AdClosedListener(state, data, 1));
                    state.adapter.appnextInterstitial.setOnAdErrorCallback(AppnextAdErrorListener.NO_OP_FIRST);
                } else if (state.adapter.context.getString(R.string.startapp).equals(network)) {
                    MediaAdapter adapter = state.adapter;
                    StartAppAd startAppAd = adapter.startAppAd;
                    new StartAppDisplayListener2(state, data);
                    AdTracker.trackStartApp();
                } else if (state.adapter.context.getString(R.string.unityads).equals(network)) {
                    MediaAdapter adapter = state.adapter;
                    EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) adapter.player;
                    mainPlayer.setAdPlaying(true);
                    // Unity shows inside an Activity, so adapter.context must be the
                    // EasyPlexMainPlayer itself; playback is paused through its controller before
                    // the ad shows.
                    VideoPlayerController controller = (VideoPlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController();
                    controller.setPlaying(false);
                    EasyPlexMainPlayer mainPlayer_ = (EasyPlexMainPlayer) adapter.context;
                    adapter.settingsManager.getSettings().getUnityInterstitialId();
                    // Shows the placement id from settings, with UnityShowListener holding the
                    // adapter and media.
                    com.unity3d.ads.UnityAds.show(mainPlayer_, adapter.settingsManager.getSettings().getUnityInterstitialPlacementId(), new UnityShowListener(adapter, data));
                    AdTracker.track();
                } else if (state.adapter.context.getString(R.string.admob).equals(network)) {
                    MediaAdapter adapter = state.adapter;
                    EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) adapter.player;
                    mainPlayer.setAdPlaying(  true);
                    AdRequest ads__ = new AdRequest.Builder().build();
                    Context context = adapter.context;
                    adapter.settingsManager.getSettings().getAdmobInterstitialId();
                    // Loads an AdMob interstitial for the id in settings with a fresh AdRequest;
                    // AdmobLoadCallback receives the loaded ad or the failure.
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(context, adapter.settingsManager.getSettings().getAdmobInterstitialId(), ads__, new AdmobLoadCallback(adapter, data));
                    AdTracker.track();
                } else if (state.adapter.context.getString(R.string.facebook).equals(network)) {
                    MediaAdapter adapter = state.adapter;
                    // A new Facebook interstitial is built on each tap with the id from settings,
                    // and FacebookMediaListener keeps both the ad and the media.
                    InterstitialAd ads__ = new InterstitialAd(adapter.context, adapter.settingsManager.getSettings().getFacebookInterstitialId());
                    FacebookMediaListener listener = new FacebookMediaListener(adapter, ads__, data);
                    ads__.buildLoadAdConfig().withAdListener(listener).build();
                    AdTracker.track();
                } else if ("Appodeal".equals(network)) {
                    MediaAdapter adapter = state.adapter;
                    Objects.requireNonNull(adapter);
                    // Sets the global Appodeal interstitial callbacks to ones bound to this
                    // adapter and media.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(adapter, data));
                }
                // Runs for every network, including one that matched no branch.
                extra.dismiss();
            } break;

            // Any action code other than 0 to 5 lands here.
            default: {
                DetailsCatalogEntryB state = (DetailsCatalogEntryB) this.holder;
                CommentsResponse data = (CommentsResponse) this.data;
                Dialog extra = (Dialog) this.extra;

                // Uses the first episode in the response and the first video link of that episode;
                // an empty episode or video list fails with an exception before anything starts.
                AppUtils.startEpisode(state.entry.catalog.context, ((VideoLink) (((Episode) data.getEpisodes().get(0))).getVideos().get(0)).getLink(), (Episode) data.getEpisodes().get(0), state.entry.catalog.settingsManager);
                // As in branch 2, the dialog is hidden rather than dismissed.
                extra.hide();
            }
        }

    }
}
