/*
 * Opens the media that an ad was placed in front of once the ad show completes, choosing the
 * owner's open method by the media-type string given at construction. Only completion acts.
 * Clicks, starts and failures do nothing, so a failed show never opens the media.
 */
package app.ui.handlers;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lordalix.data.local.entity.Media;

public class UnityAdShowListener implements IUnityAdsShowListener {
   public final FeaturedAdapterFactory.MediaPresenterView owner;
   public final String mediaType;
   public final Media media;

   public UnityAdShowListener(FeaturedAdapterFactory.MediaPresenterView owner, String str, Media media) {
      this.owner = owner;
      this.mediaType = str;
      this.media = media;
   }

   @Override
   public void onUnityAdsShowClick(String adUnitId) {
   }

   @Override
   public void onUnityAdsShowComplete(String adUnitId, UnityAds.UnityAdsShowCompletionState state) {
      // Runs for every completion state, skipped or completed alike, because state is not checked.
      // An unrecognized type such as "episode" throws IllegalStateException with that value
      // appended to the message.
      switch(mediaType) {
         case "streaming":
            owner.openStreaming(this.media);
            break;
         case "anime":
            owner.openAnime(this.media);
            break;
         case "movie":
            owner.openMovie(this.media);
            break;
         case "serie":
            owner.openSerie(this.media);
            break;
         default:
            throw new IllegalStateException(android.support.v4.media.PlayerAdNetworkUtils.newStringBuilder("Unexpected value: ").append(mediaType).toString());
      }

   }

   @Override
   public void onUnityAdsShowFailure(String adUnitId, UnityAds.UnityAdsShowError error, String message) {
   }

   @Override
   public void onUnityAdsShowStart(String adUnitId) {
   }
}
