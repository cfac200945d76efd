package app.ui.callbacks;

import AC.AdTracker;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.LibraryCatalog.LibraryCatalogEntry;
import app.common.AppUtils;
import app.model2.Episode;
import app.model2.VideoLink;
import app.model3.Season;
import app.ui.handlers.AdsHost.AdRewardController;
import app.ui.handlers.AppLovinRewardListener;
import app.ui.handlers.AdClickedCallback;
import app.ui.handlers.AdErrorListener3;
import app.ui.handlers.AppnextAdLoadedListener;
import app.ui.handlers.AppnextAdOpenedListener;
import app.ui.handlers.FeaturedAdapterFactory.MediaPresenterView;
import app.ui.handlers.InterstitialAdCallback2;
import app.ui.handlers.InterstitialDismissListener;
import app.ui.handlers.IronSourceRewardListener;
import app.ui.handlers.RewardEarnedListener2;
import app.ui.handlers.RewardedVideoFinishListener;
import app.ui.handlers.StartAppAdCallback;
import app.ui.handlers.UnityAdShowCallback;
import app.ui.handlers.VungleAdCallback;
import app.ui.handlers.VungleLoadCallback;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.base.BaseActivity;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

/**
 * Kind 0 expects a `HistoryRecordTask` with an `Episode`, and kind 1 a `MediaPresenterView` with a
 * `Media`. Kind 2 expects an `AdRewardController` with `LatestEpisodes`; any other kind expects a
 * `LibraryCatalogEntry` with an `Episode`.
 */
