/*
 * Routes a click on a dialog item according to kind, and kind also fixes what owner and data must
 * be. Kind 0 reads the ad network name from the main player's settings and passes the chosen
 * response and position to that network's SDK through a callback that later plays the episode.
 * Kinds 1, 2 and any other value open a stream link taken from a catalog holder's data, using the
 * holder's outer context and media repository. Kind 0 dismisses the dialog, while the link kinds
 * only hide it.
 */
package player.callbacks;

import android.app.Dialog;
import android.view.View;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.common.AppUtils;
import app.ui.handlers.AdClickListener;
import app.ui.handlers.AdErrorListener2;
import app.ui.handlers.AdLoadedCallback;
import app.ui.handlers.AdOpenedCallback;
import app.playback2.DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryA;
import app.playback2.DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryB;
import app.playback2.DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryC;
import responses.CommentsResponse;
import AC.AdTracker;
import sources.MediaSource2;

// Handles a choice made in a dialog: the configured ad network in the player, or a selected link.
public final class AdChoiceClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick, and so the types of owner and data: 0 expects the main player
     * and a response, 1 an entry A holder and a Media, 2 and any other value entry B or C holders
     * with a response; a mismatch throws ClassCastException on click.
     */
    public final int kind;

    public final Object owner;

    public final Object data;

    /**
     * Position of the chosen item; kind 0 passes it on to the ad callbacks, and the other kinds
     * use it to index a videos list.
     */
    public final int index;

    public final Dialog dialog;

    public AdChoiceClickListener(Object owner, Object data, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.owner;
                CommentsResponse adData = (CommentsResponse) this.data;
                int position = this.index;
                // The configured name is compared in turn with string resources; the first match
                // wins, so the order of the checks decides the branch.
                String adNetwork = easyPlexMainPlayer.settingsManager.getSettings().getAdNetwork();
                if (easyPlexMainPlayer.getString(R.string.unityads).equals(adNetwork)) {
                    easyPlexMainPlayer.settingsManager.getSettings().getUnityInterstitialId();
                    // Unity shows its interstitial at once with the placement id, and the callback
                    // keeps the response and position for playback afterwards.
                    com.unity3d.ads.UnityAds.show(easyPlexMainPlayer, easyPlexMainPlayer.settingsManager.getSettings().getUnityInterstitialPlacementId(), new UnityAdsShowCallback(easyPlexMainPlayer, adData, position));
                    AdTracker.track();
                } else if (easyPlexMainPlayer.getString(R.string.applovin).equals(adNetwork)) {
                    // The AppLovin listener is set only when an interstitial id is configured,
                    // neither null nor empty; otherwise this branch makes no ad call.
                    if (!(easyPlexMainPlayer.settingsManager.getSettings().getApplovinInterstitialId() == null || easyPlexMainPlayer.settingsManager.getSettings().getApplovinInterstitialId().isEmpty())) {
                        MaxInterstitialAd interstitialAd = easyPlexMainPlayer.maxInterstitialAd;
                        AdTracker.track();
                        easyPlexMainPlayer.maxInterstitialAd.setListener(new AppLovinAdCallback(easyPlexMainPlayer, adData, position));
                    }
                } else if (easyPlexMainPlayer.getString(R.string.vungle).equals(adNetwork)) {
                    easyPlexMainPlayer.settingsManager.getSettings().getVunglePlacementId();
                    new VungleLoadCallback3(easyPlexMainPlayer);
                    AdTracker.track();
                    Vungle.playAd(easyPlexMainPlayer.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayCallback2(easyPlexMainPlayer, adData, position));
                } else if (easyPlexMainPlayer.getString(R.string.ironsource).equals(adNetwork)) {
                    AdTracker.track();
                    IronSource.setInterstitialListener(new IronSourceInterstitialCallback(easyPlexMainPlayer, adData, position));
                } else if (easyPlexMainPlayer.getString(R.string.appnext).equals(adNetwork)) {
                    Interstitial interstitial = new Interstitial(easyPlexMainPlayer, easyPlexMainPlayer.settingsManager.getSettings().getAppnextPlacementId());
                    AdTracker.track();
                    AdTracker.track();
                    // Loaded, opened, clicked and error events go to shared listener instances;
                    // only the closed callback carries this response and position.
                    interstitial.setOnAdLoadedCallback(AdLoadedCallback.oneInstance);
                    interstitial.setOnAdOpenedCallback(AdOpenedCallback.oneInstance);
                    interstitial.setOnAdClickedCallback(AdClickListener.MAIN_PLAYER);
                    interstitial.setOnAdClosedCallback(new AdClosedRouter(easyPlexMainPlayer, adData, position));
                    interstitial.setOnAdErrorCallback(AdErrorListener2.SECOND);
                } else if (easyPlexMainPlayer.getString(R.string.appnext).equals(adNetwork)) {
                    easyPlexMainPlayer.startAppAd.showAd(new AdDisplayCallback(easyPlexMainPlayer, adData, position));
                    AdTracker.trackDisplay();
                } else if (easyPlexMainPlayer.getString(R.string.admob).equals(adNetwork)) {
                    new AdRequest.Builder().build();
                    easyPlexMainPlayer.settingsManager.getSettings().getAdmobInterstitialId();
                    // AdMob loading is asynchronous: the load callback stores the ad on the player
                    // and attaches the full-screen callback that resumes playback on dismissal.
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(easyPlexMainPlayer, easyPlexMainPlayer.settingsManager.getSettings().getAdmobInterstitialId(), new com.google.android.gms.ads.AdRequest.Builder().build(), new InterstitialLoadCallback(easyPlexMainPlayer, adData, position));
                    AdTracker.track();
                } else if (easyPlexMainPlayer.getString(R.string.appodeal).equals(adNetwork)) {
                    AdTracker.trackDisplay();
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallback2(easyPlexMainPlayer, adData, position));
                }
                // Reached for every network, including a setting that matches none, so the dialog
                // closes even when no ad call was made.
                this.dialog.dismiss();
                return;
            case 1:
                DetailsCatalogEntryA viewHolder = (DetailsCatalogEntryA) this.owner;
                Media media = (Media) this.data;
                int linkPosition = this.index;
                // The chosen link is the video at index in the media's list; an index past its end
                // throws IndexOutOfBoundsException.
                MediaSource2 selectedSource = media.getVideos().get(linkPosition);
                AppUtils.startMediaStream(viewHolder.parent.outer.context, media.getVideos().get(linkPosition).getLink(), media, viewHolder.parent.outer.mediaRepository);
                this.dialog.hide();
                return;
            case 2:
                DetailsCatalogEntryB entry = (DetailsCatalogEntryB) this.owner;
                CommentsResponse serieResponse = (CommentsResponse) this.data;
                // Only the first episode of the response is used, and index picks one of its
                // videos; an empty episodes list throws.
                AppUtils.startSerieStream(entry.parent.outer.context, serieResponse.getEpisodes().get(0).getVideos().get(this.index).getLink(), serieResponse.getEpisodes().get(0), entry.parent.outer.mediaRepository);
                this.dialog.hide();
                return;
            default:
                DetailsCatalogEntryC animeEntry = (DetailsCatalogEntryC) this.owner;
                CommentsResponse response = (CommentsResponse) this.data;
                // Same lookup as kind 2, but the link is opened as an anime stream.
                AppUtils.startAnimeStream(animeEntry.parent.outer.context, response.getEpisodes().get(0).getVideos().get(this.index).getLink(), response.getEpisodes().get(0), animeEntry.parent.outer.mediaRepository);
                this.dialog.hide();
                return;
        }
    }
}
