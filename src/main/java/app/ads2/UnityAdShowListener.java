/*
 * Starts an episode once a Unity ad finishes showing, taking the rewarded or plain path fixed at
 * construction. Show failures, starts and clicks are ignored, so a failed show starts nothing from
 * here.
 */
package app.ads2;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.model2.Episode;

public class UnityAdShowListener implements IUnityAdsShowListener {
    public final LibraryCatalog.LibraryCatalogEntry owner;
    public final boolean rewarded;
    public final Episode item;
    /**
     * This value is used only on the rewarded path, where it is passed to playWithReward.
     */
    public final int position;

    public UnityAdShowListener(
            LibraryCatalog.LibraryCatalogEntry owner,
            boolean rewarded,
            Episode item,
            int position
    ) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onUnityAdsShowFailure(
            String placementId,
            UnityAds.UnityAdsShowError error,
            String message
    ) {
        // Não usado
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        // Não usado
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        // Não usado
    }

    /**
     * The completion state is not read, so a skipped ad and a completed ad both start the episode.
     */
    @Override
    public void onUnityAdsShowComplete(
            String placementId,
            UnityAds.UnityAdsShowCompletionState state
    ) {
        // Após mostrar o anúncio, inicia o episódio (com ou sem recompensa)
        if (rewarded) {
            owner.playWithReward(item, position);
        } else {
            LibraryCatalog.launchPlayer(owner.catalog, item);
        }
    }
}
