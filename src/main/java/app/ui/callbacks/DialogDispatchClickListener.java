package app.ui.callbacks;

import AC.AdTracker;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.ads2.QualityListener;
import app.ads2.QualityPickerListener;
import player.ads.AppnextLoadedListener;
import app.clicks.DownloadObserver;
import app.clicks.StartAppRewardListener;
import app.common.AppUtils;
import app.model2.Episode;
import app.model3.Season;
import app.playback.AdmobContentCallback;
import app.playback.AppodealRewardedListener;
import app.playback.FacebookAdListener;
import app.playback.HistoryWatcher;
import app.playback.IronSourceRewardedListener;
import app.playback.MaxRewardedListener;
import app.playback.RewardedAdClosedListener;
import app.playback.*;
import app.playback.UnityRewardedListener;
import app.playback.VungleLoadListener;
import app.playback.VunglePlayListener;
import quality.QualityOption;
import app.ui.handlers.AdClosedListener;
import app.ui.handlers.AdErrorListener;
import app.ui.handlers.AdLoadedListener;
import app.ui.handlers.AdOpenedLogger;
import app.ui.handlers.AdPlaybackCallback;
import app.ui.handlers.AppnextAdClickListener;
import app.ui.handlers.AppnextAdErrorListener;
import app.ui.handlers.CastQueueMenuListener2;
import app.ui.handlers.FeaturedAdapterFactory;
import app.ui.handlers.InterstitialAdCallback;
import app.ui.handlers.InterstitialAdHandler;
import app.ui.handlers.AdsHost;
import app.ui.handlers.QualityDialogCallback;
import app.ui.handlers.RewardedAdListener;
import app.ui.handlers.RewardedVideoCallback;
import app.ui.handlers.RewardedVideoHandler;
import app.ui.handlers.StartAppAdListener;
import app.ui.handlers.UnityAdShowListener;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.lordalix.R;
import com.lordalix.data.local.entity.Download;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.base.BaseActivity;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

/**
 * Shared click handler for several dialogs. The kind picks the branch, and each branch casts
 * owner, argument and payload back to the types it expects. A kind that doesn't match the objects
 * given therefore throws ClassCastException only when the button is clicked, not at construction.
 */
public final class DialogDispatchClickListener implements View.OnClickListener {
    public final int kind;

    public final Object owner;

    public final Object argument;

    public final Object payload;
    public final Dialog dialog;

