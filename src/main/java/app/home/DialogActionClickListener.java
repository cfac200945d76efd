/*
 * Handles a tap on a dialog button by running one of five actions chosen by the constructor's
 * action code, then closing the dialog. The owner and item fields are untyped and cast inside each
 * branch, so whoever builds the listener must pair each action code with the matching owner and
 * item types. Action 0 cancels a subscription, action 2 sets up an interstitial from the ad
 * network named in the settings, and actions 1, 3 and the default start episode playback. Actions
 * 0 and 2 dismiss the dialog, while the other three only hide it.
 */
package app.home;

import AC.AdTracker;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ui.handlers.AdController;
import app.ui.handlers.EpisodeLinkObserver;
import app.model.UserProfile;
import app.model2.Episode;
import app.model2.VideoLink;
import app.ads2.LibraryCatalog;
import app.common.AppUtils;
import app.player3.VideoPlayerController;
import player.ads.AdMediaAdapter;
import player.ads.AppLovinAdListener4;
import player.ads.VungleLoadCallbackNoOpB;
import player.ads.PlayAdListener;
import player.ads.IronSourceAdListener2;
import player.ads.UnityShowListener2;
import player.ads.AdMobLoadCallback2;
import player.ads.FacebookInterstitialListener;
import player.ads.AppodealMediaListener;
import player.ads.StartAppDisplayListener2;
import player.callbacks.AdLoadedHandler;
import player.callbacks.AdOpenedHandler;
import player.callbacks.AdClickHandler;
import player.callbacks.AdClosedHandler;
import player.callbacks.AdErrorHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 3 have their own branches. Any other value runs the branch that plays a
     * LatestEpisodes item from an EpisodeDetailsActivity.
     */
    public final int action;
    /**
     * Holds a HomeFragment, EpisodeLinkObserver, AdMediaAdapter.MediaViewHolder,
     * LibraryCatalog.LibraryCatalogEntry or EpisodeDetailsActivity for actions 0 to 3 and the
     * default. A mismatched type throws ClassCastException at the cast in onClick.
     */
    public final Object owner;
    /**
     * Holds a UserProfile, LatestEpisodes, Media, Episode or LatestEpisodes for actions 0 to 3 and
     * the default, cast in the same way as owner.
     */
    public final Object item;
    public final Dialog dialog;

    public DialogActionClickListener(Object obj, Object obj2, Dialog dialog, int i) {
        this.action = i;
        this.owner = obj;
        this.item = obj2;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HomeFragment fragment = (HomeFragment) this.owner;
                UserProfile profile = (UserProfile) this.item;
                Dialog dialog = this.dialog;
                int i = HomeFragment.defaultResultCode;
                Objects.requireNonNull(fragment);
                // The profile type picks the cancel call. "paypal" uses cancelSubscription, and
                // "stripe" uses cancelStripeSubscription. A null, empty or any other type also
                // uses cancelSubscription, but with a different subscriber. The null check comes
                // before getType().equals, so a null type never reaches the equals call.
                if (profile.getType() != null && !profile.getType().isEmpty() && profile.getType().equals("paypal")) {
                    // The request runs on the io scheduler and its result is delivered on the
                    // Android main thread, so the subscriber may update views.
                    fragment.settingsStore.cancelSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndSubscriber(fragment));
                } else if (profile.getType() != null && !profile.getType().isEmpty() && profile.getType().equals("stripe")) {
                    fragment.settingsStore.cancelStripeSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndObserver(fragment));
                } else {
                    fragment.settingsStore.cancelSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndHandler(fragment));
                }
                // The dialog closes at once, before the cancel request has answered; the outcome
                // reaches the fragment only through the subscriber.
                dialog.dismiss();
                return;
            case 1:
                EpisodeLinkObserver episodeLinkObserver = (EpisodeLinkObserver) this.owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                Dialog dialog2 = this.dialog;
                // Playback goes through the observer's parent with the episode's own link. hide
                // keeps the dialog object attached to its window, unlike dismiss.
                AdController.AdCallback.play(episodeLinkObserver.parent, latestEpisodes, latestEpisodes.getLink());
                dialog2.hide();
                return;
            case 2:
                AdMediaAdapter.MediaViewHolder mediaViewHolder = (AdMediaAdapter.MediaViewHolder) this.owner;
                Media media = (Media) this.item;
                Dialog dialog3 = this.dialog;
                ((EasyPlexMainPlayer) mediaViewHolder.adapter.host).setAdShowing(true);
                // The player is marked as showing an ad before any network is matched. The network
                // name from settings is then compared with localized string resources in turn, and
                // the first equal one wins. A null or unknown name matches none of the branches
                // and only dismisses the dialog. The host must be an EasyPlexMainPlayer, or the
                // cast throws.
                String adNetwork = mediaViewHolder.adapter.settingsProvider.getSettings().getAdNetwork();
                if (mediaViewHolder.adapter.context.getString(R.string.applovin).equals(adNetwork)) {
                    MaxInterstitialAd maxInterstitialAd = mediaViewHolder.adapter.maxInterstitial;
                    AdTracker.track();
                    // The AppLovin listener is given the holder and the media, so its callbacks
                    // know which item the ad belongs to.
                    mediaViewHolder.adapter.maxInterstitial.setListener(new AppLovinAdListener4(mediaViewHolder, media));
                } else if (mediaViewHolder.adapter.context.getString(R.string.vungle).equals(adNetwork)) {
                    String placementId = mediaViewHolder.adapter.settingsProvider.getSettings().getVungleId();
                    new VungleLoadCallbackNoOpB(mediaViewHolder);
                    AdTracker.track();
                    // Vungle plays from the placement id stored in settings with a default
                    // AdConfig, and PlayAdListener receives the holder and the media.
                    Vungle.playAd(mediaViewHolder.adapter.settingsProvider.getSettings().getVungleId(), new AdConfig(), new PlayAdListener(mediaViewHolder, media));
                } else if (mediaViewHolder.adapter.context.getString(R.string.ironsource).equals(adNetwork)) {
                    AdTracker.track();
                    IronSource.setInterstitialListener(new IronSourceAdListener2(mediaViewHolder, media));
                } else if (mediaViewHolder.adapter.context.getString(R.string.appnext).equals(adNetwork)) {
                    // A new Appnext Interstitial is created on every tap and stored on the
                    // adapter, replacing any earlier one. Its five callbacks are set below. Only
                    // the closed callback carries the holder and the media; the loaded, opened,
                    // clicked and error callbacks use shared INSTANCE handlers.
                    mediaViewHolder.adapter.interstitial = new Interstitial(mediaViewHolder.adapter.context, mediaViewHolder.adapter.settingsProvider.getSettings().getAppnextId());
                    Interstitial interstitial = mediaViewHolder.adapter.interstitial;
                    AdTracker.track();
                    Interstitial interstitial2 = mediaViewHolder.adapter.interstitial;
                    AdTracker.track();
                    mediaViewHolder.adapter.interstitial.setOnAdLoadedCallback(AdLoadedHandler.INSTANCE);
                    mediaViewHolder.adapter.interstitial.setOnAdOpenedCallback(AdOpenedHandler.INSTANCE);
                    mediaViewHolder.adapter.interstitial.setOnAdClickedCallback(AdClickHandler.INSTANCE);
                    mediaViewHolder.adapter.interstitial.setOnAdClosedCallback(new AdClosedHandler(mediaViewHolder, media, 1));
                    mediaViewHolder.adapter.interstitial.setOnAdErrorCallback(AdErrorHandler.INSTANCE);
                } else if (mediaViewHolder.adapter.context.getString(R.string.startapp).equals(adNetwork)) {
                    StartAppAd startAppAd = mediaViewHolder.adapter.startAppAd;
                    // Uses the adapter's existing StartAppAd, so that field must already be set
                    // before this branch runs, or the call throws NullPointerException.
                    startAppAd.showAd(new StartAppDisplayListener2(mediaViewHolder, media));
                    AdTracker.trackDisplay();
                } else if (mediaViewHolder.adapter.context.getString(R.string.unityads).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) mediaViewHolder.adapter.host).setAdShowing(true);
                    ((VideoPlayerController) ((EasyPlexMainPlayer) mediaViewHolder.adapter.context).getPlayerController()).setPlayWhenReady(false);
                    // Unity needs an activity. The adapter's context is cast to
                    // EasyPlexMainPlayer, which throws if the context is any other kind, and
                    // playback is paused first by clearing playWhenReady.
                    AdMediaAdapter adMediaAdapter = mediaViewHolder.adapter;
                    EasyPlexMainPlayer player = (EasyPlexMainPlayer) adMediaAdapter.context;
                    adMediaAdapter.settingsProvider.getSettings().getUnityId();
                    com.unity3d.ads.UnityAds.show(player, adMediaAdapter.settingsProvider.getSettings().getUnityId(), new UnityShowListener2(mediaViewHolder, media));
                    AdTracker.track();
                } else if (mediaViewHolder.adapter.context.getString(R.string.admob).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) mediaViewHolder.adapter.host).setAdShowing(true);
                    new AdRequest.Builder().build();
                    AdMediaAdapter adMediaAdapter = mediaViewHolder.adapter;
                    Context context = adMediaAdapter.context;
                    adMediaAdapter.settingsProvider.getSettings().getAdmobId();
                    // The Google Mobile Ads interstitial loads asynchronously with the AdMob unit
                    // id from settings and a fresh AdRequest. AdMobLoadCallback2 receives either
                    // the loaded ad or the failure, together with the holder and the media.
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(context, adMediaAdapter.settingsProvider.getSettings().getAdmobId(), new com.google.android.gms.ads.AdRequest.Builder().build(), new AdMobLoadCallback2(mediaViewHolder, media));
                    AdTracker.track();
                } else if (mediaViewHolder.adapter.context.getString(R.string.facebook).equals(adNetwork)) {
                    AdMediaAdapter adMediaAdapter2 = mediaViewHolder.adapter;
                    // The Facebook Audience Network interstitial is built from the placement id in
                    // settings. Its listener is attached through buildLoadAdConfig and also
                    // receives the ad object itself.
                    InterstitialAd interstitialAd = new InterstitialAd(adMediaAdapter2.context, adMediaAdapter2.settingsProvider.getSettings().getFacebookId());
                    interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(mediaViewHolder, interstitialAd, media)).build();
                    AdTracker.track();
                } else if (mediaViewHolder.adapter.context.getString(R.string.appodeal).equals(adNetwork)) {
                    // Appodeal callbacks are registered through a static call on the library
                    // rather than on an ad object held by the adapter.
                    Appodeal.setInterstitialCallbacks(new AppodealMediaListener(mediaViewHolder, media));
                }
                dialog3.dismiss();
                return;
            case 3:
                LibraryCatalog.LibraryCatalogEntry libraryCatalogEntry = (LibraryCatalog.LibraryCatalogEntry) this.owner;
                Episode episode = (Episode) this.item;
                Dialog dialog4 = this.dialog;
                // Plays the first entry of the episode's video list, cast to VideoLink, so an
                // empty list makes get(0) fail. Context and settings come from the catalog behind
                // the entry.
                AppUtils.playEpisode(libraryCatalogEntry.catalog.context, ((VideoLink) episode.getVideos().get(0)).getLink(), episode, libraryCatalogEntry.catalog.settingsManager);
                dialog4.hide();
                return;
            default:
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.owner;
                LatestEpisodes latestEpisodes2 = (LatestEpisodes) this.item;
                Dialog dialog5 = this.dialog;
                // requireNonNull makes a null owner fail here with NullPointerException instead of
                // inside playLatestEpisode.
                Objects.requireNonNull(activity);
                // settingsManager is read from the activity itself, whereas action 3 takes it from
                // the catalog.
                AppUtils.playLatestEpisode(activity, latestEpisodes2.getLink(), latestEpisodes2, activity.settingsManager);
                dialog5.hide();
                return;
        }
    }
}
