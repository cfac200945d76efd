/*
 * Unity Ads show listener for the serie details screen. Only completion does anything: it resumes
 * the activity with the stored History and Media, and click, failure and start are ignored.
 */
package app.ads2;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

public class SerieAdShowListener implements IUnityAdsShowListener {

    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;


    public SerieAdShowListener(SerieDetailsActivity serieDetailsActivity, History history, Media media) {
        this.activity = serieDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Runs for every completion state, since the state is not inspected.
        activity.resumeAfterAd(history, media);

    }
}
