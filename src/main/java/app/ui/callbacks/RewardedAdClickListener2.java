/*
 * Click listener shared by several dialogs; the selector decides how owner and payload are cast
 * and what the click does. Ids 0 and 3 open an episode's first video link, 1 removes a favourite
 * anime, 2 runs an action for a series on the io scheduler, and 4 starts streaming a latest
 * episode. Any other id runs a rewarded-ad setup for a History entry, using the ad network named
 * in settings. Every branch closes the dialog: cases 0, 3 and 4 hide it, while 1, 2 and the
 * default dismiss it.
 */
package app.ui.callbacks;

import AC.AdTracker;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import ads.listeners.AdClickCallback;
import ads.listeners.AdLoadedListener;
import ads.listeners.AdOpenedListener;
import app.ads2.LibraryCatalog;
import app.common.AppUtils;
import favourites.FavouriteAnimeAdapter;
import favourites.RemoveFromFavouritesObserver;
import favourites.SeriesAdapter;
import app.model2.Episode;
import app.model2.VideoLink;
import app.playback2.AdErrorLogger;
import app.playback2.DetailsCatalog;
import app.playback2.FullScreenAdCallback;
import app.playback2.InterstitialDismissListener;
import app.playback2.MaxRewardListener;
import app.playback2.RewardedAdCallback;
import app.playback2.RewardedVideoHandler;
import app.playback2.RewardedVideoListener2;
import app.playback2.StartAppAdListener;
import app.playback2.UnityAdShowListener;
import app.playback2.VideoCompletionHandler;
import app.playback2.VungleLoadCallback;
import app.ui.callbacks.SettingsDialogHelper.SettingsDialogHolder;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.local.entity.Series;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.base.BaseActivity;
import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import tasks.ViewHolderRunnable;

