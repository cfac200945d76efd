/*
 * Handles the end of a played ad. Only a fully completed view grants the reward for one episode at
 * the given position through the owning controller, then shows an interstitial from the host's ads
 * manager and records the end with AdTracker. Every other callback is empty.
 */
package app.ui.handlers;

import AC.AdTracker;

import com.lordalix.data.model.episode.LatestEpisodes;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleAdCallback implements PlayAdCallback {
   public final AdsHost.AdRewardController owner;
   public final LatestEpisodes episode;
   public final int position;

   public VungleAdCallback(AdsHost.AdRewardController owner, LatestEpisodes episode, int position) {
      this.owner = owner;
      this.episode = episode;
      this.position = position;
   }

   @Override
   public void creativeId(String creativeId) {
   }

   @Override
   public void onAdEnd(String id) {
   }

   @Override
   public void onAdEnd(String id, boolean completed, boolean isCtaClicked) {
      // An incomplete view returns early, so no reward, interstitial or tracking happens.
      if (!completed) {
         return;
      }
      this.owner.grantReward(this.episode, this.position);
      owner.host.adsManager.get().showInterstitial();
      new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {
            }

            @Override
            public void onError(String id, VungleException exception) {
            }
         };
      AdTracker.trackAdEnd();
   }

   @Override
   public void onAdClick(String id) {
   }

   @Override
   public void onAdLeftApplication(String id) {
   }

   @Override
   public void onAdRewarded(String id) {
   }

   @Override
   public void onAdStart(String id) {
   }

   @Override
   public void onAdViewed(String id) {
   }

   @Override
   public void onError(String id, VungleException exception) {
   }
}
