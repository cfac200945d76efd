package app.ui.handlers;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lordalix.data.local.entity.Media;

import java.util.Objects;

/**
 * Rewarded-video callback bridge for gated media playback.
 * <p>
 * Only the rewarded-finished and show-failed events launch playback; the rest do nothing.
 */
public class RewardedVideoHandler implements RewardedVideoCallbacks {
  /** View holder that launches playback. */
  public final FeaturedAdapterFactory.MediaPresenterView presenter;

  /** Category token that selects the launch branch after the ad ends. */
  public final String category;

  /** Adapter item associated with the listener instance. */
  public final Media media;

  /**
   * category must be "streaming", "anime", "movie" or "serie". It is checked only once the reward
   * finishes or fails to show, so a bad value fails then, not here.
   */
  public RewardedVideoHandler(FeaturedAdapterFactory.MediaPresenterView mediaPresenterView, String str, Media media) {
    this.presenter = mediaPresenterView;
    this.category = str;
    this.media = media;
  }

  @Override // com.appodeal.ads.RewardedVideoCallbacks
  public void onRewardedVideoClicked() {
  }

  @Override // com.appodeal.ads.RewardedVideoCallbacks
  public void onRewardedVideoClosed(boolean finished) {
  }

  @Override // com.appodeal.ads.RewardedVideoCallbacks
  public void onRewardedVideoExpired() {
  }

  @Override // com.appodeal.ads.RewardedVideoCallbacks
  public void onRewardedVideoFailedToLoad() {
  }

  @Override // com.appodeal.ads.RewardedVideoCallbacks
  public void onRewardedVideoFinished(double amount, String name) {
    String str = this.category;
    // A null category throws NullPointerException here, before the switch.
    Objects.requireNonNull(str);
    switch (str) {
      case "streaming":
        this.presenter.playStreaming(this.media);
        return;
      case "anime":
        this.presenter.playAnime(this.media);
        return;
      case "movie":
        this.presenter.playMovie(this.media);
        return;
      case "serie":
        this.presenter.playSerie(this.media);
        return;
      default:
        // Any other value throws, so no playback starts for an unknown category.
        throw new IllegalStateException(android.support.v4.media.PlayerAdNetworkUtils.newStringBuilder("Unexpected value: ").append(this.category).toString());
    }
  }

  @Override // com.appodeal.ads.RewardedVideoCallbacks
  public void onRewardedVideoLoaded(boolean precache) {
  }

  @Override // com.appodeal.ads.RewardedVideoCallbacks
  public void onRewardedVideoShowFailed() {
    onRewardedVideoFinished(0, null);
  }

  @Override // com.appodeal.ads.RewardedVideoCallbacks
  public void onRewardedVideoShown() {
  }
}