    /**
     * General form: the caller supplies the kind, 0 to 8. Any other value falls into the default
     * branch.
     */
    public DialogDispatchClickListener(Object obj, Object obj2, Object obj3, Dialog dialog2, int i) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
        this.payload = obj3;
        this.dialog = dialog2;
    }

    /**
     * Fixed to kind 5. The list goes into argument and the LatestEpisodes into payload, the same
     * layout case 5 reads back.
     */
    public DialogDispatchClickListener(QualityDialogCallback qualityDialogCallback, LatestEpisodes latestEpisodes, ArrayList arrayList, Dialog dialog2) {
        this.kind = 5;
        this.owner = qualityDialogCallback;
        this.payload = latestEpisodes;
        this.argument = arrayList;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (this.kind) {
            case 0:
                StreamChoiceCallback streamChoiceCallback = (StreamChoiceCallback) this.owner;
                ArrayList arrayList = (ArrayList) this.argument;
                Episode episode = (Episode) this.payload;
                Dialog dialog2 = this.dialog;
                // Only the first quality option is used. An empty list throws
                // IndexOutOfBoundsException before the dialog is hidden. Cases 3, 5, 7, 8 and the
                // default share this rule.
                AppUtils.launchEpisode(streamChoiceCallback.owner.this$0.context, ((QualityOption) arrayList.get(0)).url, episode, streamChoiceCallback.owner.this$0.settingsManager);
                dialog2.hide();
                return;
            case 1:
                DownloadObserver downloadObserver = (DownloadObserver) this.owner;
                Download download = (Download) this.argument;
                Context context = (Context) this.payload;
                Dialog dialog3 = this.dialog;
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setDataAndType(Uri.parse(download.localPath), "video/*");
                intent2.setPackage("org.videolan.vlc");
                intent2.putExtra("title", download.getTitle());
                intent2.putExtra("poster", download.getBackdropPath());
                Bundle bundle = new Bundle();
                // The user agent from settings goes out in one bundle under two extra keys: the
                // platform HTTP headers key and a plain "headers" key. A receiver reading either
                // key finds it.
                bundle.putString("User-Agent", downloadObserver.holder.outer.settingsManager.getSettings().getUserAgent());
                intent2.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent2.putExtra("headers", bundle);
                intent2.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent2);
                    // The dialog is hidden only when the launch succeeds. After the store fallback
                    // it stays on screen.
                    dialog3.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    // VLC is not installed: open its store page instead
                    intent = new Intent("android.intent.action.VIEW");
                    // Opens the store listing for the same package named above.
                    intent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return;
                }
            case 2:
                FeaturedAdapterFactory.MediaPresenterView mediaPresenterView = (FeaturedAdapterFactory.MediaPresenterView) this.owner;
                Media media = (Media) this.argument;
                String type = (String) this.payload;
                Dialog dialog4 = this.dialog;
                // The loading toast appears before the network is known, even when no branch below
                // matches.
                Toast.makeText(mediaPresenterView.this$0.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
                // The network name from settings picks one branch. Only the first check here
                // compares with a string resource; the rest compare with fixed literals. Case 6
                // uses resources for every check, so a changed resource value affects the two
                // cases differently. A null or unknown name matches no branch, and the dialog is
                // still dismissed.
                String str = mediaPresenterView.this$0.settingsManager.getSettings().getRewardedAdNetwork();
                if (mediaPresenterView.this$0.context.getString(R.string.applovin).equals(str)) {
                    if (mediaPresenterView.this$0.maxRewardedAd.isReady()) {
                        MaxRewardedAd maxRewardedAd = mediaPresenterView.this$0.maxRewardedAd;
                        AdTracker.trackShow();
                    }
                    // The listener is set whether or not the ad reported ready.
                    mediaPresenterView.this$0.maxRewardedAd.setListener(new RewardedAdListener(mediaPresenterView, type, media));
                } else if ("Vungle".equals(str)) {
                    Vungle.playAd(mediaPresenterView.this$0.settingsManager.getSettings().getVungleRewardedPlacement(), new AdConfig(), new AdPlaybackCallback(mediaPresenterView, type, media));
                } else if ("Ironsource".equals(str)) {
                    IronSource.showRewardedVideo(mediaPresenterView.this$0.settingsManager.getSettings().getIronsourceRewardedPlacement());
                    IronSource.setRewardedVideoListener(new RewardedVideoCallback(mediaPresenterView, type, media));
                } else if ("AppNext".equals(str)) {
                    RewardedVideo rewardedVideo = new RewardedVideo(mediaPresenterView.this$0.context, mediaPresenterView.this$0.settingsManager.getSettings().getAppnextRewardedPlacement());
                    AdTracker.trackShow();
                    AdTracker.trackShow();
                    rewardedVideo.setOnAdLoadedCallback(AdLoadedListener.INSTANCE);
                    rewardedVideo.setOnAdOpenedCallback(AdOpenedLogger.instance);
                    rewardedVideo.setOnAdClickedCallback(AppnextAdClickListener.INSTANCE);
                    rewardedVideo.setOnAdClosedCallback(new AdClosedListener(mediaPresenterView, type, media));
                    rewardedVideo.setOnAdErrorCallback(new AdErrorListener(mediaPresenterView));
                    rewardedVideo.setOnVideoEndedCallback(com.google.android.exoplayer2.SilentVideoEndedCallback.l);
                } else if ("StartApp".equals(str)) {
                    mediaPresenterView.this$0.startAppAd.setVideoListener(new StartAppRewardListener(mediaPresenterView, type, media));
                    StartAppAd startAppAd = mediaPresenterView.this$0.startAppAd;
                    StartAppAd.AdMode adMode = StartAppAd.AdMode.REWARDED_VIDEO;
                    new StartAppAdListener(mediaPresenterView);
                    AdTracker.trackShow();
                } else if ("UnityAds".equals(str)) {
                    FeaturedAdapterFactory factory = mediaPresenterView.this$0;
                    BaseActivity baseActivity = (BaseActivity) factory.context;
                    factory.settingsManager.getSettings().getUnityRewardedPlacement();
                    com.unity3d.ads.UnityAds.show(baseActivity, factory.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdShowListener(mediaPresenterView, type, media));
                    AdTracker.trackShow();
                } else if ("Admob".equals(str)) {
                    FeaturedAdapterFactory factory2 = mediaPresenterView.this$0;
                    RewardedAd rewardedAd = factory2.rewardedAd;
                    // Without a loaded rewarded ad, only a toast is shown. The dialog is still
                    // dismissed below.
                    if (rewardedAd == null) {
                        Toast.makeText(factory2.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        rewardedAd.setFullScreenContentCallback(new InterstitialAdCallback(mediaPresenterView));
                        FeaturedAdapterFactory factory3 = mediaPresenterView.this$0;
                        RewardedAd rewardedAd2 = factory3.rewardedAd;
                        BaseActivity baseActivity2 = (BaseActivity) factory3.context;
                        rewardedAd2.show(baseActivity2, new com.google.android.exoplayer2.analytics.CastQueueMenuRewardListener(mediaPresenterView, type, media, 2));
                        AdTracker.trackShow();
                    }
                } else if ("Facebook".equals(str)) {
                    InterstitialAd interstitialAd = new InterstitialAd(mediaPresenterView.this$0.context, mediaPresenterView.this$0.settingsManager.getSettings().getFacebookRewardedPlacement());
                    InterstitialAdHandler interstitialAdHandler = new InterstitialAdHandler(mediaPresenterView, interstitialAd, type, media);
                    interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdHandler).build();
                    AdTracker.trackShow();
                } else if ("Appodeal".equals(str)) {
                    BaseActivity baseActivity3 = (BaseActivity) mediaPresenterView.this$0.context;
                    AdTracker.trackAppodealShow();
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoHandler(mediaPresenterView, type, media));
                }
                // Cases 2 and 6 dismiss their dialog, while the launch cases only hide theirs.
                dialog4.dismiss();
                return;
            case 3:
                FeaturedAdapterFactory.MediaPresenterView.EpisodeStreamOwner episodeStreamOwner = (FeaturedAdapterFactory.MediaPresenterView.EpisodeStreamOwner) this.owner;
                ArrayList arrayList2 = (ArrayList) this.argument;
                Media media2 = (Media) this.payload;
                Dialog dialog5 = this.dialog;
                // Plays the first episode of the first season, so media with no seasons, or an
                // empty first season, throws before the dialog is hidden.
                AppUtils.launchEpisode(episodeStreamOwner.this$1.this$0.context, ((QualityOption) arrayList2.get(0)).url, ((Season) media2.getSeasons().get(0)).getEpisodes().get(0), episodeStreamOwner.this$1.this$0.settingsManager);
                dialog5.hide();
                return;
            case 4:
                AdsHost.AdRewardController adRewardController = (AdsHost.AdRewardController) this.owner;
                // Unlike the other launch cases, the argument here is the stream URL itself, not a
                // list of options.
                String str2 = (String) this.argument;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.payload;
                Dialog dialog6 = this.dialog;
                AppUtils.launchLatestEpisode(adRewardController.this$0.context, str2, latestEpisodes, adRewardController.this$0.settingsManager);
                dialog6.hide();
                return;
            case 5:
                QualityDialogCallback qualityDialogCallback = (QualityDialogCallback) this.owner;
                LatestEpisodes latestEpisodes2 = (LatestEpisodes) this.payload;
                ArrayList arrayList3 = (ArrayList) this.argument;
                Dialog dialog7 = this.dialog;
                // Takes the first option's URL and passes 0 as the last argument.
                qualityDialogCallback.owner.playEpisode(latestEpisodes2, ((QualityOption) arrayList3.get(0)).url, 0);
                dialog7.hide();
                return;
            case 6:
                HistoryWatcher.CastAdHolder castAdHolder = (HistoryWatcher.CastAdHolder) this.owner;
                Media media3 = (Media) this.argument;
                String type2 = (String) this.payload;
                Dialog dialog8 = this.dialog;
                // Same network dispatch as case 2, but for the cast menu holder. Every name is
                // compared with a string resource, and no loading toast is shown first.
                String str3 = castAdHolder.this$0.settingsManager.getSettings().getRewardedAdNetwork();
                if (castAdHolder.this$0.context.getString(R.string.applovin).equals(str3)) {
                    if (castAdHolder.this$0.maxRewardedAd.isReady()) {
                        MaxRewardedAd maxRewardedAd2 = castAdHolder.this$0.maxRewardedAd;
                        AdTracker.trackShow();
                    }
                    castAdHolder.this$0.maxRewardedAd.setListener(new MaxRewardedListener(castAdHolder, type2, media3));
                } else if (castAdHolder.this$0.context.getString(R.string.vungle).equals(str3)) {
                    String no_vungle_now = castAdHolder.this$0.settingsManager.getSettings().getVungleRewardedPlacement();
                    VungleLoadListener vungleLoadListener = new VungleLoadListener(castAdHolder);
                    AdTracker.trackShow();
                    Vungle.playAd(castAdHolder.this$0.settingsManager.getSettings().getVungleRewardedPlacement(), new AdConfig(), new VunglePlayListener(castAdHolder, type2, media3));
                } else if (castAdHolder.this$0.context.getString(R.string.ironsource).equals(str3)) {
                    IronSource.showRewardedVideo(castAdHolder.this$0.settingsManager.getSettings().getIronsourceRewardedPlacement());
                    IronSource.setRewardedVideoListener(new IronSourceRewardedListener(castAdHolder, type2, media3));
                } else if (castAdHolder.this$0.context.getString(R.string.appnext).equals(str3)) {
                    RewardedVideo rewardedVideo2 = new RewardedVideo(castAdHolder.this$0.context, castAdHolder.this$0.settingsManager.getSettings().getAppnextRewardedPlacement());
                    AdTracker.trackShow();
                    AdTracker.trackShow();
                    rewardedVideo2.setOnAdLoadedCallback(AppnextLoadedListener.INSTANCE);
                    rewardedVideo2.setOnAdOpenedCallback(AdOpenedListener.FOURTH);
                    rewardedVideo2.setOnAdClickedCallback(AdClickListener.CASE_THREE);
                    // Unlike case 2, the closed listener here also receives the RewardedVideo
                    // itself.
                    rewardedVideo2.setOnAdClosedCallback(new RewardedAdClosedListener(castAdHolder, rewardedVideo2, type2, media3));
                    rewardedVideo2.setOnAdErrorCallback(new AppnextAdErrorListener(castAdHolder, 1));
                    rewardedVideo2.setOnVideoEndedCallback(com.google.android.exoplayer2.NoOpCompletionCallbacks.m);
                } else if (castAdHolder.this$0.context.getString(R.string.startapp).equals(str3)) {
                    castAdHolder.this$0.startAppAd.setVideoListener(new CastQueueMenuListener2(castAdHolder, type2, media3, 1));
                    StartAppAd startAppAd2 = castAdHolder.this$0.startAppAd;
                    StartAppAd.AdMode adMode2 = StartAppAd.AdMode.REWARDED_VIDEO;
                    new app.playback.StartAppAdListener(castAdHolder);
                    AdTracker.trackShow();
                } else if (castAdHolder.this$0.context.getString(R.string.unityads).equals(str3)) {
                    HistoryWatcher historyWatcher = castAdHolder.this$0;
                    BaseActivity baseActivity4 = (BaseActivity) historyWatcher.context;
                    historyWatcher.settingsManager.getSettings().getUnityRewardedPlacement();
                    new UnityRewardedListener(castAdHolder, type2, media3);
                    AdTracker.trackShow();
                } else if (castAdHolder.this$0.context.getString(R.string.admob).equals(str3)) {
                    HistoryWatcher historyWatcher2 = castAdHolder.this$0;
                    RewardedAd rewardedAd3 = historyWatcher2.rewardedAd;
                    // A missing rewarded ad only shows a toast, and the dialog is still dismissed
                    // below.
                    if (rewardedAd3 == null) {
                        Toast.makeText(historyWatcher2.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        rewardedAd3.setFullScreenContentCallback(new AdmobContentCallback(castAdHolder));
                        HistoryWatcher historyWatcher3 = castAdHolder.this$0;
                        RewardedAd rewardedAd4 = historyWatcher3.rewardedAd;
                        BaseActivity baseActivity5 = (BaseActivity) historyWatcher3.context;
                        rewardedAd4.show(baseActivity5, new CastMenuRewardListener(castAdHolder, type2, media3, 2));
                        AdTracker.trackShow();
                    }
                } else if (castAdHolder.this$0.context.getString(R.string.facebook).equals(str3)) {
                    InterstitialAd interstitialAd2 = new InterstitialAd(castAdHolder.this$0.context, castAdHolder.this$0.settingsManager.getSettings().getFacebookRewardedPlacement());
                    FacebookAdListener facebookAdListener = new FacebookAdListener(castAdHolder, interstitialAd2, type2, media3);
                    interstitialAd2.buildLoadAdConfig().withAdListener(facebookAdListener).build();
                    AdTracker.trackShow();
                } else if (castAdHolder.this$0.context.getString(R.string.appodeal).equals(str3)) {
                    BaseActivity baseActivity6 = (BaseActivity) castAdHolder.this$0.context;
                    AdTracker.trackAppodealShow();
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardedListener(castAdHolder, type2, media3));
                }
                dialog8.dismiss();
                return;
            case 7:
                AdController.HistoryRecordTask.StreamOptionHolder streamCallback = (AdController.HistoryRecordTask.StreamOptionHolder) this.owner;
                ArrayList arrayList4 = (ArrayList) this.argument;
                Episode episode2 = (Episode) this.payload;
                Dialog dialog9 = this.dialog;
                AppUtils.launchEpisodeStream(streamCallback.this$1.this$0.context, ((QualityOption) arrayList4.get(0)).url, episode2, streamCallback.this$1.this$0.settingsManager);
                dialog9.hide();
                return;
            case 8:
                QualityListener qualityListener = (QualityListener) this.owner;
                ArrayList arrayList5 = (ArrayList) this.argument;
                Episode episode3 = (Episode) this.payload;
                Dialog dialog10 = this.dialog;
                AppUtils.launchEpisodeStream(qualityListener.host.this$0.context, ((QualityOption) arrayList5.get(0)).url, episode3, qualityListener.host.this$0.settingsManager);
                dialog10.hide();
                return;
            // Reached by any kind outside 0 to 8. The activity serves both as the context and as
            // the source of settings.
            default:
                QualityPickerListener qualityPickerListener = (QualityPickerListener) this.owner;
                ArrayList arrayList6 = (ArrayList) this.argument;
                LatestEpisodes latestEpisodes3 = (LatestEpisodes) this.payload;
                Dialog dialog11 = this.dialog;
                AppUtils.launchLatestEpisodeStream(qualityPickerListener.activity, ((QualityOption) arrayList6.get(0)).url, latestEpisodes3, qualityPickerListener.activity.settingsManager);
                dialog11.hide();
                return;
        }
    }
}
