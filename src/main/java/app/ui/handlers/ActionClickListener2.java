/*
 * Turns a click into one of five actions, chosen by the int type given to the constructor. Types 0
 * and 1 stream a latest episode in MX Player or a web cast and then hide the dialog. Type 2 starts
 * a download and type 3 removes a series from favourites; both dismiss the dialog. Any other type
 * shows a rewarded ad from the network named in settings, then dismisses the dialog. Each branch
 * casts target and item to its own classes, so a type paired with the wrong objects throws
 * ClassCastException.
 */
package app.ui.handlers;

import AC.AdTracker;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import java.util.Random;

import app.common.AppUtils;
import app.media.dispatch.ActionRunnable;
import favourites.FavouriteMoviesAdapter;
import favourites.SeriesRemovedObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import streamdetails.AppodealRewardListener;
import streamdetails.IronSourceRewardListener;
import streamdetails.RewardedAdCompletionListener;
import streamdetails.UnityAdsRewardListener;
import ui.downloads.DownloadAdapter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 3 select the fixed cases, and every other value falls to the rewarded-ad branch.
     */
    public final int type;
    /**
     * Holds the holder, observer or activity that supplies context and settings for the chosen
     * branch.
     */
    public final Object target;
    public final Object item;
    public final Dialog dialog;

    /**
     * Arguments come as target, item, dialog and then type, which differs from the order of the
     * fields.
     */
    public ActionClickListener2(Object obj, Object obj2, Dialog dialog, int i) {
        this.type = i;
        this.target = obj;
        this.item = obj2;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                EpisodeLinkObserver observer = (EpisodeLinkObserver) this.target;
                LatestEpisodes episode = (LatestEpisodes) this.item;
                AppUtils.streamLatestEpisodeInMxPlayer(observer.holder.outer.context, episode.getLink(), episode, observer.holder.outer.settingsManager);
                // hide() only makes the dialog invisible, while types 2, 3 and default dismiss it.
                this.dialog.hide();
                return;
            }
            case 1: {
                LatestEpisodesAdapter.EpisodeHolder holder = (LatestEpisodesAdapter.EpisodeHolder) this.target;
                LatestEpisodes episode = (LatestEpisodes) this.item;
                AppUtils.streamLatestEpisodeInWebcast(holder.outer.context, episode.getLink(), episode, holder.outer.settingsManager);
                this.dialog.hide();
                return;
            }
            case 2: {
                DownloadAdapter.DownloadViewHolder holder = (DownloadAdapter.DownloadViewHolder) this.target;
                String url = (String) this.item;
                DownloadAdapter adapter = holder.outer;
                // The adapter supplies the media and the settings, so the URL is the only input
                // that comes from the row.
                AppUtils.startDownload(adapter.context, url, true, adapter.media, adapter.settingsManager, null, false);
                this.dialog.dismiss();
                return;
            }
            case 3: {
                FavouriteMoviesAdapter.MediaViewHolder holder = (FavouriteMoviesAdapter.MediaViewHolder) this.target;
                Media media = (Media) this.item;
                // The removal runs on the io scheduler and its result is delivered on the main
                // thread. cache() replays that single result to the SeriesRemovedObserver.
                holder.outer.repository.removeSerie(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new SeriesRemovedObserver(holder));
                this.dialog.dismiss();
                // Runs ActionRunnable with code 7 on the main thread 300 ms later, without waiting
                // for the removal to finish.
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(holder, 7), 300L);
                return;
            }
            default: {
                StreamingetailsActivity activity = (StreamingetailsActivity) this.target;
                Media media = (Media) this.item;
                // Each network below is compared as literal.equals(network), so a null or unknown
                // name matches no branch and only the dialog is dismissed.
                String network = activity.settingsManager.getSettings().getDefaultRewardedNetworkAds();
                // AppLovin is matched against a string resource, while every other network is
                // matched against a fixed literal.
                if (activity.getString(R.string.applovin).equals(network)) {
                    // The ad is shown only when it reports ready, but the completion listener is
                    // attached in both cases.
                    if (activity.maxRewardedAd.isReady()) {
                        MaxRewardedAd rewardedAd = activity.maxRewardedAd;
                        AdTracker.showRewardedAd();
                    }
                    activity.maxRewardedAd.setListener(new RewardedAdCompletionListener(activity, media));
                } else if ("Vungle".equals(network)) {
                    activity.showVungleRewarded(media);
                } else if ("Ironsource".equals(network)) {
                    // The ad is shown first and the reward listener is set after it, using the
                    // placement name from settings.
                    IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(activity, media));
                } else if ("AppNext".equals(network)) {
                    activity.showAppNextRewarded(media);
                } else if ("StartApp".equals(network)) {
                    activity.showStartAppRewarded(media);
                } else if ("UnityAds".equals(network)) {
                    activity.settingsManager.getSettings().getUnityRewardPlacementId();
                    com.unity3d.ads.UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdsRewardListener(activity, media));
                    AdTracker.showRewardedAd();
                } else if ("Admob".equals(network)) {
                    activity.showAdmobRewarded(media);
                } else if ("Facebook".equals(network)) {
                    activity.showFacebookRewarded(media);
                } else if ("Appodeal".equals(network)) {
                    AdTracker.showAppodealRewardedAd();
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(activity, media));
                } else if ("Auto".equals(network)) {
                    // nextInt(7) returns 0 to 6 with equal odds, and each value maps to one
                    // network. For example, a roll of 4 shows Vungle.
                    switch (new Random().nextInt(7)) {
                        case 0:
                            activity.showStartAppRewarded(media);
                            break;
                        case 1:
                            activity.settingsManager.getSettings().getUnityRewardPlacementId();
                            com.unity3d.ads.UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdsRewardListener(activity, media));
                            AdTracker.showRewardedAd();
                            break;
                        case 2:
                            AdTracker.showAppodealRewardedAd();
                            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(activity, media));
                            break;
                        case 3:
                            activity.showFacebookRewarded(media);
                            break;
                        case 4:
                            activity.showVungleRewarded(media);
                            break;
                        case 5:
                            activity.showAppNextRewarded(media);
                            break;
                        case 6:
                            IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronsourceRewardPlacementName());
                            IronSource.setRewardedVideoListener(new IronSourceRewardListener(activity, media));
                            break;
                        default:
                            activity.showAdmobRewarded(media);
                            break;
                    }
                }
                // This runs after whichever network branch was taken, and also when the name
                // matched none.
                this.dialog.dismiss();
                return;
            }
        }
    }
}
