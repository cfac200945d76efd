/*
 * Routes clicks from many choice dialogs through one listener. An integer kind picks the branch,
 * and three untyped slots (owner, argument, payload) carry the objects that branch casts back.
 * Most branches take the first quality option's URL, launch playback through AppUtils or an owner
 * method, and then hide the dialog. One branch opens a downloaded file in an external player. Two
 * branches look up the configured rewarded ad network and attach that network's listener around
 * the chosen media before dismissing the dialog. The caller must pair each kind with the object
 * types its branch expects, because a mismatch fails only at the cast in onClick.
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
import android.widget.Toast;

import app.ads2.QualityListener;
import app.ads2.QualityPickerListener;
import player.ads.AppnextLoadedListener;
import app.clicks.DownloadObserver;
import app.clicks.StartAppRewardListener;
import app.common.AppUtils;
import app.model2.Episode;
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

public final class DialogDispatchClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch. Values 0 to 8 have their own cases, and any other value falls to
     * the default latest-episode branch.
     */
    public final int kind;

    /**
     * The object whose context, settings manager or methods the branch uses. Its concrete type
     * depends on kind.
     */
    public final Object owner;

    /**
     * Usually the list of quality options. Kind 1 stores the Download here, and kinds 2 and 6
     * store the Media.
     */
    public final Object argument;

    /**
     * Usually the episode to play. Kind 1 stores the Context here, and kinds 2 and 6 store the
     * type string.
     */
    public final Object payload;
    public final Dialog dialog;

    /**
     * Generic constructor. The caller supplies the kind and must place each argument in the slot
     * its case casts from.
     */
    public DialogDispatchClickListener(Object owner, Object argument, Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.payload = payload;
        this.dialog = dialog;
    }

    /**
     * Fixes kind 5 and stores the episode in payload and the options in argument, the reverse of
     * the parameter order, to match the casts in case 5.
     */
    public DialogDispatchClickListener(QualityDialogCallback qualityDialogCallback, LatestEpisodes latestEpisodes, ArrayList qualityOptions, Dialog dialog) {
        this.kind = 5;
        this.owner = qualityDialogCallback;
        this.payload = latestEpisodes;
        this.argument = qualityOptions;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Declared outside the switch but assigned only on case 1's fallback path.
        Intent storeIntent;
        switch (this.kind) {
            // Like every option-list case, this reads only option 0. The list must be non-empty or
            // get(0) throws IndexOutOfBoundsException. The user's actual pick in the list is not
            // used here.
            case 0:
                StreamChoiceCallback streamChoiceCallback = (StreamChoiceCallback) this.owner;
                ArrayList choiceOptions = (ArrayList) this.argument;
                Episode episode = (Episode) this.payload;
                AppUtils.launchEpisode(streamChoiceCallback.owner.this$0.context, ((QualityOption) choiceOptions.get(0)).url, episode, streamChoiceCallback.owner.this$0.settingsManager);
                this.dialog.hide();
                return;
            case 1:
                DownloadObserver downloadObserver = (DownloadObserver) this.owner;
                Download download = (Download) this.argument;
                Context context = (Context) this.payload;
                // Builds a VIEW intent for the download's local path with a video MIME type. It is
                // pinned to a single player package, so the platform resolves only that app and
                // the title and poster extras go to it.
                Intent vlcIntent = new Intent("android.intent.action.VIEW");
                vlcIntent.setDataAndType(Uri.parse(download.localPath), "video/*");
                vlcIntent.setPackage("org.videolan.vlc");
                vlcIntent.putExtra("title", download.getTitle());
                vlcIntent.putExtra("poster", download.getBackdropPath());
                // One bundle carrying the user agent from settings is attached under two extra
                // keys, so the player can find the header under either name.
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", downloadObserver.holder.outer.settingsManager.getSettings().getUserAgent());
                vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                vlcIntent.putExtra("headers", bundle);
                vlcIntent.putExtra("secure_uri", true);
                // The dialog is hidden only when the launch succeeds. If the player is missing,
                // the dialog stays up while the store page is tried.
                try {
                    context.startActivity(vlcIntent);
                    this.dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    // VLC is not installed: open its store page instead
                    storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    // If nothing handles the market URI either, the second exception is swallowed
                    // and the click has no visible effect.
                    try {
                        context.startActivity(storeIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return;
                }
            // Rewarded-ad gate before opening media. A toast signals loading, then the network
            // name from settings selects one branch. An unmatched name attaches no listener, but
            // the dialog is still dismissed below.
            case 2:
                FeaturedAdapterFactory.MediaPresenterView mediaPresenterView = (FeaturedAdapterFactory.MediaPresenterView) this.owner;
                Media media = (Media) this.argument;
                String type = (String) this.payload;
                Toast.makeText(mediaPresenterView.this$0.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
                String adNetwork = mediaPresenterView.this$0.settingsManager.getSettings().getRewardedAdNetwork();
                // Only this name is compared against a string resource. The remaining branches
                // compare against literal strings, which must match the setting exactly, including
                // case.
                if (mediaPresenterView.this$0.context.getString(R.string.applovin).equals(adNetwork)) {
                    // The listener is set after the readiness check whether or not the ad was
                    // ready, so it is attached in both cases.
                    if (mediaPresenterView.this$0.maxRewardedAd.isReady()) {
                        MaxRewardedAd maxRewardedAd = mediaPresenterView.this$0.maxRewardedAd;
                        AdTracker.trackShow();
                    }
                    mediaPresenterView.this$0.maxRewardedAd.setListener(new RewardedAdListener(mediaPresenterView, type, media));
                } else if ("Vungle".equals(adNetwork)) {
                    // Each network listener receives the presenter, type and media, so the
                    // follow-up action knows which media to open once the ad reports back.
                    Vungle.playAd(mediaPresenterView.this$0.settingsManager.getSettings().getVungleRewardedPlacement(), new AdConfig(), new AdPlaybackCallback(mediaPresenterView, type, media));
                } else if ("Ironsource".equals(adNetwork)) {
                    // The show request is issued before the listener is registered, in this order.
                    IronSource.showRewardedVideo(mediaPresenterView.this$0.settingsManager.getSettings().getIronsourceRewardedPlacement());
                    IronSource.setRewardedVideoListener(new RewardedVideoCallback(mediaPresenterView, type, media));
                } else if ("AppNext".equals(adNetwork)) {
                    // A new rewarded video object is built on every click from the configured
                    // placement. The closed callback carries type and media, and the error
                    // callback gets only the presenter.
                    RewardedVideo rewardedVideo = new RewardedVideo(mediaPresenterView.this$0.context, mediaPresenterView.this$0.settingsManager.getSettings().getAppnextRewardedPlacement());
                    AdTracker.trackShow();
                    AdTracker.trackShow();
                    rewardedVideo.setOnAdLoadedCallback(AdLoadedListener.INSTANCE);
                    rewardedVideo.setOnAdOpenedCallback(AdOpenedLogger.instance);
                    rewardedVideo.setOnAdClickedCallback(AppnextAdClickListener.INSTANCE);
                    rewardedVideo.setOnAdClosedCallback(new AdClosedListener(mediaPresenterView, type, media));
                    rewardedVideo.setOnAdErrorCallback(new AdErrorListener(mediaPresenterView));
                    rewardedVideo.setOnVideoEndedCallback(com.google.android.exoplayer2.SilentVideoEndedCallback.INSTANCE);
                } else if ("StartApp".equals(adNetwork)) {
                    // The video listener carrying type and media is set on the shared StartAppAd
                    // held by the factory, so it replaces any listener set by an earlier click.
                    mediaPresenterView.this$0.startAppAd.setVideoListener(new StartAppRewardListener(mediaPresenterView, type, media));
                    StartAppAd startAppAd = mediaPresenterView.this$0.startAppAd;
                    StartAppAd.AdMode adMode = StartAppAd.AdMode.REWARDED_VIDEO;
                    new StartAppAdListener(mediaPresenterView);
                    AdTracker.trackShow();
                } else if ("UnityAds".equals(adNetwork)) {
                    FeaturedAdapterFactory factory = mediaPresenterView.this$0;
                    BaseActivity activity = (BaseActivity) factory.context;
                    factory.settingsManager.getSettings().getUnityRewardedPlacement();
                    // The context is cast to BaseActivity, so this branch requires the factory's
                    // context to be one.
                    com.unity3d.ads.UnityAds.show(activity, factory.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdShowListener(mediaPresenterView, type, media));
                    AdTracker.trackShow();
                } else if ("Admob".equals(adNetwork)) {
                    FeaturedAdapterFactory factory = mediaPresenterView.this$0;
                    RewardedAd rewardedAd = factory.rewardedAd;
                    // A null ad means none has been loaded into the factory. The user gets a toast
                    // and nothing else is attached.
                    if (rewardedAd == null) {
                        Toast.makeText(factory.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        // The full-screen content callback is installed before show so it sees the
                        // whole ad lifecycle. The reward listener receives type, media and the int
                        // 2.
                        rewardedAd.setFullScreenContentCallback(new InterstitialAdCallback(mediaPresenterView));
                        FeaturedAdapterFactory showFactory = mediaPresenterView.this$0;
                        RewardedAd adToShow = showFactory.rewardedAd;
                        BaseActivity activity = (BaseActivity) showFactory.context;
                        adToShow.show(activity, new com.google.android.exoplayer2.analytics.CastQueueMenuRewardListener(mediaPresenterView, type, media, 2));
                        AdTracker.trackShow();
                    }
                } else if ("Facebook".equals(adNetwork)) {
                    // A new InterstitialAd is built from the configured placement, and the handler
                    // gets the ad itself along with type and media.
                    InterstitialAd interstitialAd = new InterstitialAd(mediaPresenterView.this$0.context, mediaPresenterView.this$0.settingsManager.getSettings().getFacebookRewardedPlacement());
                    InterstitialAdHandler interstitialAdHandler = new InterstitialAdHandler(mediaPresenterView, interstitialAd, type, media);
                    interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdHandler).build();
                    AdTracker.trackShow();
                } else if ("Appodeal".equals(adNetwork)) {
                    BaseActivity activity = (BaseActivity) mediaPresenterView.this$0.context;
                    AdTracker.trackAppodealShow();
                    // Registers rewarded callbacks through Appodeal's static API, so they apply
                    // process-wide rather than to this presenter alone.
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoHandler(mediaPresenterView, type, media));
                }
                // The dialog is dismissed, not hidden, after every network branch, including when
                // no name matched.
                this.dialog.dismiss();
                return;
            // Plays the first episode of the first season with the first option's URL. The media
            // needs at least one season holding at least one episode, or get(0) throws.
            case 3:
                FeaturedAdapterFactory.MediaPresenterView.EpisodeStreamOwner episodeStreamOwner = (FeaturedAdapterFactory.MediaPresenterView.EpisodeStreamOwner) this.owner;
                ArrayList mediaOptions = (ArrayList) this.argument;
                Media seriesMedia = (Media) this.payload;
                AppUtils.launchEpisode(episodeStreamOwner.this$1.this$0.context, ((QualityOption) mediaOptions.get(0)).url, seriesMedia.getSeasons().get(0).getEpisodes().get(0), episodeStreamOwner.this$1.this$0.settingsManager);
                this.dialog.hide();
                return;
            // Unlike the other launch cases, this one receives the stream URL directly rather than
            // a list of options.
            case 4:
                AdsHost.AdRewardController adRewardController = (AdsHost.AdRewardController) this.owner;
                String streamUrl = (String) this.argument;
                LatestEpisodes latestEpisode = (LatestEpisodes) this.payload;
                AppUtils.launchLatestEpisode(adRewardController.this$0.context, streamUrl, latestEpisode, adRewardController.this$0.settingsManager);
                this.dialog.hide();
                return;
            // Starts the episode through the callback's owner with the first option's URL, passing
            // 0 as the third argument.
            case 5:
                QualityDialogCallback qualityDialogCallback = (QualityDialogCallback) this.owner;
                LatestEpisodes callbackEpisode = (LatestEpisodes) this.payload;
                ArrayList latestOptions = (ArrayList) this.argument;
                qualityDialogCallback.owner.playEpisode(callbackEpisode, ((QualityOption) latestOptions.get(0)).url, 0);
                this.dialog.hide();
                return;
            // Mirrors case 2 for the history holder, with its own listener classes. Here every
            // network name is matched against a string resource, so the resource text decides
            // which setting value selects each branch.
            case 6:
                HistoryWatcher.CastAdHolder castAdHolder = (HistoryWatcher.CastAdHolder) this.owner;
                Media castMedia = (Media) this.argument;
                String castType = (String) this.payload;
                String castAdNetwork = castAdHolder.this$0.settingsManager.getSettings().getRewardedAdNetwork();
                if (castAdHolder.this$0.context.getString(R.string.applovin).equals(castAdNetwork)) {
                    if (castAdHolder.this$0.maxRewardedAd.isReady()) {
                        MaxRewardedAd maxRewardedAd = castAdHolder.this$0.maxRewardedAd;
                        AdTracker.trackShow();
                    }
                    castAdHolder.this$0.maxRewardedAd.setListener(new MaxRewardedListener(castAdHolder, castType, castMedia));
                } else if (castAdHolder.this$0.context.getString(R.string.vungle).equals(castAdNetwork)) {
                    String vunglePlacement = castAdHolder.this$0.settingsManager.getSettings().getVungleRewardedPlacement();
                    // The load listener is created but not registered anywhere in this branch.
                    // Playback goes through Vungle.playAd with the play listener below.
                    VungleLoadListener vungleLoadListener = new VungleLoadListener(castAdHolder);
                    AdTracker.trackShow();
                    Vungle.playAd(castAdHolder.this$0.settingsManager.getSettings().getVungleRewardedPlacement(), new AdConfig(), new VunglePlayListener(castAdHolder, castType, castMedia));
                } else if (castAdHolder.this$0.context.getString(R.string.ironsource).equals(castAdNetwork)) {
                    IronSource.showRewardedVideo(castAdHolder.this$0.settingsManager.getSettings().getIronsourceRewardedPlacement());
                    IronSource.setRewardedVideoListener(new IronSourceRewardedListener(castAdHolder, castType, castMedia));
                } else if (castAdHolder.this$0.context.getString(R.string.appnext).equals(castAdNetwork)) {
                    RewardedVideo rewardedVideo = new RewardedVideo(castAdHolder.this$0.context, castAdHolder.this$0.settingsManager.getSettings().getAppnextRewardedPlacement());
                    AdTracker.trackShow();
                    AdTracker.trackShow();
                    rewardedVideo.setOnAdLoadedCallback(AppnextLoadedListener.INSTANCE);
                    rewardedVideo.setOnAdOpenedCallback(AdOpenedListener.FOURTH);
                    rewardedVideo.setOnAdClickedCallback(AdClickListener.CASE_THREE);
                    // The closed listener also receives the rewarded video object itself, unlike
                    // its counterpart in case 2.
                    rewardedVideo.setOnAdClosedCallback(new RewardedAdClosedListener(castAdHolder, rewardedVideo, castType, castMedia));
                    rewardedVideo.setOnAdErrorCallback(new AppnextAdErrorListener(castAdHolder, 1));
                    rewardedVideo.setOnVideoEndedCallback(com.google.android.exoplayer2.NoOpCompletionCallbacks.DIALOG_REWARDED_VIDEO_END);
                } else if (castAdHolder.this$0.context.getString(R.string.startapp).equals(castAdNetwork)) {
                    castAdHolder.this$0.startAppAd.setVideoListener(new CastQueueMenuListener2(castAdHolder, castType, castMedia, 1));
                    StartAppAd startAppAd = castAdHolder.this$0.startAppAd;
                    StartAppAd.AdMode adMode = StartAppAd.AdMode.REWARDED_VIDEO;
                    new app.playback.StartAppAdListener(castAdHolder);
                    AdTracker.trackShow();
                } else if (castAdHolder.this$0.context.getString(R.string.unityads).equals(castAdNetwork)) {
                    HistoryWatcher historyWatcher = castAdHolder.this$0;
                    BaseActivity activity = (BaseActivity) historyWatcher.context;
                    historyWatcher.settingsManager.getSettings().getUnityRewardedPlacement();
                    new UnityRewardedListener(castAdHolder, castType, castMedia);
                    AdTracker.trackShow();
                } else if (castAdHolder.this$0.context.getString(R.string.admob).equals(castAdNetwork)) {
                    HistoryWatcher historyWatcher = castAdHolder.this$0;
                    RewardedAd rewardedAd = historyWatcher.rewardedAd;
                    // Same null guard as in case 2: a toast when no rewarded ad is loaded into the
                    // watcher.
                    if (rewardedAd == null) {
                        Toast.makeText(historyWatcher.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        rewardedAd.setFullScreenContentCallback(new AdmobContentCallback(castAdHolder));
                        HistoryWatcher showWatcher = castAdHolder.this$0;
                        RewardedAd adToShow = showWatcher.rewardedAd;
                        BaseActivity activity = (BaseActivity) showWatcher.context;
                        // The reward listener gets type, media and the int 2, after the content
                        // callback is installed above.
                        adToShow.show(activity, new CastMenuRewardListener(castAdHolder, castType, castMedia, 2));
                        AdTracker.trackShow();
                    }
                } else if (castAdHolder.this$0.context.getString(R.string.facebook).equals(castAdNetwork)) {
                    InterstitialAd interstitialAd = new InterstitialAd(castAdHolder.this$0.context, castAdHolder.this$0.settingsManager.getSettings().getFacebookRewardedPlacement());
                    FacebookAdListener facebookAdListener = new FacebookAdListener(castAdHolder, interstitialAd, castType, castMedia);
                    interstitialAd.buildLoadAdConfig().withAdListener(facebookAdListener).build();
                    AdTracker.trackShow();
                } else if (castAdHolder.this$0.context.getString(R.string.appodeal).equals(castAdNetwork)) {
                    BaseActivity activity = (BaseActivity) castAdHolder.this$0.context;
                    AdTracker.trackAppodealShow();
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardedListener(castAdHolder, castType, castMedia));
                }
                // Dismissed after any branch, matched or not, just as in case 2.
                this.dialog.dismiss();
                return;
            // Cases 7 and 8 both launch the first option through launchEpisodeStream and differ
            // only in how they reach the context and settings manager.
            case 7:
                AdController.HistoryRecordTask.StreamOptionHolder streamCallback = (AdController.HistoryRecordTask.StreamOptionHolder) this.owner;
                ArrayList streamOptions = (ArrayList) this.argument;
                Episode streamEpisode = (Episode) this.payload;
                AppUtils.launchEpisodeStream(streamCallback.this$1.this$0.context, ((QualityOption) streamOptions.get(0)).url, streamEpisode, streamCallback.this$1.this$0.settingsManager);
                this.dialog.hide();
                return;
            case 8:
                QualityListener qualityListener = (QualityListener) this.owner;
                ArrayList listenerOptions = (ArrayList) this.argument;
                Episode listenerEpisode = (Episode) this.payload;
                AppUtils.launchEpisodeStream(qualityListener.host.this$0.context, ((QualityOption) listenerOptions.get(0)).url, listenerEpisode, qualityListener.host.this$0.settingsManager);
                this.dialog.hide();
                return;
            // Covers kind 9 and any other unexpected kind. The activity is taken straight from the
            // owner and used both as the context and as the source of the settings manager.
            default:
                QualityPickerListener qualityPickerListener = (QualityPickerListener) this.owner;
                ArrayList pickerOptions = (ArrayList) this.argument;
                LatestEpisodes pickerEpisode = (LatestEpisodes) this.payload;
                AppUtils.launchLatestEpisodeStream(qualityPickerListener.activity, ((QualityOption) pickerOptions.get(0)).url, pickerEpisode, qualityPickerListener.activity.settingsManager);
                this.dialog.hide();
                return;
        }
    }
}