public final class RewardedAdClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    /**
     * Picks the switch branch; any value other than 0–4 goes to the ad-network default.
     */
    public final int selector;
    public final java.lang.Object owner;
    public final java.lang.Object payload;

    /**
     * owner and payload are untyped and each case casts them, so a mismatch with the selector
     * throws ClassCastException at click time rather than here.
     */
    public RewardedAdClickListener2(java.lang.Object owner, java.lang.Object payload, Dialog dialog, int id) {
        this.selector = id;
        this.owner = owner;
        this.payload = payload;
        this.dialog = dialog;
    }
    

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case (0): {
                SettingsDialogHolder tmp = (SettingsDialogHolder) this.owner;
                Episode episode = (Episode) this.payload;
                // Only the first link is used; an episode whose video list is empty fails here.
                VideoLink tmp1 = (VideoLink) episode.getVideos().get(0);
                String link = tmp1.getLink();
                Context context = tmp.helper.context;
                AppUtils.openEpisodeLink(context, link, episode, tmp.helper.settingsManager);
                dialog.hide();
                break;
            }
            case (1): {
                FavouriteAnimeAdapter.FavouriteAnimeViewHolder tmp3 = (FavouriteAnimeAdapter.FavouriteAnimeViewHolder) this.owner;
                Media tmp2 = (Media) this.payload;
                FavouriteAnimeAdapter tmp4 = tmp3.adapter;

                // Removal is subscribed on the io scheduler, and its result is delivered on the
                // main thread to RemoveFromFavouritesObserver.
                tmp4.repository.removeFavorite(tmp2.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .subscribe(new RemoveFromFavouritesObserver(tmp3));
                // The dialog closes straight away, without waiting for the removal result.
                dialog.dismiss();

                // After 300 ms on the main looper, ViewHolderRunnable runs with the holder and
                // selector 8, whether or not the removal has finished by then.
                Handler tmp15 = new Handler(Looper.getMainLooper());
                Runnable tmp16 = new ViewHolderRunnable(tmp3, 8);
                tmp15.postDelayed(tmp16, 300L);
                break;
            }
            case (2): {
                SeriesAdapter.SeriesViewHolder tmp = (SeriesAdapter.SeriesViewHolder) this.owner;
                Series tmp1 = (Series) this.payload;
                CompositeDisposable disposable = tmp.adapter.disposables;
                com.google.android.datatransport.runtime.scheduling.jobscheduling.FavoriteChangeAction tmp2 = new com.google.android.datatransport.runtime.scheduling.jobscheduling.FavoriteChangeAction(tmp, tmp1, 11);
                // The subscription is added to the adapter's CompositeDisposable, so the adapter
                // can dispose of the background work when it clears that container.
                disposable.add(new CompletableFromAction(tmp2).subscribeOn(Schedulers.io()).subscribe());
                Dialog tmp10 = this.dialog;
                tmp10.dismiss();
                break;
            }
            case (3): {
                LibraryCatalog.LibraryCatalogEntry tmp = (LibraryCatalog.LibraryCatalogEntry) this.owner;
                Episode episode = (Episode) this.payload;
                VideoLink tmp1 = (VideoLink) episode.getVideos().get(0);
                String link = tmp1.getLink();
                LibraryCatalog tmp2 = tmp.catalog;
                Context context = tmp2.context;
                LibraryCatalog tmp4 = tmp.catalog;
                // Same steps as case 0, but the link goes to launchEpisodeLink instead of
                // openEpisodeLink.
                AppUtils.launchEpisodeLink(context, link, episode, tmp4.settingsManager);
                Dialog tmp6 = this.dialog;
                tmp6.hide();
                break;
            }
            case (4): {
                EpisodeDetailsActivity tmp = (EpisodeDetailsActivity) this.owner;
                LatestEpisodes tmp1 = (LatestEpisodes) this.payload;
                // The episode id is read from the payload and passed to startStreaming along with
                // the payload itself.
                int id = tmp1.getEpisodeId();
                tmp.startStreaming(tmp1, id);
                Dialog tmp4 = this.dialog;
                tmp4.hide();
                break;
            }
            default: {
                DetailsCatalog.DetailsCatalogEntry tmp = (DetailsCatalog.DetailsCatalogEntry) this.owner;
                History tmp4 = (History) this.payload;
                DetailsCatalog tmp5 = tmp.catalog;
                // The configured network name is compared in turn against the string resource for
                // each network, and the first match wins. A name that matches none does nothing
                // except close the dialog at the end.
                String id = tmp5.settingsManager.getSettings().getRewardedAdNetwork();
                DetailsCatalog tmp6 = tmp.catalog;
                String str = tmp6.context.getString(R.string.applovin);
                // Calling equals on the resource string means a null network setting simply fails
                // every comparison instead of throwing.
                if (str.equals(id)) {
                    DetailsCatalog tmp7 = tmp.catalog;
                    MaxRewardedAd tmp8 = tmp7.maxRewardedAd;
                    // The readiness check only gates the AdTracker.suppressAd call; the listener
                    // below is installed whether or not the ad is ready.
                    boolean tmp9 = tmp8.isReady();
                    if (tmp9) {
                        tmp7 = tmp.catalog;
                        tmp8 = tmp7.maxRewardedAd;
                        AdTracker.suppressAd();
                    }
                    tmp7 = tmp.catalog;
                    tmp8 = tmp7.maxRewardedAd;
                    MaxRewardListener tmp25 = new MaxRewardListener(tmp, tmp4);
                    tmp8.setListener(tmp25);
                } else {
                    DetailsCatalog tmp10 = tmp.catalog;
                    String str1 = tmp10.context.getString(R.string.vungle);
                    if (str1.equals(id)) {
                        DetailsCatalog tmp11 = tmp.catalog;
                        tmp11.settingsManager.getSettings().getVungleRewardPlacementId();
                        new VungleLoadCallback(tmp);
                        AdTracker.suppressAd();
                        DetailsCatalog tmp13 = tmp.catalog;
                        String id2 = tmp13.settingsManager.getSettings().getVungleRewardPlacementId();
                        RewardedAdCallback tmp17 = new RewardedAdCallback(tmp, tmp4);
                        // Playback is requested with a default AdConfig, and results arrive
                        // through RewardedAdCallback, which holds the entry and the History item.
                        Vungle.playAd(id2, new AdConfig(), tmp17);
                    } else {
                        DetailsCatalog tmp18 = tmp.catalog;
                        String str3 = tmp18.context.getString(R.string.ironsource);
                        if (str3.equals(id)) {
                            DetailsCatalog tmp19 = tmp.catalog;
                            String id3 = tmp19.settingsManager.getSettings().getIronsourceRewardPlacementId();
                            IronSource.showRewardedVideo(id3);
                            RewardedVideoHandler tmp22 = new RewardedVideoHandler(tmp, tmp4);
                            // IronSource keeps one global rewarded-video listener, so this
                            // replaces any listener set earlier, such as an
                            // IronSourceRewardListener.
                            IronSource.setRewardedVideoListener(tmp22);
                        } else {
                            DetailsCatalog tmp23 = tmp.catalog;
                            String str4 = tmp23.context.getString(R.string.appnext);
                            if (str4.equals(id)) {
                                DetailsCatalog tmp26 = tmp.catalog;
                                RewardedVideo tmp27 = tmp26.appnextRewardedVideo;
                                AdTracker.suppressAd();

                                tmp26 = tmp.catalog;
                                tmp27 = tmp26.appnextRewardedVideo;
                                // Every appnext callback is installed on the catalog's shared
                                // RewardedVideo, so each click overwrites the previous click's
                                // callbacks.
                                tmp27.setOnAdLoadedCallback(AdLoadedListener.INSTANCE_ONE);
                                tmp26 = tmp.catalog;
                                tmp27 = tmp26.appnextRewardedVideo;
                                tmp27.setOnAdOpenedCallback(AdOpenedListener.INSTANCE_ONE);
                                tmp26 = tmp.catalog;
                                tmp27 = tmp26.appnextRewardedVideo;
                                tmp27.setOnAdClickedCallback(AdClickCallback.playerInstance);
                                tmp26 = tmp.catalog;
                                tmp27 = tmp26.appnextRewardedVideo;
                                // Here onRewardEarned is triggered by the ad closing, not by the
                                // video ending; the video-end slot gets a separate callback below.
                                tmp27.setOnAdClosedCallback(() -> tmp.onRewardEarned(tmp4));
                                tmp26 = tmp.catalog;
                                tmp27 = tmp26.appnextRewardedVideo;
                                tmp27.setOnAdErrorCallback(AdErrorLogger.instance);
                                tmp26 = tmp.catalog;
                                tmp27 = tmp26.appnextRewardedVideo;
                                tmp27.setOnVideoEndedCallback(com.criteo.publisher.NoOpAdCallbacks.REWARDED_CLICK_VIDEO_END);
                            } else {
                                DetailsCatalog tmp28 = tmp.catalog;
                                String str5 = tmp28.context.getString(R.string.startapp);
                                if (str5.equals(id)) {
                                    DetailsCatalog tmp29 = tmp.catalog;
                                    StartAppAd tmp30 = tmp29.startAppAd;
                                    VideoCompletionHandler tmp32 = new VideoCompletionHandler(tmp, tmp4);
                                    // The completion handler is bound to this entry and History
                                    // item on the shared StartAppAd, replacing the one from an
                                    // earlier click.
                                    tmp30.setVideoListener(tmp32);

                                    tmp29 = tmp.catalog;
                                    tmp30 = tmp29.startAppAd;
                                    StartAppAd.AdMode tmp31 = StartAppAd.AdMode.REWARDED_VIDEO;
                                    new StartAppAdListener(tmp);
                                    AdTracker.suppressAd();
                                } else {
                                    DetailsCatalog tmp34 = tmp.catalog;
                                    String str6 = tmp34.context.getString(R.string.unityads);
                                    if (str6.equals(id)) {
                                        DetailsCatalog tmp35 = tmp.catalog;
                                        Context tmp36_cast = tmp35.context;
                                        // The catalog context must be a BaseActivity because
                                        // UnityAds.show takes an Activity; any other Context type
                                        // throws ClassCastException.
                                        BaseActivity tmp37 = (BaseActivity) tmp36_cast;
                                        tmp35.settingsManager.getSettings().getUnityRewardPlacementId();
                                        com.unity3d.ads.UnityAds.show(tmp37, tmp35.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdShowListener(tmp, tmp4));
                                        AdTracker.suppressAd();
                                    } else {
                                        DetailsCatalog tmp39 = tmp.catalog;
                                        String str7 = tmp39.context.getString(R.string.admob);
                                        Toast tmp49;
                                        if (str7.equals(id)) {
                                            DetailsCatalog tmp40 = tmp.catalog;
                                            RewardedAd tmp41 = tmp40.admobRewardedAd;
                                            // A null admobRewardedAd means no ad has been loaded;
                                            // the user gets a toast, and the dialog still closes
                                            // below.
                                            if (tmp41 == null) {
                                                DetailsCatalog catalog = tmp.catalog;
                                                tmp49 = Toast.makeText(catalog.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT);
                                                tmp49.show();
                                            } else {
                                                FullScreenAdCallback tmp42 = new FullScreenAdCallback(tmp);
                                                // FullScreenAdCallback receives only the entry, not
                                                // the History item.
                                                tmp41.setFullScreenContentCallback(tmp42);

                                                tmp40 = tmp.catalog;
                                                tmp41 = tmp40.admobRewardedAd;
                                                BaseActivity tmp44 = (BaseActivity) tmp40.context;
                                                new com.google.android.datatransport.runtime.scheduling.jobscheduling.FavoriteChangeAction(tmp, tmp4, 14);
                                                AdTracker.suppressAd();
                                            }
                                        } else {
                                            DetailsCatalog tmp50 = tmp.catalog;
                                            String str8 = tmp50.context.getString(R.string.facebook);
                                            if (str8.equals(id)) {
                                                DetailsCatalog tmp51 = tmp.catalog;
                                                // A new InterstitialAd is created on each click from
                                                // the Facebook interstitial id, not from a rewarded
                                                // placement.
                                                InterstitialAd tmp54 = new InterstitialAd(tmp51.context, tmp51.settingsManager.getSettings().getFacebookInterstitialId());
                                                InterstitialDismissListener tmp58 = new InterstitialDismissListener(tmp, tmp54, tmp4);
                                                tmp54.buildLoadAdConfig().withAdListener(tmp58).build();
                                                AdTracker.suppressAd();
                                            } else {
                                                DetailsCatalog tmp61 = tmp.catalog;
                                                String str9 = tmp61.context.getString(R.string.appodeal);
                                                if (str9.equals(id)) {
                                                    Context context = tmp.catalog.context;
                                                    BaseActivity baseActivity = (BaseActivity) context;
                                                    // Appodeal uses its own call, suppressAppodealAd,
                                                    // rather than the suppressAd used by the other
                                                    // networks.
                                                    AdTracker.suppressAppodealAd();
                                                    RewardedVideoListener2 tmp64 = new RewardedVideoListener2(tmp, tmp4);
                                                    // Appodeal.setRewardedVideoCallbacks is global, so
                                                    // this replaces any callbacks installed earlier,
                                                    // such as an AppodealRewardListener.
                                                    Appodeal.setRewardedVideoCallbacks(tmp64);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every network branch, and an unmatched name, reaches this point, so the dialog
                // closes even when no ad was shown.
                Dialog tmp65 = this.dialog;
                tmp65.dismiss();
                break;
            }
        }
    }
}
