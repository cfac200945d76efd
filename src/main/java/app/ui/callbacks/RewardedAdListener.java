package app.ui.callbacks;

import AC.AdTracker;

import app.model2.Episode;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

/**
 * Listener para anúncios recompensados do AppLovin MAX.
 * 
 * Ao concluir o vídeo recompensado, carrega o episódio na posição
 * indicada ou abre o episódio diretamente.
 */
public class RewardedAdListener implements MaxRewardedAdListener {
    /**
     * onRewardedVideoCompleted and onAdDisplayFailed open the episode. The other MAX callbacks,
     * including onUserRewarded and the load failure, do nothing.
     */
    public final Episode item;
    public final int position;
    public final AdController.HistoryRecordTask owner;
    public final boolean resumeAfterReward;

    public RewardedAdListener(AdController.HistoryRecordTask owner, boolean resumeAfterReward, Episode item, int position) {
        this.owner = owner;
        this.resumeAfterReward = resumeAfterReward;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // resumeAfterReward chooses between loading item at position through the owning task and
        // opening it directly through the outer controller.
        if (resumeAfterReward) {
            owner.loadEpisode(item, position);
        } else {
            AdController.openEpisode(owner.outer, item);
        }
        MaxRewardedAd rewardedAd = owner.outer.maxRewardedAd;
        // Tracking runs after the episode is started, whichever branch ran.
        AdTracker.track();
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        if (resumeAfterReward) {
            owner.loadEpisode(item, position);
        } else {
            AdController.openEpisode(owner.outer, item);
        }
    }
}
