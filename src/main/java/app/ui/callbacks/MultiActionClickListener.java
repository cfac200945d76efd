package app.ui.callbacks;

import AC.AdsHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import app.callbacks.ClickDispatcher;
import app.common.DialogHelper;
import app.common.AppUtils;
import app.ui.handlers.EpisodeLinkObserver;
import player.ads.AppLovinAdListener;
import app.ui.handlers.AppnextAdErrorListener;
import player.ads.AppodealAdListener;
import player.ads.FacebookAdListener;
import player.ads.InterstitialLoadListener;
import player.ads.IronSourceAdListener;
import player.ads.MediaAdsAdapter;
import player.ads.StartAppAdListener;
import player.ads.UnityAdShowListener;
import player.ads.VunglePlayCallback;
import app.player3.VideoPlayerController;
import ads.listeners.AdClickedListener;
import ads.listeners.AdClosedListener;
import ads.listeners.NotificationAdLoadedListener;
import ads.listeners.NotificationAdOpenedListener;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

/**
 * One click listener shared by several screens. kind picks the branch, and tag, mValue and iValue
 * are cast to whatever that branch expects. If kind and the arguments don't match, the click fails
 * with a ClassCastException.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object tag;
    public final Object mValue;
    public final Object iValue;

    /**
     * Arguments arrive in the order tag, mValue, iValue, kind. Any kind other than 0 to 3 runs the
     * share branch.
     */
    public MultiActionClickListener(Object object, Object object2, Object object3, int i) {
        this.kind = i;
        this.tag = object;
        this.mValue = object2;
        this.iValue = object3;
    }

    @Override
    public final void onClick(View v) {
        // The default label is written first, but the numbered cases still match first. Only
        // values outside 0..3 reach the share code.
        switch (kind) {
            default:
                // Share branch. tag is the streaming details activity, mValue is the title and
                // iValue is the id appended to the streaming link.
                StreamingetailsActivity ActivityTag = (StreamingetailsActivity) tag;
                Intent i2 = new Intent();
                i2.setAction(Intent.ACTION_SEND);
                Bundle b2 = new Bundle();
                // The app name and Play Store URL are read from appSettings at click time. Both
                // Uri values are concatenated as their string form.
                b2.putString(Intent.EXTRA_TEXT, "Assista '" + ((String) mValue) + "' disponível no " +
                        ActivityTag.appSettings.get().getAppName() + "  " +
                        Uri.parse("https://app.example/streaming/" + ((String) iValue)) + " -  Instale o app pelo Google Play " + Uri.parse(ActivityTag.appSettings.get().getPlayStoreUrl()));
                i2.putExtras(b2);
                i2.setType("text/plain");
                ActivityTag.startActivity(i2);
                break;
            case 0:
                // Case 0 plays anime media. tag is the activity, mValue the Media and iValue the
                // History handed to playMedia.
                AnimeDetailsActivity tagAnimeDetailsActivity = (AnimeDetailsActivity) tag;
                Media mD2 = (Media) mValue;
                History mH = (History) iValue;
                int i = AnimeDetailsActivity.REQUEST_CODE;
                // Premium media plays straight away only when the user is premium too.
                if (mD2.getPremium() == 1 && tagAnimeDetailsActivity.authManager.get().getPremium() == 1) {
                    tagAnimeDetailsActivity.sessionManager.get();
                    tagAnimeDetailsActivity.playMedia(mH, mD2);
                } else {
                    // The watch-ads dialog opens only when watch-ads-to-unlock is 1, the media's
                    // premium flag is not 1 and the user's premium flag is 0.
                    if (tagAnimeDetailsActivity.settingsManager.get().getWatchAdsToUnlock() != 1 || mD2.getPremium() == 1 || tagAnimeDetailsActivity.authManager.get().getPremium() != 0) {
                        // With unlocking off and free media, playback starts. Otherwise a premium
                        // user still plays free media, and every other combination gets the
                        // premium dialog (for example, premium media with a non-premium user).
                        if (tagAnimeDetailsActivity.settingsManager.get().getWatchAdsToUnlock() == 0 && mD2.getPremium() == 0) {
                            tagAnimeDetailsActivity.playMedia(mH, mD2);
                        } else if (!(tagAnimeDetailsActivity.authManager.get().getPremium() == 1 && mD2.getPremium() == 0)) {
                            DialogHelper.showPremiumDialog(tagAnimeDetailsActivity);
                        } else {
                            tagAnimeDetailsActivity.playMedia(mH, mD2);
                        }
                    } else {
                        final Dialog dialog = new Dialog(tagAnimeDetailsActivity);
                        // 1 is Window.FEATURE_NO_TITLE. It has to be requested before
                        // setContentView, or the window rejects it.
                        dialog.requestWindowFeature(1);
                        int dialog_subscribe = R.layout.dialog_subscribe;
                        dialog.setContentView(dialog_subscribe);
                        dialog.setCancelable(false);
                        // A transparent background lets the layout's own shape show through.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams window = new WindowManager.LayoutParams();
                        window.copyFrom(dialog.getWindow().getAttributes());
                        // 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both width and height.
                        window.gravity = 80;
                        window.width = -1;
                        window.height = -1;
                        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(tagAnimeDetailsActivity, dialog, 3));
                        // The watch-ads button carries the history and media so playback can start
                        // with them after the ad path.
                        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ActionClickListener4(tagAnimeDetailsActivity, mH, mD2, dialog, 0));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 0));
                        dialog.show();
                        // The params are copied before show() and applied to the window once it is
                        // showing.
                        dialog.getWindow().setAttributes(window);
                    }
                }
                break;
            case 1:
                // Case 1 opens the latest episode through the observer's owner. The dialog is
                // hidden, not dismissed, so it stays attached and can be shown again.
                EpisodeLinkObserver EpisodeLinkObserver = (EpisodeLinkObserver) tag;
                LatestEpisodes latestEpisodes = (LatestEpisodes) mValue;
                Dialog dialog1 = (Dialog) iValue;
                AppUtils.openLatestEpisode(EpisodeLinkObserver.parent.owner.context, latestEpisodes.getLink(), latestEpisodes, EpisodeLinkObserver.parent.owner.settingsManager);
                dialog1.hide();
                break;
            case 2:
                // Case 2. tag is a view holder whose owner adapter's host and context are cast to
                // EasyPlexMainPlayer, so this branch works only inside that player.
                MediaAdsAdapter.MediaViewHolder StreamViewHolder = (MediaAdsAdapter.MediaViewHolder) tag;
                Media mediaFeature = (Media) mValue;
                Dialog dialog2 = (Dialog) iValue;
                ((EasyPlexMainPlayer) StreamViewHolder.owner.host).setAdShowing(true);
                // The network is chosen by comparing the remote config value with string
                // resources. If nothing matches, no ad code runs but the dialog is still
                // dismissed.
                String interstitialAdType = StreamViewHolder.owner.remoteConfig.get().getInterstitialAdNetwork();
                if (StreamViewHolder.owner.context.getString(R.string.applovin).equals(interstitialAdType)) {
                    MaxInterstitialAd maxInterstitialAd = StreamViewHolder.owner.appLovinAd;
                    AdsHelper.skipAd();
                    StreamViewHolder.owner.appLovinAd.setListener(new AppLovinAdListener(StreamViewHolder, mediaFeature));
                } else if (StreamViewHolder.owner.context.getString(R.string.vungle).equals(interstitialAdType)) {
                    ((EasyPlexMainPlayer) StreamViewHolder.owner.host).setAdShowing(true);
                    ((VideoPlayerController) ((EasyPlexMainPlayer) StreamViewHolder.owner.context).getPlayerController()).setPlayWhenReady(false);
                    // Vungle, IronSource, Appnext and Unity pause the player with
                    // setPlayWhenReady(false) before their ad call.
                    Vungle.playAd(StreamViewHolder.owner.remoteConfig.get().getVunglePlacementId(), new AdConfig(), new VunglePlayCallback(StreamViewHolder, mediaFeature));
                } else if (StreamViewHolder.owner.context.getString(R.string.ironsource).equals(interstitialAdType)) {
                    ((EasyPlexMainPlayer) StreamViewHolder.owner.host).setAdShowing(true);
                    ((VideoPlayerController) ((EasyPlexMainPlayer) StreamViewHolder.owner.context).getPlayerController()).setPlayWhenReady(false);
                    AdsHelper.skipAd();
                    IronSource.setInterstitialListener(new IronSourceAdListener(StreamViewHolder.owner, mediaFeature));
                } else if (StreamViewHolder.owner.context.getString(R.string.appnext).equals(interstitialAdType)) {
                    ((EasyPlexMainPlayer) StreamViewHolder.owner.host).setAdShowing(true);
                    ((VideoPlayerController) ((EasyPlexMainPlayer) StreamViewHolder.owner.context).getPlayerController()).setPlayWhenReady(false);
                    // A new Appnext interstitial replaces the one held on the owner on every
                    // click. Only the closed callback receives the media.
                    StreamViewHolder.owner.appnextAd = new Interstitial(StreamViewHolder.owner.context, StreamViewHolder.owner.remoteConfig.get().getAppnextPlacementId());
                    AdsHelper.skipAd();
                    Interstitial appnextInterstitial = StreamViewHolder.owner.appnextAd;
                    AdsHelper.skipAd();
                    StreamViewHolder.owner.appnextAd.setOnAdLoadedCallback(NotificationAdLoadedListener.INSTANCE_TWO);
                    StreamViewHolder.owner.appnextAd.setOnAdOpenedCallback(NotificationAdOpenedListener.INSTANCE_TWO);
                    StreamViewHolder.owner.appnextAd.setOnAdClickedCallback(AdClickedListener.INSTANCE_TWO);
                    StreamViewHolder.owner.appnextAd.setOnAdClosedCallback(new AdClosedListener(StreamViewHolder.owner, mediaFeature, 2));
                    StreamViewHolder.owner.appnextAd.setOnAdErrorCallback(AppnextAdErrorListener.NO_OP_FIRST);
                } else if (StreamViewHolder.owner.context.getString(R.string.startapp).equals(interstitialAdType)) {
                    MediaAdsAdapter mediaAdsAdapterStartapp = StreamViewHolder.owner;
                    StartAppAd startAppAd = mediaAdsAdapterStartapp.startAppAd;
                    new StartAppAdListener(mediaAdsAdapterStartapp, mediaFeature);
                    AdsHelper.skipAdForResult();
                } else if (StreamViewHolder.owner.context.getString(R.string.unityads).equals(interstitialAdType)) {
                    MediaAdsAdapter mediaAdsAdapterUnity = StreamViewHolder.owner;
                    ((EasyPlexMainPlayer) mediaAdsAdapterUnity.host).setAdShowing(true);
                    ((VideoPlayerController) ((EasyPlexMainPlayer) mediaAdsAdapterUnity.context).getPlayerController()).setPlayWhenReady(false);
                    EasyPlexMainPlayer unityPlayer = (EasyPlexMainPlayer) mediaAdsAdapterUnity.context;
                    mediaAdsAdapterUnity.remoteConfig.get().getUnityInterstitialPlacementId();
                    new UnityAdShowListener(mediaAdsAdapterUnity, mediaFeature);
                    AdsHelper.skipAd();
                } else if (StreamViewHolder.owner.context.getString(R.string.admob).equals(interstitialAdType)) {
                    MediaAdsAdapter mediaAdsAdapterAdmob = StreamViewHolder.owner;
                    ((EasyPlexMainPlayer) mediaAdsAdapterAdmob.host).setAdShowing(true);

                    AdRequest adRequest = new AdRequest.Builder().build();
                    Context admobContext = mediaAdsAdapterAdmob.context;
                    mediaAdsAdapterAdmob.remoteConfig.get().getAdmobInterstitialId();
                    InterstitialLoadListener interstitialLoadListener = new InterstitialLoadListener(mediaAdsAdapterAdmob, mediaFeature);
                    AdsHelper.skipAd();
                } else if (StreamViewHolder.owner.context.getString(R.string.facebook).equals(interstitialAdType)) {
                    MediaAdsAdapter mediaAdsAdapterFacebook = StreamViewHolder.owner;
                    InterstitialAd interstitialAd = new InterstitialAd(mediaAdsAdapterFacebook.context, mediaAdsAdapterFacebook.remoteConfig.get().getFacebookPlacementId());
                    InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(new FacebookAdListener(mediaAdsAdapterFacebook, interstitialAd, mediaFeature)).build();
                    AdsHelper.skipAd();
                } else if (StreamViewHolder.owner.context.getString(R.string.appodeal).equals(interstitialAdType)) {
                    MediaAdsAdapter mediaAdsAdapterAppdeal = StreamViewHolder.owner;
                    Appodeal.setInterstitialCallbacks(new AppodealAdListener(mediaAdsAdapterAppdeal, mediaFeature));
                }
                // Reached from every network branch, including when none matches.
                dialog2.dismiss();
                break;
            case 3:
                // Case 3 works like case 1, but from the episode details activity and through
                // playLatestEpisode.
                EpisodeDetailsActivity episode_details_activity = (EpisodeDetailsActivity) tag;
                LatestEpisodes latest_episodes = (LatestEpisodes) mValue;
                Dialog dialog = (Dialog) iValue;
                AppUtils.playLatestEpisode(episode_details_activity, latest_episodes.getLink(), latest_episodes, episode_details_activity.settingsManager);
                dialog.hide();
                break;
        }
    }
}