public final class RewardedAdClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;
    public final int position;
    public final Dialog dialog;

    public RewardedAdClickListener(RecyclerView.ViewHolder holder, Object item, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdController.HistoryRecordTask holder = (AdController.HistoryRecordTask) this.holder;
                Episode episode = (Episode) this.item;
                int position = this.position;
                Dialog dialog = this.dialog;
                // `position` indexes this episode's video list and must be within its size.
                AppUtils.startAlternativePlayer(holder.outer.context, ((VideoLink) episode.getVideos().get(position)).getLink(), episode, holder.outer.settingsManager);
                dialog.hide();
                return;
            case 1:
                MediaPresenterView holder1 = (MediaPresenterView) this.holder;
                Media media = (Media) this.item;
                int position1 = this.position;
                Dialog dialog1 = this.dialog;
                // Uses the first episode of the first season and picks its video by `position`.
                AppUtils.startWebPlayer(holder1.outer.context, ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position1)).getLink(), (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), holder1.outer.settingsManager);
                dialog1.hide();
                return;
            case 2:
                AdRewardController holder2 = (AdRewardController) this.holder;
                LatestEpisodes content = (LatestEpisodes) this.item;
                int position2 = this.position;
                Dialog dialog2 = this.dialog;
                // The network is chosen by comparing the configured name with localized string
                // resources. A value matching none of them shows no ad, and the dialog is still
                // dismissed below.
                String adsNetwork = holder2.outer.settingsManager.getSettings().getDefaultRewardedNetworkAds();
                if (holder2.outer.context.getString(R.string.applovin).equals(adsNetwork)) {
                    holder2.outer.maxRewardedAd = MaxRewardedAd.getInstance(holder2.outer.settingsManager.getSettings().getApplovinRewardUnitId(), (BaseActivity) holder2.outer.context);
                    MaxRewardedAd pendingAd = holder2.outer.maxRewardedAd;
                    AdTracker.track();
                    if (holder2.outer.maxRewardedAd.isReady()) {
                        MaxRewardedAd maxRewardedAd = holder2.outer.maxRewardedAd;
                        AdTracker.track();
                    }

                    // The listener carries the content and position, so a completed reward can
                    // continue with the chosen episode.
                    holder2.outer.maxRewardedAd.setListener(new AppLovinRewardListener(holder2, content, position2));
                } else if (holder2.outer.context.getString(R.string.vungle).equals(adsNetwork)) {
                    holder2.outer.settingsManager.getSettings().getVungleRewardPlacementId();
                    final VungleLoadCallback vungleLoadCallback = new VungleLoadCallback(holder2);
                    AdTracker.track();
                    Vungle.playAd(holder2.outer.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleAdCallback(holder2, content, position2));

                } else if (holder2.outer.context.getString(R.string.ironsource).equals(adsNetwork)) {
                    AdTracker.track();
                    IronSource.showRewardedVideo(holder2.outer.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(holder2, content, position2));
                } else if (holder2.outer.context.getString(R.string.appnext).equals(adsNetwork)) {
                    RewardedVideo rewardedVideo = new RewardedVideo(holder2.outer.context, holder2.outer.settingsManager.getSettings().getAppnextPlacementId());
                    AdTracker.track();
                    AdTracker.track();
                    rewardedVideo.setOnAdLoadedCallback(AppnextAdLoadedListener.INSTANCE);
                    rewardedVideo.setOnAdOpenedCallback(AppnextAdOpenedListener.INSTANCE);
                    rewardedVideo.setOnAdClickedCallback(AdClickedCallback.INSTANCE);
                    // The episode is handed on when the video is closed, not when it ends.
                    rewardedVideo.setOnAdClosedCallback(() -> holder2.onRewardedAdFinished(content, position2));
                    rewardedVideo.setOnAdErrorCallback(new AdErrorListener3(holder2));
                    rewardedVideo.setOnVideoEndedCallback(com.criteo.publisher.NoOpVideoToastListener.REWARDED_CLICK_VIDEO_END);

                } else if (holder2.outer.context.getString(R.string.startapp).equals(adsNetwork)) {
                    final StartAppAd startAppAd2 = holder2.outer.startAppAd;
                    AdTracker.track();
                    final StartAppAd startAppAd3 = holder2.outer.startAppAd;
                    startAppAd3.showAd(new StartAppAdCallback(holder2, content, position2));

                    AdTracker.trackDisplay();
                } else if (holder2.outer.context.getString(R.string.unityads).equals(adsNetwork)) {
                    final BaseActivity baseActivity3 = (BaseActivity) holder2.outer.context;
                    holder2.outer.settingsManager.getSettings().getUnityRewardPlacementId();
                    final UnityAdShowCallback unityAdShowCallback = new UnityAdShowCallback(holder2, content, position2);

                    com.unity3d.ads.UnityAds.show(baseActivity3, holder2.outer.settingsManager.getSettings().getUnityRewardPlacementId(), unityAdShowCallback);
                } else if (holder2.outer.context.getString(R.string.admob).equals(adsNetwork)) {
                    // Without a loaded AdMob ad only a toast appears. The dialog is still
                    // dismissed, so the user must reopen it to retry.
                    if (holder2.outer.rewardedAd == null) {
                        Toast.makeText(holder2.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        holder2.outer.rewardedAd.setFullScreenContentCallback(new InterstitialAdCallback2(holder2));
                        final RewardedAd rewardedAd = holder2.outer.rewardedAd;
                        final BaseActivity baseActivity4 = (BaseActivity) holder2.outer.context;
                        rewardedAd.show(baseActivity4, new RewardEarnedListener2(holder2, content, position2));

                        AdTracker.track();
                    }
                } else if (holder2.outer.context.getString(R.string.facebook).equals(adsNetwork)) {
                    InterstitialAd interstitialAd = new InterstitialAd(holder2.outer.context, holder2.outer.settingsManager.getSettings().getFacebookInterstitialUnitId());
                    final InterstitialDismissListener interstitialDismissListener = new InterstitialDismissListener(holder2, interstitialAd, content, position2);
                    interstitialAd.buildLoadAdConfig().withAdListener(interstitialDismissListener).build();

                    AdTracker.track();
                } else if (holder2.outer.context.getString(R.string.appodeal).equals(adsNetwork)) {
                    final BaseActivity baseActivity5 = (BaseActivity) holder2.outer.context;

                    AdTracker.trackDisplay();
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoFinishListener(holder2, content, position2));
                }
                // Kind 2 dismisses the dialog, whereas the other kinds only hide it. This runs for
                // every network branch.
                dialog2.dismiss();
                return;
            default:
                LibraryCatalogEntry holder3 = (LibraryCatalogEntry) this.holder;
                Episode episode2 = (Episode) this.item;
                int position3 = this.position;
                Dialog dialog3 = this.dialog;
                // Always plays the first video link, whatever `position` is.
                holder3.playVideo(episode2, position3, ((VideoLink) episode2.getVideos().get(0)).getLink(), (VideoLink) episode2.getVideos().get(0));
                dialog3.hide();
                return;
        }
    }
}
