/*
 * A single click handler dispatches on kind to one of thirteen branches, cases 0 to 12 plus a
 * default. Each instance carries an owner, a data object, an index, a payload and a dialog, which
 * onClick casts to the types its branch expects. Most branches take a QualityOption URL from an
 * ArrayList, pass it with an episode or media item to a playback helper, and then hide the dialog.
 * Kinds 1 and 6 instead read the configured ad network name and hand the episode and index to
 * network-specific ad listeners, then dismiss the dialog. The four constructors differ only in
 * argument order, and the last one fixes kind to 2.
 */
package app.ui.callbacks;

import AC.AdTracker;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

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
import com.lordalix.ui.animes.AnimeHost;
import com.lordalix.ui.base.BaseActivity;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.streaming.StreamingetailsActivity;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.Random;

import app.model2.Episode;
import app.model2.VideoLink;
import app.model3.Season;
import app.common.AppUtils;
import quality.QualityOption;
import repository.MediaRepository;
import sources.MediaSource2;
import app.streams.StreamGroup;
import app.ui.handlers.AdDisplayedListener;
import app.ui.handlers.AdsHost;
import app.ui.handlers.ContentLoader;
import app.ui.handlers.DetailsFragment;
import app.ui.handlers.QualityDialogCallback;
import app.ui.handlers.QualitySelectCallback;
import app.ui.handlers.RewardDismissListener;
import app.playback.HistoryWatcher;
import app.ads2.EasyPlexPlayerClickListener;
import app.ads2.QualityListener;
import app.playback2.QualityPickerCallback;
import app.playback2.UrlQualityCallback;
import player.ads.AppLovinAdListener3;
import player.ads.AppodealInterstitialListener;
import player.ads.FacebookInterstitialListener3;
import player.ads.InterstitialLoadCallback;
import player.ads.IronSourceInterstitialListener;
import player.ads.EpisodesAdapter;
import player.ads.StartAppCloseListener;
import player.ads.UnityPlayCallback;
import player.ads.VungleLoadCallback4;
import player.ads.VunglePlayListener;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick. Any value outside 0 to 12 falls to the default branch, which
     * expects a UrlQualityCallback owner and a StreamGroup payload.
     */
    public final int kind;
    /**
     * Owner, data and payload are stored as Object and cast only inside onClick, so a kind that
     * does not match the stored types fails with ClassCastException at click time, not at
     * construction.
     */
    public final Object owner;
    public final Object data;
    public final int index;
    public final Object payload;
    /**
     * Most branches hide this dialog, and kinds 1 and 6 dismiss it. hide() only makes it
     * invisible, while dismiss() removes it from the window.
     */
    public final Dialog dialog;

    /**
     * Argument order is owner, data, index, payload. The constructor below swaps index and
     * payload.
     */
    public ActionClickListener(Object owner, Object data, int index, Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.index = index;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final AnimeHost host = (AnimeHost) this.owner;
                // The index must be a valid position in this list of QualityOption entries, or
                // get() throws before any intent is built.
                final ArrayList qualities = ((ArrayList) this.data);
                final int pos = this.index;
                final History history = (History) this.payload;
                final Dialog dialog = this.dialog;
                // Open the chosen quality in VLC, or its store page when VLC is not installed
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) qualities.get(pos)).url), "video/*");
                // Binding the intent to one package means resolution fails with
                // ActivityNotFoundException when that package is absent, which sends control to
                // the store fallback.
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                Bundle headers = new Bundle();
                // The configured User-Agent goes into a Bundle that is attached under two extra
                // keys, so a player reading either key receives the same header.
                headers.putString("User-Agent", host.holder.outer.settings.getConfig().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    host.holder.outer.startActivity(intent);
                    // The dialog is hidden only after the activity starts. If the start throws,
                    // the dialog stays visible while the fallback runs.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    // A missing store app leaves the dialog up and opens nothing.
                    try {
                        host.holder.outer.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                return;
            }
            case 1: {
                final ContentLoader.EpisodeHolder holder = (ContentLoader.EpisodeHolder) this.owner;
                final LatestEpisodes ep = ((LatestEpisodes) this.data);
                final int qualityIndex = this.index;
                final String qualityLabel = (String) this.payload;
                final Dialog dialog = this.dialog;

                // Matching is an exact, case-sensitive string comparison. A name that matches none
                // of the branches shows no ad, and the dialog is still dismissed below.
                String ad = holder.outer.settings.getConfig().getAdNetwork();
                if ("Vungle".equals(ad)) {
                    holder.showVungle(ep, qualityIndex, qualityLabel);
                } else if ("AppNext".equals(ad)) {
                    holder.showAppNext(ep, qualityIndex, qualityLabel);
                } else if ("Ironsource".equals(ad)) {
                    holder.showIronSource(ep, qualityIndex, qualityLabel);
                } else if ("StartApp".equals(ad)) {
                    StartAppAd startAppAd = holder.outer.startAppAd;
                    new AdDisplayedListener(holder, qualityLabel, ep, qualityIndex);
                    AdTracker.onShow();
                } else if ("UnityAds".equals(ad)) {
                    holder.showUnity(ep, qualityIndex, qualityLabel);
                } else if ("Admob".equals(ad)) {
                    holder.showAdmob(ep, qualityIndex, qualityLabel);
                } else if ("Facebook".equals(ad)) {
                    holder.showFacebook(ep, qualityIndex, qualityLabel);
                } else if ("Appodeal".equals(ad)) {
                    BaseActivity activity = (BaseActivity) holder.outer.activity;
                    AdTracker.onShow();
                    Appodeal.setRewardedVideoCallbacks(new RewardDismissListener(holder, qualityLabel, ep, qualityIndex));
                } else if ("Auto".equals(ad)) {
                    // nextInt(7) returns 0 through 6, so each of the seven listed networks is
                    // chosen with about equal chance on every click.
                    switch (new Random().nextInt(7)) {
                        case 0: {
                            StartAppAd adInstance = holder.outer.startAppAd;
                            new AdDisplayedListener(holder, qualityLabel, ep, qualityIndex);
                            AdTracker.onShow();
                            break;
                        }
                        case 1:
                            holder.showUnity(ep, qualityIndex, qualityLabel);
                            break;
                        case 2: {
                            BaseActivity activity = (BaseActivity) holder.outer.activity;
                            AdTracker.onShow();
                            Appodeal.setRewardedVideoCallbacks(new RewardDismissListener(holder, qualityLabel, ep, qualityIndex));
                            break;
                        }
                        case 3:
                            holder.showFacebook(ep, qualityIndex, qualityLabel);
                            break;
                        case 4:
                            holder.showVungle(ep, qualityIndex, qualityLabel);
                            break;
                        case 5:
                            holder.showAppNext(ep, qualityIndex, qualityLabel);
                            break;
                        case 6:
                            holder.showIronSource(ep, qualityIndex, qualityLabel);
                            break;
                        default:
                            holder.showAdmob(ep, qualityIndex, qualityLabel);
                            break;
                    }
                }
                // The dialog is dismissed right after the chosen ad branch sets up its listener,
                // before any ad callback can run.
                dialog.dismiss();
                return;
            }
            case 2: {
                final QualitySelectCallback callback = (QualitySelectCallback) this.owner;
                final LatestEpisodes userId = ((LatestEpisodes) this.payload);
                final ArrayList streamQualities = ((ArrayList) this.data);
                final int index = this.index;
                final Dialog dialog = this.dialog;
                // The index picks the QualityOption. Its URL, the episode from the payload and the
                // callback's holder go to the static openStream.
                String url = ((QualityOption) streamQualities.get(index)).url;
                ContentLoader.EpisodeHolder.openStream(callback.holder, userId, url);
                dialog.hide();
                return;
            }
            case 3: {
                final DetailsFragment.MediaDetailsController.EpisodeStreamOwner owner = (DetailsFragment.MediaDetailsController.EpisodeStreamOwner) this.owner;
                final ArrayList episodes = ((ArrayList) this.data);
                final int firstEpisode = this.index;
                final Media media = (Media) this.payload;
                final Dialog dialog = this.dialog;
                // The index selects only the quality URL. The episode is always the first episode
                // of the first season, so index 2 streams the third URL for season 0, episode 0.
                // An empty season or episode list throws here.
                AppUtils.openEpisodeStream(owner.parent.outer.context, ((QualityOption) episodes.get(firstEpisode)).url,
                        (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), owner.parent.outer.repository);
                dialog.hide();
                return;
            }
            case 4: {
                final AdsHost.AdRewardController handler = (AdsHost.AdRewardController) this.owner;
                final LatestEpisodes episode = (LatestEpisodes) this.data;
                final String streamUrl = (String) this.payload;
                final int index = this.index;
                final Dialog dialog = this.dialog;

                // The reward controller receives the episode, the URL from the payload and the
                // index unchanged, and the dialog is hidden once that call returns.
                handler.grantReward(episode, streamUrl, index);
                dialog.hide();
                return;
            }
            case 5: {
                final QualityDialogCallback owner = (QualityDialogCallback) this.owner;
                final ArrayList urls = ((ArrayList) this.data);
                final int selectedIndex = this.index;
                final LatestEpisodes showEpisode = (LatestEpisodes) this.payload;
                final Dialog dialog = this.dialog;
                // The selected quality URL is streamed for the payload episode, using the holder's
                // outer context and settings.
                AppUtils.streamLatestEpisode(owner.holder.outer.context, ((QualityOption) urls.get(selectedIndex)).url, showEpisode, owner.holder.outer.settings);
                dialog.hide();
                return;
            }
            case 6: {
                final EpisodesAdapter.EpisodeViewHolder owner = ((EpisodesAdapter.EpisodeViewHolder) this.owner);
                final Context playerActivity = (Context)this.data;
                final Episode episode = (Episode)this.payload;
                final int index = this.index;
                final Dialog dialog = this.dialog;
                // AppLovin is matched against a string resource, while every other network here is
                // matched against a literal name.
                String adNetwork = owner.outer.settings.getConfig().getAdNetwork();
                if (playerActivity.getString(R.string.applovin).equals(adNetwork)) {
                    String appLovinUnit = owner.outer.settings.getConfig().getAppLovinAdUnit();
                    // With no AppLovin unit configured, a "not ready" message is shown and no
                    // listener is set. The dialog is still dismissed at the end.
                    if (appLovinUnit == null) {
                        AppUtils.showMessage(playerActivity, playerActivity.getString(R.string.rewards_ads_not_ready));
                    } else {
                        MaxInterstitialAd maxAd = owner.outer.maxAd;
                        AdTracker.onLoad();
                        AppLovinAdListener3 listener2 = new AppLovinAdListener3(owner, episode, index, playerActivity);
                        owner.outer.maxAd.setListener(listener2);
                    }
                } else if ("Vungle".equals(adNetwork)) {
                    owner.outer.settings.getConfig().getVunglePlacement();
                    new VungleLoadCallback4(owner);
                    AdTracker.onLoad();
                    String placement = owner.outer.settings.getConfig().getVunglePlacement();
                    AdConfig adConfig = new AdConfig();
                    VunglePlayListener playCallback = new VunglePlayListener(owner, episode, index, playerActivity);
                    // The placement from config plays with a default AdConfig. The play listener
                    // carries the episode, index and context so playback can continue from it.
                    Vungle.playAd(placement, adConfig, playCallback);
                } else if ("Ironsource".equals(adNetwork)) {
                    AdTracker.onLoad();
                    IronSourceInterstitialListener listener3 = new IronSourceInterstitialListener(owner, episode, index, playerActivity);
                    IronSource.setInterstitialListener(listener3);
                } else if ("AppNext".equals(adNetwork)) {
                    Interstitial mInterstitialAppnext = new Interstitial(playerActivity, owner.outer.settings.getConfig().getAppNextPlacement());
                    AdTracker.onLoad();
                    AdTracker.onLoad();
                    AdLoadedListener adLoadedCallback = AdLoadedListener.INSTANCE;
                    mInterstitialAppnext.setOnAdLoadedCallback(adLoadedCallback);
                    AdOpenedListener adOpenedCallback = AdOpenedListener.INSTANCE;
                    mInterstitialAppnext.setOnAdOpenedCallback(adOpenedCallback);
                    AdClickListener adClickedCallback = AdClickListener.INSTANCE;
                    mInterstitialAppnext.setOnAdClickedCallback(adClickedCallback);
                    // Only the close callback is specific to this click: it forwards the episode,
                    // index and context to owner.onClosed. The other callbacks are shared
                    // singleton instances.
                    mInterstitialAppnext.setOnAdClosedCallback(() -> owner.onClosed(episode, index, playerActivity));
                    AdErrorListener adErrorCallback = AdErrorListener.INSTANCE;
                    mInterstitialAppnext.setOnAdErrorCallback(adErrorCallback);
                } else if ("StartApp".equals(adNetwork)) {
                    StartAppAd mStartAppAd = owner.outer.startAppAd;
                    mStartAppAd.showAd(new StartAppCloseListener(owner, episode, index, playerActivity));
                    AdTracker.onShow();
                } else if ("UnityAds".equals(adNetwork)) {
                    String unityAdsId = owner.outer.settings.getConfig().getUnityPlacement();
                    if (unityAdsId == null) {
                        AppUtils.showMessage(playerActivity, playerActivity.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // The context is cast to the player activity for UnityAds.show, so this
                        // branch requires that the data object is that activity.
                        EasyPlexMainPlayer mainActivity = (EasyPlexMainPlayer) playerActivity;
                        owner.outer.settings.getConfig().getUnityPlacement();
                        com.unity3d.ads.UnityAds.show(mainActivity, owner.outer.settings.getConfig().getUnityInterstitialPlacementId(), new UnityPlayCallback(owner, episode, index, playerActivity));
                        AdTracker.onLoad();
                    }
                } else if ("Admob".equals(adNetwork)) {
                    String interAdUnit = owner.outer.settings.getConfig().getAdmobUnit();
                    if (interAdUnit == null) {
                        AppUtils.showMessage(playerActivity, playerActivity.getString(R.string.rewards_ads_not_ready));
                    } else {
                        new AdRequest.Builder().build();
                        owner.outer.settings.getConfig().getAdmobUnit();
                        // The load uses the interstitial ID, not the unit checked above.
                        // InterstitialLoadCallback receives the owner, context, episode and index
                        // for use after loading.
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(playerActivity, owner.outer.settings.getConfig().getAdmobInterstitialId(), new com.google.android.gms.ads.AdRequest.Builder().build(), new InterstitialLoadCallback(owner, playerActivity, episode, index));
                        AdTracker.onLoad();
                    }
                } else if ("Facebook".equals(adNetwork)) {
                    // The listener receives the ad instance as well as the episode, index and
                    // context. It is attached through the ad's load-config builder.
                    InterstitialAd adInstance = new InterstitialAd(playerActivity, owner.outer.settings.getConfig().getFacebookPlacement());
                    FacebookInterstitialListener3 callback = new FacebookInterstitialListener3(owner, adInstance, episode, index, playerActivity);
                    adInstance.buildLoadAdConfig().withAdListener(callback).build();
                    AdTracker.onLoad();
                } else if ("Appodeal".equals(adNetwork)) {
                    AppodealInterstitialListener interstitialCallback = new AppodealInterstitialListener(owner, playerActivity, episode, index);
                    Appodeal.setInterstitialCallbacks(interstitialCallback);
                }
                dialog.dismiss();
                return;
            }
            case 7: {
                final HistoryWatcher.CastAdHolder.PlayAdHolder playHolder = (HistoryWatcher.CastAdHolder.PlayAdHolder) this.owner;
                final ArrayList urls = ((ArrayList) this.data);
                final int selectedIndex = this.index;
                final Media media = (Media) this.payload;
                final Dialog dialog = this.dialog;

                // The shape is the same as kind 3: the quality comes from the index, and the
                // episode is always season 0, episode 0. The call goes to playEpisodeStream with
                // the parent's repository.
                AppUtils.playEpisodeStream(playHolder.parent.outer.context, ((QualityOption) urls.get(selectedIndex)).url,
                        (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), playHolder.parent.outer.repository);
                dialog.hide();
                return;
            }
            case 8: {
                final HistoryWatcher.CastAdHolder.StopAdHolder stopHolder = (HistoryWatcher.CastAdHolder.StopAdHolder) this.owner;
                final ArrayList urls = ((ArrayList) this.data);
                final int selectedIndex = this.index;
                final Media media = (Media) this.payload;
                final Dialog dialog = this.dialog;
                // The same selection as kind 7, but passed to streamEpisode instead.
                AppUtils.streamEpisode(stopHolder.parent.outer.context, ((QualityOption) urls.get(selectedIndex)).url,
                        (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), stopHolder.parent.outer.repository);
                dialog.hide();
                return;
            }
            case 9:{
                final EasyPlexPlayerClickListener.RewardHandler.Item holder = (EasyPlexPlayerClickListener.RewardHandler.Item) this.owner;
                final Episode episode = (Episode) this.payload;
                final int episodePosition = this.index;
                final ArrayList urls = ((ArrayList) this.data);
                final Dialog dialog = this.dialog;

                // The first quality URL and the first video are always used. episodePosition
                // reaches playQuality only as the episode position.
                holder.parent.playQuality(episode, episodePosition, ((QualityOption) urls.get(0)).url, (VideoLink) episode.getVideos().get(0));
                dialog.hide();
                return;
            }
            case 10: {
                // Like kind 9, the first video and the first quality are played. episodePosition
                // is passed on only as the episode position.
                final QualityListener listener = (QualityListener) this.owner;
                final Episode episode = (Episode) this.payload;
                final int episodePosition = this.index;
                final ArrayList urls = ((ArrayList) this.data);
                final Dialog dialog = this.dialog;

                listener.itemHolder.playQuality(episode, episodePosition, ((QualityOption) urls.get(0)).url, (VideoLink) episode.getVideos().get(0));
                dialog.hide();
                return;
            }
            case 11: {
                final StreamingetailsActivity activity = ((StreamingetailsActivity) this.owner);
                final Media media = (Media) this.data;
                final String streamUrl = (String) this.payload;
                final int index = this.index;
                final Dialog dialog = this.dialog;
                // All playback work is delegated to the activity, which receives the media, the
                // URL from the payload and the index.
                activity.playStream(media, streamUrl, index);
                dialog.hide();
                return;
            }
            case 12: {
                final QualityPickerCallback callback = (QualityPickerCallback) this.owner;
                final ArrayList urls = ((ArrayList) this.data);
                final Media mediaWrapper = (Media) this.payload;
                final int index = this.index;
                final Dialog dialog = this.dialog;
                
                Context context = callback.owner.parent.outer.context;
                // The first quality is always streamed. The index is used only to fetch and cast
                // an entry of the media's sources, so an out-of-range index or a non-MediaSource2
                // entry throws before streaming.
                String url = ((QualityOption) urls.get(0)).url;
                MediaRepository repository = callback.owner.parent.outer.mediaRepository;
                MediaSource2 source = (MediaSource2) mediaWrapper.getSources().get(index);
                AppUtils.streamMedia(context, url, mediaWrapper, repository);
                dialog.hide();
                return;
            }
            default: {
                final UrlQualityCallback callback = (UrlQualityCallback) this.owner;
                final ArrayList streamUrls = ((ArrayList) this.data);
                final int selectedIndex = this.index;
                final StreamGroup streamGroup = (StreamGroup) this.payload;
                final Dialog dialog = this.dialog;
                Context context = callback.owner.parent.outer.context;
                // The quality comes from selectedIndex, and the episode is always the first one in
                // the stream group.
                String streamUrl = ((QualityOption) streamUrls.get(selectedIndex)).url;
                Episode firstEpisode = (Episode) streamGroup.getEpisodes().get(0);
                MediaRepository repository = callback.owner.parent.outer.mediaRepository;
                AppUtils.streamEpisode(context, streamUrl, firstEpisode, repository);
                dialog.hide();
            }
        }
    }

    /**
     * Same fields as the first constructor, with payload placed before index.
     */
    public ActionClickListener(Object owner, Object data, Object payload, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.payload = payload;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * The episode is stored as the payload and the quality list as data, which matches the casts
     * in kinds 6, 9 and 10.
     */
    public ActionClickListener(Object owner, Episode episode, int index, ArrayList qualities, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = episode;
        this.index = index;
        this.data = qualities;
        this.dialog = dialog;
    }

    /**
     * Fixes kind to 2, so this constructor always builds the QualitySelectCallback branch.
     */
    public ActionClickListener(QualitySelectCallback callback, LatestEpisodes episode, ArrayList qualities, int index, Dialog dialog) {
        this.kind = 2;
        this.owner = callback;
        this.payload = episode;
        this.data = qualities;
        this.index = index;
        this.dialog = dialog;
    }
}
