package app.ui.handlers;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.lordalix.data.model.episode.LatestEpisodes;

/**
 * IronSource 광고 표시 콜백 클래스
 * 광고 상태 변화를 처리합니다.
 */
public class IronSourceRewardCallback implements RewardedVideoListener {
    
    public final AdController.AdCallback host;
    public final LatestEpisodes episode;
    
    public IronSourceRewardCallback(AdController.AdCallback host,
                                    final LatestEpisodes episode) {
        this.host = host;
        this.episode = episode;
    }
    
    @Override
    public void onRewardedVideoAdOpened() {
    }
    
    @Override
    public void onRewardedVideoAdClosed() {
    }
    
    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }
    
    @Override
    public void onRewardedVideoAdStarted() {
    }
    
    @Override
    public void onRewardedVideoAdEnded() {
    }
    
    /**
     * The episode opens when the reward callback fires or the show fails. Closes before a reward
     * do nothing, so in that case this listener never moves playback on.
     */
    @Override
    public void onRewardedVideoAdRewarded(final Placement placement) {
       this.host.proceedWithEpisode(this.episode);
    }
    
    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
        this.host.proceedWithEpisode(this.episode);
    }
    
    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
