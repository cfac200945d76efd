package app.ui.handlers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.lordalix.data.model.episode.LatestEpisodes;

/**
 * MAX(AppLovin) 광고 표시 콜백 클래스
 * 광고 상태 변화를 처리합니다.
 */
public class MaxRewardCallback implements MaxRewardedAdListener {
    
    public final AdController.AdCallback host;
    public final LatestEpisodes episode;
    
    public MaxRewardCallback(AdController.AdCallback host, final LatestEpisodes episode) {
        this.host = host;
        this.episode = episode;
    }
    
    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }
    
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        this.host.proceedWithEpisode(this.episode);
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
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        this.host.proceedWithEpisode(this.episode);
    }
    
    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }
    
    /**
     * Playback continues when the rewarded video finishes, not in onUserRewarded, which stays
     * empty. Load and display failures also open the episode, so the user is not left waiting.
     */
    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
       this.host.proceedWithEpisode(this.episode);

    }
    
    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
