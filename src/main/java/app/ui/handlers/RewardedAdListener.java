/*
 * Bridges AppLovin MAX rewarded-ad callbacks to the details controller. Displaying an ad calls
 * AdTracker.track. A load failure, hiding or clicking does nothing, so an ad that never loads
 * never opens the media.
 */
package app.ui.handlers;

import AC.AdTracker;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.lordalix.data.local.entity.Media;

import java.util.Objects;

/**
 * Opens the media after the rewarded video completes, or at once if it fails to display. The
 * action string chooses which screen opens.
 */
public class RewardedAdListener implements MaxRewardedAdListener {
	public final DetailsFragment.MediaDetailsController parent;
	public final String action;
	public final Media media;

	public RewardedAdListener(DetailsFragment.MediaDetailsController mediaDetailsController, String action, Media media) {
		this.parent = mediaDetailsController;
		this.action = action;
		this.media = media;
	}

	@Override
	public void onAdLoaded(MaxAd maxAd) {
	}

	@Override
	public void onAdDisplayed(MaxAd maxAd) {
		MaxRewardedAd rewardedAd = this.parent.fragment.maxRewardedAd;
		AdTracker.track();
	}

	@Override
	public void onAdHidden(MaxAd maxAd) {
	}

	@Override
	public void onAdClicked(MaxAd maxAd) {
	}

	@Override
	public void onAdLoadFailed(String str, MaxError maxError) {
	}

	@Override
	public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
		// Reuses the completion handler, so a user whose ad cannot be shown still reaches the
		// media.
		onRewardedVideoCompleted(maxAd);
	}

	/**
	 * Empty: earning the reward opens nothing. Video completion (or a display failure) does.
	 */
	@Override
	public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
	}

	@Override
	public void onRewardedVideoStarted(MaxAd maxAd) {
	}

	@Override
	public void onRewardedVideoCompleted(MaxAd maxAd) {
		// A null action throws NullPointerException from requireNonNull. Any string other than the
		// four cases throws IllegalStateException; the match is case-sensitive, so "Serie" with a
		// capital S fails.
		switch (Objects.requireNonNull(this.action)) {
			case "streaming":
				this.parent.openStreaming(this.media);
				break;
			case "movie":
				this.parent.openMovie(this.media);
				break;
			case "anime":
				this.parent.openAnime(this.media);
				break;
			case "serie":
				this.parent.openSerie(this.media);
				break;
			default:
				throw new IllegalStateException("Unexpected value: " + this.action);
		}
	}
}
