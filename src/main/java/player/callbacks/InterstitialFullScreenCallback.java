/*
 * Handles the AdMob interstitial's full-screen events for one load callback, reading the player,
 * response and index from it.
 */
package player.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import app.player3.VideoPlayerController;
import timber.log.Timber;

public class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback loadCallback;

    public InterstitialFullScreenCallback(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // On dismissal the player's interstitialAd reference is cleared before playback resumes.
        this.loadCallback.player.interstitialAd = null;
        Timber.d("The ad was dismissed.");
        // Episode number "1" resumes through playSerieEpisode and any other value through
        // playEpisode, as in the other ad callbacks.
        if (((VideoPlayerController) this.loadCallback.player.getPlayerController()).getEpisodeNumber().equals("1")) {
            EasyPlexMainPlayer easyPlexMainPlayer = loadCallback.player;
            easyPlexMainPlayer.playSerieEpisode(loadCallback.adData, loadCallback.index);
        } else {
            final EasyPlexMainPlayer easyPlexMainPlayer2 = loadCallback.player;
            easyPlexMainPlayer2.playEpisode(loadCallback.adData, loadCallback.index);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Showing the ad only logs; playback waits for dismissal.
        Timber.d("The ad was shown.");
    }
}
