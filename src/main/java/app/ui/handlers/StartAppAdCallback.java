package app.ui.handlers;

import AC.AdTracker;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.lordalix.data.model.episode.LatestEpisodes;

/**
 * StartApp 광고 표시 콜백 클래스
 * 광고 상태 변화를 처리합니다.
 */
public class StartAppAdCallback implements AdDisplayListener {
    
    public final AdsHost.AdRewardController host;
    public final LatestEpisodes episode;
    public final int position;
    
    public StartAppAdCallback(
            AdsHost.AdRewardController host, final LatestEpisodes episode, final int position) {
        this.host = host;
        this.episode = episode;
        this.position = position;
    }
    
    /**
     * The episode continues as soon as the ad is shown, not when it closes, and AdTracker then
     * records the display. If the ad is not displayed the episode continues without it. Hidden and
     * click events do nothing.
     */
    @Override
    public void adDisplayed(Ad ad) {
        this.host.proceedWithEpisode(this.episode, this.position);
        StartAppAd startAppAd = this.host.adsHost.startAppAd;
        AdTracker.trackDisplay();
    }
    
    @Override
    public void adHidden(Ad ad) {
    }
    
    @Override
    public void adNotDisplayed(Ad ad) {
        this.host.proceedWithEpisode(this.episode, this.position);
    }
    
    @Override
    public void adClicked(Ad ad) {
    }
}
