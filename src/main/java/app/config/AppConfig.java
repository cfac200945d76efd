/*
 * Holds the app's remote settings as one mutable object that Gson fills from a JSON document; each
 * @SerializedName gives the exact key a field is read from and written to. Numeric switches are
 * plain ints, so a key missing from the JSON leaves 0, while the String fields and the two Integer
 * fields stay null. Most methods are plain accessors, and many getters under different names read
 * one shared field, so one JSON key or one setter changes every alias of it at once. A group of
 * transient public fields carries values that code assigns at run time and that stay out of the
 * JSON. getAdConfig and getStreamLinkMode derive their results, and incrementAdCounter bumps a
 * static counter in AppUtils.
 */
package app.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppConfig {

    /**
     * An Integer, not an int, so a response without "id" leaves it null rather than 0; code that
     * unboxes it into an int must check for null first or it throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("app_name")
    @Expose
    private String appName;
    @SerializedName("app_url_android")
    @Expose
    private String appUrlAndroid;
    @SerializedName("app_packagename")
    @Expose
    private String appPackagename;
    @SerializedName("twitter_url")
    @Expose
    private String twitterUrl;
    @SerializedName("telegram_url")
    @Expose
    private String telegramUrl;
    @SerializedName("facebook_url")
    @Expose
    private String facebookUrl;
    @SerializedName("instagram_url")
    @Expose
    private String instagramUrl;
    /**
     * Also returned by getAdIdPrimary and getAdMobAppId, which read this field directly, so all
     * three results follow the "ad_app_id" key together.
     */
    @SerializedName("ad_app_id")
    @Expose
    private String adAppId;
    /**
     * From here on, each int switch reads 0 when its key is absent, because Gson leaves the
     * field's default in place. A value outside 0 and 1 is stored as sent, because neither parsing
     * nor the setters clamp it; a server value of 2 reaches every caller as 2.
     */
    @SerializedName("ad_interstitial")
    @Expose
    private int adInterstitial;
    /**
     * Read raw by getAdsPlayer and through getAdConfig, which turns exactly 0 into null.
     * setAdsPlayer therefore changes both results at once.
     */
    @SerializedName("ads_player")
    @Expose
    private int adsPlayer;
    @SerializedName("ad_banner")
    @Expose
    private int adBanner;
    /**
     * Returned under getAdUnitIdInterstitial, getAdmobInterstitialId, getAdmobUnit, getAdMobId,
     * getAdMobInterstitialId, getAdmobInterstitialUnitId, getAdPlacement and markAdShown. A change
     * to this key or to setAdUnitIdInterstitial reaches every one of them.
     */
    @SerializedName("ad_unit_id_interstitial")
    @Expose
    private String adUnitIdInterstitial;
    /**
     * Returned under getAdUnitIdBanner, getAdIdSecondary and getAdMobBannerId.
     */
    @SerializedName("ad_unit_id_banner")
    @Expose
    private String adUnitIdBanner;
    /**
     * Returned under getAdUnitIdRewarded, getAdmobId, getAdMobRewardedId, getRewardedUnitId,
     * refreshState and markRewardGiven. getAdmobId, with a lower-case m, reads this field, while
     * getAdMobId reads adUnitIdInterstitial, so the two names must not be swapped.
     */
    @SerializedName("ad_unit_id_rewarded")
    @Expose
    private String adUnitIdRewarded;
    /**
     * Returned under getAdUnitIdNative, getAdMobNativeId and getAdmobNativeUnitId.
     */
    @SerializedName("ad_unit_id_native")
    @Expose
    private String adUnitIdNative;
    /**
     * The switch behind getAdUnitIdNativeEnable, getAdMobNativeEnabled, getEnableAdmobNative,
     * getAdmobNativeEnabled and getAdMobNativeFlag; all five return the same int.
     */
    @SerializedName("ad_unit_id_native_enable")
    @Expose
    private int adUnitIdNativeEnable;
    /**
     * One value serves getUrl, getMediaUrl, getServerUrl and getDownloadUrl. The server the link
     * resolver asks and the place the update is downloaded from therefore always come from the
     * same key, and changing one moves the other.
     */
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("current_key")
    @Expose
    private String currentKey;
    @SerializedName("user_agent")
    @Expose
    private String userAgent;
    @SerializedName("update_title")
    @Expose
    private String updateTitle;
    /**
     * This key and "latestVersion" are camelCase, unlike most keys here. The name must match the
     * server's key exactly, case included, or the field stays null.
     */
    @SerializedName("releaseNotes")
    @Expose
    private String releaseNotes;
    /**
     * Returned under getLatestVersion, getVersion and getAppPrefix, so the about dialog's version
     * and the start of the update file's name come from this one string.
     */
    @SerializedName("latestVersion")
    @Expose
    private String latestVersion;
    /**
     * Read by getDefaultNetwork, getAdNetwork, getDefaultRewardedNetworkAds, getRewardedAdNetwork,
     * getRewardedNetwork and getVendor. It is written by both setDefaultNetwork and setAdNetwork.
     */
    @SerializedName("default_network")
    @Expose
    private String defaultNetwork;
    /**
     * Returned under getDefaultNetworkPlayer, getAdProvider, getInterstitialAdNetwork and
     * getInterstitialNetwork.
     */
    @SerializedName("default_network_player")
    @Expose
    private String defaultNetworkPlayer;
    /**
     * Returned under getResumeOffline and getResumeMode.
     */
    @SerializedName("resume_offline")
    @Expose
    private int resumeOffline;
    /**
     * An Integer, so an absent "anime" key gives null. getAnime and getTabMovies both return it
     * boxed, and assigning either result to an int throws NullPointerException in that case.
     */
    @SerializedName("anime")
    @Expose
    private Integer anime;
    @SerializedName("header")
    @Expose
    private String header;
    /**
     * The key is matched exactly as spelled here. A different spelling in the string would leave
     * the field at 0 for every response that uses this one.
     */
    @SerializedName("download_premuim_only")
    @Expose
    private int downloadPremuimOnly;
    @SerializedName("separate_download")
    @Expose
    private int separateDownload;
    @SerializedName("appnext_banner")
    @Expose
    private int appnextBanner;
    @SerializedName("appnext_placementid")
    @Expose
    private String appnextPlacementid;
    @SerializedName("appnext_interstitial")
    @Expose
    private int appnextInterstitial;
    @SerializedName("force_update")
    @Expose
    private int forceUpdate;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("custom_message")
    @Expose
    private String customMessage;
    @SerializedName("enable_custom_message")
    @Expose
    private int enableCustomMessage;
    @SerializedName("season_style")
    @Expose
    private int seasonStyle;
    @SerializedName("episodes_style")
    @Expose
    private int episodesStyle;
    @SerializedName("appnext_interstitial_show")
    @Expose
    private int appnextInterstitialShow;
    @SerializedName("appodeal_show_interstitial")
    @Expose
    private int appodealShowInterstitial;
    @SerializedName("appodeal_banner")
    @Expose
    private int appodealBanner;
    @SerializedName("appodeal_interstitial")
    @Expose
    private int appodealInterstitial;
    /**
     * Returned under getIronsourceAppKey, getIronSourceAppKey, getIronSourceKey and
     * getIronSourceId.
     */
    @SerializedName("ironsource_app_key")
    @Expose
    private String ironsourceAppKey;
    @SerializedName("force_password_access")
    @Expose
    private int forcePasswordAccess;
    /**
     * Also returned by getLoginRequired.
     */
    @SerializedName("force_login")
    @Expose
    private int forceLogin;
    @SerializedName("force_inappupdate")
    @Expose
    private int forceInappupdate;
    @SerializedName("purchase_key")
    @Expose
    private String purchaseKey;
    @SerializedName("ironsource_interstitial")
    @Expose
    private int ironsourceInterstitial;
    /**
     * Returned under getFlagSecure, getScreenMode and getSettingKey.
     */
    @SerializedName("flag_secure")
    @Expose
    private int flagSecure;
    /**
     * Returned under getStreaming, getEnableStreaming and getTabSeries.
     */
    @SerializedName("streaming")
    @Expose
    private int streaming;
    /**
     * Returned under getIronsourceBanner, getIronSourceEnabled, getIronsourceBannerEnabled and
     * getIronSourceFlag.
     */
    @SerializedName("ironsource_banner")
    @Expose
    private int ironsourceBanner;
    @SerializedName("enable_pinned")
    @Expose
    private int enablePinned;
    /**
     * Returned under getNextEpisodeTimer, getUnlockDuration and getCountdownSeconds; 0 when the
     * key is absent.
     */
    @SerializedName("next_episode_timer")
    @Expose
    private int nextEpisodeTimer;
    /**
     * Returned under getVpn, getVpnCheck, getVpnCheckMode and getVpnMode, so all four always
     * agree.
     */
    @SerializedName("vpn")
    @Expose
    private int vpn;
    /**
     * Returned under getRootDetection and getRootCheckMode.
     */
    @SerializedName("root_detection")
    @Expose
    private int rootDetection;
    @SerializedName("featured_home_numbers")
    @Expose
    private int featuredHomeNumbers;
    @SerializedName("suggest_auth")
    @Expose
    private int suggestAuth;
    /**
     * Matched as spelled, as is "mantenance_mode_message" below. getMantenanceMode and
     * getMantenanceModeMessage carry the same spelling.
     */
    @SerializedName("mantenance_mode")
    @Expose
    private int mantenanceMode;
    @SerializedName("mantenance_mode_message")
    @Expose
    private String mantenanceModeMessage;
    @SerializedName("tmdb_api_key")
    @Expose
    private String tmdbApiKey;
    /**
     * The value behind getHxfileApiKey, getExtractorSetting, getExtractorUrl, getHostResolverKey,
     * getParserKey, getResolverApiKey, getHostsApiKey, getResolverKey, getExtractorKey, getToken,
     * getSessionToken, getResolverToken and getApiKey. It is a different field from the public
     * transient apiKey and token.
     */
    @SerializedName("hxfile_api_key")
    @Expose
    private String hxfileApiKey;
    @SerializedName("notification_style")
    @Expose
    private int notificationStyle;
    @SerializedName("notification_separated")
    @Expose
    private int notificationSeparated;
    /** The name under which the system lists the app's push notification channel. */
    @SerializedName("notification_channel_name")
    @Expose
    private String notificationChannelName;
    /**
     * Also returned by getEnableNetworks.
     */
    @SerializedName("networks")
    @Expose
    private int networks;
    /**
     * Returned under getCustomBannerImage, getBannerImageUrl, getCustomBannerUrl and
     * getDetailBannerId.
     */
    @SerializedName("custom_banner_image")
    @Expose
    private String customBannerImage;
    /**
     * Also returned by getLinkUrl.
     */
    @SerializedName("custom_banner_image_link")
    @Expose
    private String customBannerImageLink;
    /**
     * Returned under getWebviewLink, getAdsWebViewUrl, getAdWebViewUrl, getWebUrl, getWebViewUrl
     * and getAdUrl. The on/off switch for this page is enableWebview, a separate key.
     */
    @SerializedName("webview_link")
    @Expose
    private String webviewLink;
    /**
     * Returned under getUnityadsBanner, getUnityBannerEnabled and getUnityBannerFlag.
     */
    @SerializedName("unityads_banner")
    @Expose
    private int unityadsBanner;
    /**
     * Returned under getUnityadsInterstitial and getUnityAdsStatus.
     */
    @SerializedName("unityads_interstitial")
    @Expose
    private int unityadsInterstitial;
    /**
     * Returned under getVungleInterstitial, getVungleStatus and getInterstitialAdB.
     */
    @SerializedName("vungle_interstitial")
    @Expose
    private int vungleInterstitial;
    /**
     * Returned under getVungleAppid, getVungleAppId, getVungleId and getInterstitialAdA.
     * getVungleAppid and getVungleAppId differ only in the case of one letter and read the same
     * field.
     */
    @SerializedName("vungle_appid")
    @Expose
    private String vungleAppid;
    /**
     * Returned under getVungleBannerPlacementName, getVunglePlacementBanner and getVungleBannerId.
     */
    @SerializedName("vungle_banner_placement_name")
    @Expose
    private String vungleBannerPlacementName;
    /**
     * Returned under getVungleInterstitialPlacementName, getVungleInterstitialId,
     * getVungleInterstitialPlacementId and getVunglePlacement.
     */
    @SerializedName("vungle_interstitial_placement_name")
    @Expose
    private String vungleInterstitialPlacementName;
    /**
     * Returned under getVungleRewardPlacementName, getVunglePlacementId, getVunglePlacementName,
     * getVungleRewardId, getVungleRewardPlacementId, getVungleRewardedId, getRewardPlacementId and
     * getVungleRewardedPlacement.
     */
    @SerializedName("vungle_reward_placement_name")
    @Expose
    private String vungleRewardPlacementName;
    @SerializedName("vungle_interstitial_show")
    @Expose
    private int vungleInterstitialShow;
    @SerializedName("vungle_banner")
    @Expose
    private int vungleBanner;
    /**
     * Written by setUnityGameId and setGameId, and read by getUnityGameId and getAdSlotA.
     */
    @SerializedName("unity_game_id")
    @Expose
    private String unityGameId;
    /**
     * An int, returned under getUnityShow, getUnityGameKey and getAdSlotB.
     */
    @SerializedName("unity_show")
    @Expose
    private int unityShow;
    /**
     * Written by setUnityBannerPlacementId and setBannerPlacement, and read by
     * getUnityBannerPlacementId, getUnityBannerPlacement and getUnityBannerId.
     */
    @SerializedName("unity_banner_placement_id")
    @Expose
    private String unityBannerPlacementId;
    /**
     * Written by setUnityInterstitialPlacementId and setInterstitialPlacement. Read by
     * getUnityInterstitialPlacementId, getUnityPlacement, getUnityPlacementId and
     * getUnityInterstitialId.
     */
    @SerializedName("unity_interstitial_placement_id")
    @Expose
    private String unityInterstitialPlacementId;
    /**
     * Written by setUnityRewardPlacementId and setRewardPlacement. Read by
     * getUnityRewardPlacementId, getUnityId, getUnityRewardedPlacementId, getUnityRewardedId and
     * getUnityRewardedPlacement.
     */
    @SerializedName("unity_reward_placement_id")
    @Expose
    private String unityRewardPlacementId;
    /**
     * Returned under getIronsourceBannerPlacementName, getIronsourceBannerPlacement and
     * getIronSourceExtra.
     */
    @SerializedName("ironsource_banner_placement_name")
    @Expose
    private String ironsourceBannerPlacementName;
    /**
     * Returned under getIronsourceInterstitialPlacementName, getInterstitialPlacement and
     * getIronsourceInterstitialPlacement.
     */
    @SerializedName("ironsource_interstitial_placement_name")
    @Expose
    private String ironsourceInterstitialPlacementName;
    /**
     * Returned under getIronsourceRewardPlacementName, getIronsourceRewardPlacementId,
     * getIronsourceRewardedId and getIronsourceRewardedPlacement.
     */
    @SerializedName("ironsource_reward_placement_name")
    @Expose
    private String ironsourceRewardPlacementName;
    @SerializedName("ironsource_interstitial_show")
    @Expose
    private int ironsourceInterstitialShow;
    /**
     * Returned under getStartappId, getStartAppId, getStartAppKey and getAdSlotC.
     */
    @SerializedName("startapp_id")
    @Expose
    private String startappId;
    /**
     * Returned under getStartappInterstitial, getStartAppAutoEnabled, getInterstitialFlag and
     * getAdSlotD.
     */
    @SerializedName("startapp_interstitial")
    @Expose
    private int startappInterstitial;
    /**
     * Returned under getStartappBanner, getStartAppBanner and getStartAppBannerFlag.
     */
    @SerializedName("startapp_banner")
    @Expose
    private int startappBanner;
    @SerializedName("paypal_client_id")
    @Expose
    private String paypalClientId;
    /**
     * Kept as the text the server sent, for example "4.99" stays a String. Any parsing into a
     * number, and its failure on a malformed value, happens in the caller.
     */
    @SerializedName("paypal_amount")
    @Expose
    private String paypalAmount;
    @SerializedName("paypal_currency")
    @Expose
    private String paypalCurrency;
    @SerializedName("privacy_policy")
    @Expose
    private String privacyPolicy;
    /**
     * Returned under getApplovinInterstitial, getApplovinInterstitialType and getPrimaryAdType.
     */
    @SerializedName("applovin_interstitial")
    @Expose
    private int applovinInterstitial;
    /**
     * Returned under getApplovinInterstitialShow, getApplovinInterstitialKey and getMaxSlotB.
     */
    @SerializedName("applovin_interstitial_show")
    @Expose
    private int applovinInterstitialShow;
    /**
     * Returned under getApplovinBanner, getApplovinBannerEnabled and getMaxBannerFlag.
     */
    @SerializedName("applovin_banner")
    @Expose
    private int applovinBanner;
    /**
     * Read and written by getAppnextNative and setAppnextNative, and also returned by
     * getEnableMaxNative, getApplovinNativeEnabled and getMaxNativeFlag.
     */
    @SerializedName("applovin_native")
    @Expose
    private int applovinNative;
    /**
     * Read and written through getAppnextNativeUnitid and setAppnextNativeUnitid, and returned by
     * getApplovinNativeId, getMaxNativeUnitId, getNativeId, getApplovinNativeUnitId and
     * getMaxNativeId.
     */
    @SerializedName("applovin_native_unitid")
    @Expose
    private String applovinNativeUnitid;
    /**
     * Read and written through getAppnextBannerUnitid and setAppnextBannerUnitid, and returned by
     * getApplovinBannerId, getApplovinBannerUnitId and getMaxBannerId.
     */
    @SerializedName("applovin_banner_unitid")
    @Expose
    private String applovinBannerUnitid;
    /**
     * Written by setAppnextInterstitialUnitid. Read by getAppnextInterstitialUnitid,
     * getApplovinInterstitialId, getApplovinInterstitialIds, getApplovinInterstitialUnitId,
     * getApplovinUnitId, getAppLovinAdUnit, getAppNextPlacement, getInterstitialId, getData,
     * getRewardIds, getMaxSlotA and getPrimaryAdKey.
     */
    @SerializedName("applovin_interstitial_unitid")
    @Expose
    private String applovinInterstitialUnitid;
    /**
     * Returned under getApplovinRewardUnitid, getApplovinRewardUnitId, getApplovinRewardedId,
     * getRewardedId, getApplovinRewardedUnitId and getPrimaryAdSecret.
     */
    @SerializedName("applovin_reward_unitid")
    @Expose
    private String applovinRewardUnitid;
    @SerializedName("stripe_publishable_key")
    @Expose
    private String stripePublishableKey;
    @SerializedName("stripe_secret_key")
    @Expose
    private String stripeSecretKey;
    /**
     * Returned under getDefaultCastOption, getCastSource and getDataSource.
     */
    @SerializedName("default_cast_option")
    @Expose
    private String defaultCastOption;
    /**
     * Matched exactly as spelled. Read by getDefaultSubstitleOption and getSubtitleProvider.
     */
    @SerializedName("default_substitle_option")
    @Expose
    private String defaultSubstitleOption;
    @SerializedName("default_youtube_quality")
    @Expose
    private String defaultYoutubeQuality;
    @SerializedName("default_trailer_default")
    @Expose
    private String defaultTrailerDefault;
    @SerializedName("default_layout_networks")
    @Expose
    private String defaultLayoutNetworks;
    /**
     * The one switch behind getServerDialogSelection, getEnableQualitySelection,
     * getEnableStreamDialog, getQualityDialog, getQualitySelectionMode, getServerSelection,
     * getStreamDialogEnabled, getStreamDialog and, through getEnableStreamDialog,
     * getStreamingMode.
     */
    @SerializedName("server_dialog_selection")
    @Expose
    private int serverDialogSelection;
    /**
     * Also returned by getDownloadMode.
     */
    @SerializedName("default_downloads_options")
    @Expose
    private String defaultDownloadsOptions;
    /**
     * Also returned by getDefaultBackdrop.
     */
    @SerializedName("default_media_placeholder_path")
    @Expose
    private String defaultMediaPlaceholderPath;
    @SerializedName("default_payment")
    @Expose
    private String defaultPayment;
    /**
     * Also returned by posterUrl, which lacks the get prefix, so a tool that finds properties by
     * bean naming sees it only as getSplashImage.
     */
    @SerializedName("splash_image")
    @Expose
    private String splashImage;
    @SerializedName("facebook_show_interstitial")
    @Expose
    private int facebookShowInterstitial;
    @SerializedName("leftnavbar")
    @Expose
    private int leftnavbar;
    /**
     * Returned under getFavoriteonline, getFavoriteOnline, getMode, getFavoritesSync,
     * getRemoteFavoritesFlag and getFavoriteMode.
     */
    @SerializedName("favoriteonline")
    @Expose
    private int favoriteonline;
    @SerializedName("allow_adm")
    @Expose
    private int allowAdm;
    @SerializedName("imdb_cover_path")
    @Expose
    private String imdbCoverPath;
    @SerializedName("ad_show_interstitial")
    @Expose
    private int adShowInterstitial;
    /**
     * Returned under getAdUnitIdFacebookBannerAudience and getFacebookBannerId.
     */
    @SerializedName("ad_unit_id_facebook_banner_audience")
    @Expose
    private String adUnitIdFacebookBannerAudience;
    /**
     * Returned under getAdUnitIdFacebookInterstitialAudience, getFacebookId,
     * getFacebookInterstitialId, getFacebookPlacementId, getFacebookPlacement and
     * getFacebookInterstitialUnitId.
     */
    @SerializedName("ad_unit_id_facebook_interstitial_audience")
    @Expose
    private String adUnitIdFacebookInterstitialAudience;
    /**
     * Also returned by getThirdPartyId.
     */
    @SerializedName("ad_unit_id_facebook_native_audience")
    @Expose
    private String adUnitIdFacebookNativeAudience;
    /**
     * The key has two underscores after "id" and must keep them to match. Read by
     * getAdUnitIdFacebookRewarded, getFacebookRewardedId and getFacebookRewardedPlacement.
     */
    @SerializedName("ad_unit_id__facebook_rewarded")
    @Expose
    private String adUnitIdFacebookRewarded;
    /**
     * No setter writes this field, so its value comes from parsing alone. It is read by
     * getAdUnitIdAppodealBannerAudience, getAppodealAppKey and getAppodealKey.
     */
    @SerializedName("ad_unit_id_appodeal_banner_audience")
    @Expose
    private String adUnitIdAppodealBannerAudience;
    @SerializedName("ad_unit_id_appodeal_interstitial_audience")
    @Expose
    private String adUnitIdAppodealInterstitialAudience;
    /**
     * Returned under getAdFaceAudienceBanner, getFacebookBannerEnabled and getFacebookBannerFlag.
     */
    @SerializedName("ad_face_audience_banner")
    @Expose
    private int adFaceAudienceBanner;
    @SerializedName("ad_face_audience_interstitial")
    @Expose
    private int adFaceAudienceInterstitial;
    /**
     * Also returned by getThirdPartyEnabled.
     */
    @SerializedName("ad_face_audience_native")
    @Expose
    private int adFaceAudienceNative;
    /**
     * Another key with a double underscore that must be kept to match.
     */
    @SerializedName("ad_unit_id__appodeal_rewarded")
    @Expose
    private String adUnitIdAppodealRewarded;
    /**
     * Read by getWachAdsToUnlock, getSubscriptionMode, getAdsEnabled, getStreamAdsEnabled,
     * getVideoAdsEnabled, getEnableAdUnlock, getAdUnlockEnabled, getUnlockWithAds, getAutoCast and
     * getWatchAdsMode. getAdsMode and getWatchAdsToUnlock reach it through getWachAdsToUnlock.
     */
    @SerializedName("wach_ads_to_unlock")
    @Expose
    private int wachAdsToUnlock;
    /**
     * Returned under getWachAdsToUnlockPlayer, getWatchAdsToUnlockInPlayer and getUnlockMode.
     */
    @SerializedName("wach_ads_to_unlock_player")
    @Expose
    private int wachAdsToUnlockPlayer;
    public String extra;
    @SerializedName("enable_custom_banner")
    @Expose
    private int enableCustomBanner;
    @SerializedName("enable_download")
    @Expose
    private int enableDownload;
    @SerializedName("enable_previews")
    @Expose
    private int enablePreviews;
    @SerializedName("enable_upcoming")
    @Expose
    private int enableUpcoming;
    @SerializedName("enable_webview")
    @Expose
    private int enableWebview;
    @SerializedName("autosubstitles")
    @Expose
    private int autosubstitles;
    @SerializedName("enable_comments")
    @Expose
    private int enableComments;
    @SerializedName("enable_player_inter")
    @Expose
    private int enablePlayerInter;
    /**
     * Returned under getEmailVerify, getEmailVerificationEnabled and getEmailVerificationMode.
     */
    @SerializedName("email_verify")
    @Expose
    private int emailVerify;
    /**
     * The value behind getEnableVlc, getPlayerChooserMode, getPlayerChoice, getPlayerChooser,
     * getPlayerMode, getPlayerOption, getExternalPlayer, getExternalPlayers, getPlayerType,
     * getPlayerSelection, getEnableExternalPlayers, getExternalPlayerChooser, getCastMode,
     * getExternalPlayerMode and getExternalPlayerOption.
     */
    @SerializedName("enable_vlc")
    @Expose
    private int enableVlc;
    /**
     * Returned as stored by getLivetvMultiServers, getMultiServers and getSourceMode, and inverted
     * by getStreamLinkMode.
     */
    @SerializedName("livetv_multi_servers")
    @Expose
    private int livetvMultiServers;
    /**
     * Also returned by getBannerLayoutEnabled.
     */
    @SerializedName("enable_banner_bottom")
    @Expose
    private int enableBannerBottom;


    /**
     * Setters from here on store their argument as given, with no null or range check. Because
     * many getters share one field, a setter changes every getter that reads that field.
     */
    public int getNetworks() {
        return networks;
    }

    public void setNetworks(int networks) {
        this.networks = networks;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getDefaultNetwork() {
        return defaultNetwork;
    }

    public void setDefaultNetwork(String defaultNetwork) {
        this.defaultNetwork = defaultNetwork;
    }

    public int getResumeOffline() {
        return resumeOffline;
    }

    public void setResumeOffline(int resumeOffline) {
        this.resumeOffline = resumeOffline;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public void setReleaseNotes(String releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAdUnitIdRewarded() {
        return adUnitIdRewarded;
    }

    public void setAdUnitIdRewarded(String adUnitIdRewarded) {
        this.adUnitIdRewarded = adUnitIdRewarded;
    }

    public String getAdUnitIdBanner() {
        return adUnitIdBanner;
    }

    public void setAdUnitIdBanner(String adUnitIdBanner) {
        this.adUnitIdBanner = adUnitIdBanner;
    }

    public int getAdUnitIdNativeEnable() {
        return adUnitIdNativeEnable;
    }

    public void setAdUnitIdNativeEnable(int adUnitIdNativeEnable) {
        this.adUnitIdNativeEnable = adUnitIdNativeEnable;
    }

    public String getAdUnitIdInterstitial() {
        return adUnitIdInterstitial;
    }

    public void setAdUnitIdInterstitial(String adUnitIdInterstitial) {
        this.adUnitIdInterstitial = adUnitIdInterstitial;
    }

    public String getAdUnitIdNative() {
        return adUnitIdNative;
    }

    public void setAdUnitIdNative(String adUnitIdNative) {
        this.adUnitIdNative = adUnitIdNative;
    }

    public int getAdBanner() {
        return adBanner;
    }

    public void setAdBanner(int adBanner) {
        this.adBanner = adBanner;
    }

    public int getAdsPlayer() {
        return adsPlayer;
    }

    /**
     * The player's ads setting as the player's ad loader checks it: the "ads_player" value, or
     * null when it is 0 (no ads in the player).
     */
    public Integer getAdConfig() {
        // Only exactly 0 becomes null: adsPlayer 2 gives Integer 2, and a negative value such as
        // -1 comes back as -1. A null check alone therefore lets any nonzero value through.
        return adsPlayer == 0 ? null : adsPlayer;
    }

    public void setAdsPlayer(int adsPlayer) {
        this.adsPlayer = adsPlayer;
    }

    public String getAppUrlAndroid() {
        return appUrlAndroid;
    }

    public void setAppUrlAndroid(String appUrlAndroid) {
        this.appUrlAndroid = appUrlAndroid;
    }

    public String getAppPackagename() {
        return appPackagename;
    }

    public void setAppPackagename(String appPackagename) {
        this.appPackagename = appPackagename;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public String getTelegramUrl() {
        return telegramUrl;
    }

    public void setTelegramUrl(String telegramUrl) {
        this.telegramUrl = telegramUrl;
    }

    public int getAdInterstitial() {
        return adInterstitial;
    }

    public void setAdInterstitial(int adInterstitial) {
        this.adInterstitial = adInterstitial;
    }

    public int getAdShowInterstitial() {
        return adShowInterstitial;
    }

    public void setAdShowInterstitial(int adShowInterstitial) {
        this.adShowInterstitial = adShowInterstitial;
    }

    /**
     * May return null when the key was absent; see getTabMovies, which returns the same field.
     */
    public Integer getAnime() {
        return anime;
    }

    public void setAnime(Integer anime) {
        this.anime = anime;
    }

    public int getDownloadPremuimOnly() {
        return downloadPremuimOnly;
    }

    public void setDownloadPremuimOnly(int downloadPremuimOnly) {
        this.downloadPremuimOnly = downloadPremuimOnly;
    }

    public int getSeparateDownload() {
        return separateDownload;
    }

    public void setSeparateDownload(int separateDownload) {
        this.separateDownload = separateDownload;
    }

    public int getAppnextBanner() {
        return appnextBanner;
    }

    public void setAppnextBanner(int appnextBanner) {
        this.appnextBanner = appnextBanner;
    }

    public String getAppnextPlacementid() {
        return appnextPlacementid;
    }

    public void setAppnextPlacementid(String appnextPlacementid) {
        this.appnextPlacementid = appnextPlacementid;
    }

    public void setAppnextInterstitial(int appnextInterstitial) {
        this.appnextInterstitial = appnextInterstitial;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public int getAppnextInterstitial() {
        return appnextInterstitial;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }

    public int getEnableCustomMessage() {
        return enableCustomMessage;
    }

    public void setEnableCustomMessage(int enableCustomMessage) {
        this.enableCustomMessage = enableCustomMessage;
    }

    public int getSeasonStyle() {
        return seasonStyle;
    }

    public void setSeasonStyle(int seasonStyle) {
        this.seasonStyle = seasonStyle;
    }

    public int getAppnextInterstitialShow() {
        return appnextInterstitialShow;
    }

    public void setAppnextInterstitialShow(int appnextInterstitialShow) {
        this.appnextInterstitialShow = appnextInterstitialShow;
    }

    public int getAppodealInterstitial() {
        return appodealInterstitial;
    }

    public void setAppodealInterstitial(int appodealInterstitial) {
        this.appodealInterstitial = appodealInterstitial;
    }

    public int getAppodealBanner() {
        return appodealBanner;
    }

    public void setAppodealBanner(int appodealBanner) {
        this.appodealBanner = appodealBanner;
    }

    public int getAppodealShowInterstitial() {
        return appodealShowInterstitial;
    }

    public void setAppodealShowInterstitial(int appodealShowInterstitial) {
        this.appodealShowInterstitial = appodealShowInterstitial;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getAutosubstitles() {
        return autosubstitles;
    }

    public void setAutosubstitles(int autosubstitles) {
        this.autosubstitles = autosubstitles;
    }

    /**
     * The getter and setter named for appnext read and write applovinNativeUnitid. A value set
     * here is therefore what getApplovinNativeId and getMaxNativeId return.
     */
    public String getAppnextNativeUnitid() {
        return applovinNativeUnitid;
    }

    public void setAppnextNativeUnitid(String appnextNativeUnitid) {
        this.applovinNativeUnitid = appnextNativeUnitid;
    }

    public int getNextEpisodeTimer() {
        return nextEpisodeTimer;
    }

    public void setNextEpisodeTimer(int nextEpisodeTimer) {
        this.nextEpisodeTimer = nextEpisodeTimer;
    }

    public int getFlagSecure() {
        return flagSecure;
    }

    public void setFlagSecure(int flagSecure) {
        this.flagSecure = flagSecure;
    }

    public int getStreaming() {
        return streaming;
    }

    public void setStreaming(int streaming) {
        this.streaming = streaming;
    }

    public int getEnablePinned() {
        return enablePinned;
    }

    public void setEnablePinned(int enablePinned) {
        this.enablePinned = enablePinned;
    }


    public int getVpn() {
        return vpn;
    }

    public void setVpn(int vpn) {
        this.vpn = vpn;
    }

    public int getFeaturedHomeNumbers() {
        return featuredHomeNumbers;
    }

    public void setFeaturedHomeNumbers(int featuredHomeNumbers) {
        this.featuredHomeNumbers = featuredHomeNumbers;
    }

    public int getSuggestAuth() {
        return suggestAuth;
    }

    public void setSuggestAuth(int suggestAuth) {
        this.suggestAuth = suggestAuth;
    }

    public int getMantenanceMode() {
        return mantenanceMode;
    }

    public void setMantenanceMode(int mantenanceMode) {
        this.mantenanceMode = mantenanceMode;
    }

    public String getTmdbApiKey() {
        return tmdbApiKey;
    }

    public void setTmdbApiKey(String tmdbApiKey) {
        this.tmdbApiKey = tmdbApiKey;
    }

    public String getHxfileApiKey() {
        return hxfileApiKey;
    }

    public void setHxfileApiKey(String hxfileApiKey) {
        this.hxfileApiKey = hxfileApiKey;
    }

    public int getApplovinInterstitial() {
        return applovinInterstitial;
    }

    public void setApplovinInterstitial(int applovinInterstitial) {
        this.applovinInterstitial = applovinInterstitial;
    }

    public int getApplovinInterstitialShow() {
        return applovinInterstitialShow;
    }

    public void setApplovinInterstitialShow(int applovinInterstitialShow) {
        this.applovinInterstitialShow = applovinInterstitialShow;
    }

    public String getApplovinRewardUnitid() {
        return applovinRewardUnitid;
    }

    public void setApplovinRewardUnitid(String applovinRewardUnitid) {
        this.applovinRewardUnitid = applovinRewardUnitid;
    }

    public int getNotificationStyle() {
        return notificationStyle;
    }

    public void setNotificationStyle(int notificationStyle) {
        this.notificationStyle = notificationStyle;
    }

    public int getEnableCustomBanner() {
        return enableCustomBanner;
    }

    public void setEnableCustomBanner(int enableCustomBanner) {
        this.enableCustomBanner = enableCustomBanner;
    }

    public String getCustomBannerImageLink() {
        return customBannerImageLink;
    }

    public void setCustomBannerImageLink(String customBannerImageLink) {
        this.customBannerImageLink = customBannerImageLink;
    }


    public int getNotificationSeparated() {
        return notificationSeparated;
    }

    public void setNotificationSeparated(int notificationSeparated) {
        this.notificationSeparated = notificationSeparated;
    }

    public String getNotificationChannelName() {
        return notificationChannelName;
    }

    public int getApplovinBanner() {
        return applovinBanner;
    }

    public void setApplovinBanner(int applovinBanner) {
        this.applovinBanner = applovinBanner;
    }


    public String getCustomBannerImage() {
        return customBannerImage;
    }

    public void setCustomBannerImage(String customBannerImage) {
        this.customBannerImage = customBannerImage;
    }

    public String getWebviewLink() {
        return webviewLink;
    }

    public void setWebviewLink(String webviewLink) {
        this.webviewLink = webviewLink;
    }

    public int getUnityadsBanner() {
        return unityadsBanner;
    }

    public void setUnityadsBanner(int unityadsBanner) {
        this.unityadsBanner = unityadsBanner;
    }

    public int getUnityadsInterstitial() {
        return unityadsInterstitial;
    }

    public void setUnityadsInterstitial(int unityadsInterstitial) {
        this.unityadsInterstitial = unityadsInterstitial;
    }

    public int getVungleInterstitial() {
        return vungleInterstitial;
    }

    public void setVungleInterstitial(int vungleInterstitial) {
        this.vungleInterstitial = vungleInterstitial;
    }

    public String getVungleAppid() {
        return vungleAppid;
    }

    public void setVungleAppid(String vungleAppid) {
        this.vungleAppid = vungleAppid;
    }

    public int getVungleInterstitialShow() {
        return vungleInterstitialShow;
    }

    public void setVungleInterstitialShow(int vungleInterstitialShow) {
        this.vungleInterstitialShow = vungleInterstitialShow;
    }

    public int getVungleBanner() {
        return vungleBanner;
    }

    public void setVungleBanner(int vungleBanner) {
        this.vungleBanner = vungleBanner;
    }

    public String getVungleBannerPlacementName() {
        return vungleBannerPlacementName;
    }

    public void setVungleBannerPlacementName(String vungleBannerPlacementName) {
        this.vungleBannerPlacementName = vungleBannerPlacementName;
    }

    public String getVungleInterstitialPlacementName() {
        return vungleInterstitialPlacementName;
    }

    public void setVungleInterstitialPlacementName(String vungleInterstitialPlacementName) {
        this.vungleInterstitialPlacementName = vungleInterstitialPlacementName;
    }

    public String getVungleRewardPlacementName() {
        return vungleRewardPlacementName;
    }

    public void setVungleRewardPlacementName(String vungleRewardPlacementName) {
        this.vungleRewardPlacementName = vungleRewardPlacementName;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    public void setUnityGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }

    public int getUnityShow() {
        return unityShow;
    }

    public void setUnityShow(int unityShow) {
        this.unityShow = unityShow;
    }

    public String getUnityBannerPlacementId() {
        return unityBannerPlacementId;
    }

    public void setUnityBannerPlacementId(String unityBannerPlacementId) {
        this.unityBannerPlacementId = unityBannerPlacementId;
    }

    public String getUnityInterstitialPlacementId() {
        return unityInterstitialPlacementId;
    }

    public void setUnityInterstitialPlacementId(String unityInterstitialPlacementId) {
        this.unityInterstitialPlacementId = unityInterstitialPlacementId;
    }

    public String getUnityRewardPlacementId() {
        return unityRewardPlacementId;
    }

    public void setUnityRewardPlacementId(String unityRewardPlacementId) {
        this.unityRewardPlacementId = unityRewardPlacementId;
    }

    public String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    public void setIronsourceAppKey(String ironsourceAppKey) {
        this.ironsourceAppKey = ironsourceAppKey;
    }

    public int getIronsourceBanner() {
        return ironsourceBanner;
    }

    public void setIronsourceBanner(int ironsourceBanner) {
        this.ironsourceBanner = ironsourceBanner;
    }

    public int getIronsourceInterstitial() {
        return ironsourceInterstitial;
    }

    public void setIronsourceInterstitial(int ironsourceInterstitial) {
        this.ironsourceInterstitial = ironsourceInterstitial;
    }

    public String getIronsourceBannerPlacementName() {
        return ironsourceBannerPlacementName;
    }

    public void setIronsourceBannerPlacementName(String ironsourceBannerPlacementName) {
        this.ironsourceBannerPlacementName = ironsourceBannerPlacementName;
    }

    public String getIronsourceInterstitialPlacementName() {
        return ironsourceInterstitialPlacementName;
    }

    public void setIronsourceInterstitialPlacementName(String ironsourceInterstitialPlacementName) {
        this.ironsourceInterstitialPlacementName = ironsourceInterstitialPlacementName;
    }

    public String getIronsourceRewardPlacementName() {
        return ironsourceRewardPlacementName;
    }

    public void setIronsourceRewardPlacementName(String ironsourceRewardPlacementName) {
        this.ironsourceRewardPlacementName = ironsourceRewardPlacementName;
    }

    public int getIronsourceInterstitialShow() {
        return ironsourceInterstitialShow;
    }

    public void setIronsourceInterstitialShow(int ironsourceInterstitialShow) {
        this.ironsourceInterstitialShow = ironsourceInterstitialShow;
    }

    public String getStartappId() {
        return startappId;
    }

    public void setStartappId(String startappId) {
        this.startappId = startappId;
    }

    public int getStartappInterstitial() {
        return startappInterstitial;
    }

    public void setStartappInterstitial(int startappInterstitial) {
        this.startappInterstitial = startappInterstitial;
    }

    public int getStartappBanner() {
        return startappBanner;
    }

    public void setStartappBanner(int startappBanner) {
        this.startappBanner = startappBanner;
    }

    public String getPaypalClientId() {
        return paypalClientId;
    }

    public void setPaypalClientId(String paypalClientId) {
        this.paypalClientId = paypalClientId;
    }

    public String getPaypalAmount() {
        return paypalAmount;
    }

    public void setPaypalAmount(String paypalAmount) {
        this.paypalAmount = paypalAmount;
    }

    public String getPaypalCurrency() {
        return paypalCurrency;
    }

    public void setPaypalCurrency(String paypalCurrency) {
        this.paypalCurrency = paypalCurrency;
    }


    public String getDefaultMediaPlaceholderPath() {
        return defaultMediaPlaceholderPath;
    }

    public void setDefaultMediaPlaceholderPath(String defaultMediaPlaceholderPath) {
        this.defaultMediaPlaceholderPath = defaultMediaPlaceholderPath;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    /**
     * Reads and writes applovinInterstitialUnitid, the field behind the applovin interstitial
     * getters and getAppNextPlacement.
     */
    public String getAppnextInterstitialUnitid() {
        return applovinInterstitialUnitid;
    }

    public void setAppnextInterstitialUnitid(String appnextInterstitialUnitid) {
        this.applovinInterstitialUnitid = appnextInterstitialUnitid;
    }

    /**
     * Reads and writes applovinBannerUnitid, the same field as getApplovinBannerId and
     * getMaxBannerId.
     */
    public String getAppnextBannerUnitid() {
        return applovinBannerUnitid;
    }

    public void setAppnextBannerUnitid(String appnextBannerUnitid) {
        this.applovinBannerUnitid = appnextBannerUnitid;
    }

    /**
     * Reads and writes applovinNative, the same field as getEnableMaxNative and getMaxNativeFlag.
     */
    public int getAppnextNative() {
        return applovinNative;
    }

    public void setAppnextNative(int appnextNative) {
        this.applovinNative = appnextNative;
    }

    public int getAdFaceAudienceBanner() {
        return adFaceAudienceBanner;
    }

    public void setAdFaceAudienceBanner(int adFaceAudienceBanner) {
        this.adFaceAudienceBanner = adFaceAudienceBanner;
    }

    public int getAdFaceAudienceInterstitial() {
        return adFaceAudienceInterstitial;
    }

    public void setAdFaceAudienceInterstitial(int adFaceAudienceInterstitial) {
        this.adFaceAudienceInterstitial = adFaceAudienceInterstitial;
    }

    public int getAdFaceAudienceNative() {
        return adFaceAudienceNative;
    }

    public void setAdFaceAudienceNative(int adFaceAudienceNative) {
        this.adFaceAudienceNative = adFaceAudienceNative;
    }

    public String getAdUnitIdFacebookBannerAudience() {
        return adUnitIdFacebookBannerAudience;
    }

    public void setAdUnitIdFacebookBannerAudience(String adUnitIdFacebookBannerAudience) {
        this.adUnitIdFacebookBannerAudience = adUnitIdFacebookBannerAudience;
    }

    public String getAdUnitIdFacebookInterstitialAudience() {
        return adUnitIdFacebookInterstitialAudience;
    }

    public void setAdUnitIdFacebookInterstitialAudience(String adUnitIdFacebookInterstitialAudience) {
        this.adUnitIdFacebookInterstitialAudience = adUnitIdFacebookInterstitialAudience;
    }

    public String getAdUnitIdFacebookNativeAudience() {
        return adUnitIdFacebookNativeAudience;
    }

    public void setAdUnitIdFacebookNativeAudience(String adUnitIdFacebookNativeAudience) {
        this.adUnitIdFacebookNativeAudience = adUnitIdFacebookNativeAudience;
    }

    public String getAdUnitIdFacebookRewarded() {
        return adUnitIdFacebookRewarded;
    }

    public void setAdUnitIdFacebookRewarded(String adUnitIdFacebookRewarded) {
        this.adUnitIdFacebookRewarded = adUnitIdFacebookRewarded;
    }

    /**
     * Read-only here, like the next getter: no setter exists for either appodeal audience id.
     */
    public String getAdUnitIdAppodealBannerAudience() {
        return adUnitIdAppodealBannerAudience;
    }

    public String getAdUnitIdAppodealInterstitialAudience() {
        return adUnitIdAppodealInterstitialAudience;
    }

    public String getAdUnitIdAppodealRewarded() {
        return adUnitIdAppodealRewarded;
    }

    public void setAdUnitIdAppodealRewarded(String adUnitIdAppodealRewarded) {
        this.adUnitIdAppodealRewarded = adUnitIdAppodealRewarded;
    }
    public int getWachAdsToUnlock() {
        return wachAdsToUnlock;
    }

    public void setWachAdsToUnlock(int wachAdsToUnlock) {
        this.wachAdsToUnlock = wachAdsToUnlock;
    }

    public int getWachAdsToUnlockPlayer() {
        return wachAdsToUnlockPlayer;
    }

    public void setWachAdsToUnlockPlayer(int wachAdsToUnlockPlayer) {
        this.wachAdsToUnlockPlayer = wachAdsToUnlockPlayer;
    }
    public int getEnableBannerBottom() {
        return enableBannerBottom;
    }

    public void setEnableBannerBottom(int enableBannerBottom) {
        this.enableBannerBottom = enableBannerBottom;
    }

    public int getEnableDownload() {
        return enableDownload;
    }

    public void setEnableDownload(int enableDownload) {
        this.enableDownload = enableDownload;
    }

    public int getEnablePreviews() {
        return enablePreviews;
    }

    public void setEnablePreviews(int enablePreviews) {
        this.enablePreviews = enablePreviews;
    }

    public int getEnableUpcoming() {
        return enableUpcoming;
    }

    public void setEnableUpcoming(int enableUpcoming) {
        this.enableUpcoming = enableUpcoming;
    }

    public int getEnableWebview() {
        return enableWebview;
    }

    public void setEnableWebview(int enableWebview) {
        this.enableWebview = enableWebview;
    }


    public int getEmailVerify() {
        return emailVerify;
    }

    public void setEmailVerify(int emailVerify) {
        this.emailVerify = emailVerify;
    }

    public int getEnableVlc() {
        return enableVlc;
    }

    public void setEnableVlc(int enableVlc) {
        this.enableVlc = enableVlc;
    }

    public int getLivetvMultiServers() {
        return livetvMultiServers;
    }

    public void setLivetvMultiServers(int livetvMultiServers) {
        this.livetvMultiServers = livetvMultiServers;
    }

    public int getEnableComments() {
        return enableComments;
    }

    public void setEnableComments(int enableComments) {
        this.enableComments = enableComments;
    }

    public int getEnablePlayerInter() {
        return enablePlayerInter;
    }

    public void setEnablePlayerInter(int enablePlayerInter) {
        this.enablePlayerInter = enablePlayerInter;
    }

    public String getDefaultNetworkPlayer() {
        return defaultNetworkPlayer;
    }

    public void setDefaultNetworkPlayer(String defaultNetworkPlayer) {
        this.defaultNetworkPlayer = defaultNetworkPlayer;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public void setStripePublishableKey(String stripePublishableKey) {
        this.stripePublishableKey = stripePublishableKey;
    }

    public String getStripeSecretKey() {
        return stripeSecretKey;
    }

    public void setStripeSecretKey(String stripeSecretKey) {
        this.stripeSecretKey = stripeSecretKey;
    }

    public String getDefaultCastOption() {
        return defaultCastOption;
    }

    public void setDefaultCastOption(String defaultCastOption) {
        this.defaultCastOption = defaultCastOption;
    }

    public String getDefaultSubstitleOption() {
        return defaultSubstitleOption;
    }

    public void setDefaultSubstitleOption(String defaultSubstitleOption) {
        this.defaultSubstitleOption = defaultSubstitleOption;
    }

    public String getDefaultYoutubeQuality() {
        return defaultYoutubeQuality;
    }

    public void setDefaultYoutubeQuality(String defaultYoutubeQuality) {
        this.defaultYoutubeQuality = defaultYoutubeQuality;
    }

    public String getDefaultTrailerDefault() {
        return defaultTrailerDefault;
    }

    public void setDefaultTrailerDefault(String defaultTrailerDefault) {
        this.defaultTrailerDefault = defaultTrailerDefault;
    }

    public String getDefaultLayoutNetworks() {
        return defaultLayoutNetworks;
    }

    public void setDefaultLayoutNetworks(String defaultLayoutNetworks) {
        this.defaultLayoutNetworks = defaultLayoutNetworks;
    }

    public int getServerDialogSelection() {
        return serverDialogSelection;
    }

    public void setServerDialogSelection(int serverDialogSelection) {
        this.serverDialogSelection = serverDialogSelection;
    }

    public int getLeftnavbar() {
        return leftnavbar;
    }

    public void setLeftnavbar(int leftnavbar) {
        this.leftnavbar = leftnavbar;
    }

    public int getFavoriteonline() {
        return favoriteonline;
    }

    public void setFavoriteonline(int favoriteonline) {
        this.favoriteonline = favoriteonline;
    }

    public int getForcePasswordAccess() {
        return forcePasswordAccess;
    }

    public void setForcePasswordAccess(int forcePasswordAccess) {
        this.forcePasswordAccess = forcePasswordAccess;
    }

    public int getForceInappupdate() {
        return forceInappupdate;
    }

    public void setForceInappupdate(int forceInappupdate) {
        this.forceInappupdate = forceInappupdate;
    }

    public int getForceLogin() {
        return forceLogin;
    }

    public void setForceLogin(int forceLogin) {
        this.forceLogin = forceLogin;
    }

    public String getPurchaseKey() {
        return purchaseKey;
    }

    public void setPurchaseKey(String purchaseKey) {
        this.purchaseKey = purchaseKey;
    }

    public int getAllowAdm() {
        return allowAdm;
    }

    public void setAllowAdm(int allowAdm) {
        this.allowAdm = allowAdm;
    }

    public int getRootDetection() {
        return rootDetection;
    }

    public void setRootDetection(int rootDetection) {
        this.rootDetection = rootDetection;
    }

    public String getImdbCoverPath() {
        return imdbCoverPath;
    }

    public void setImdbCoverPath(String imdbCoverPath) {
        this.imdbCoverPath = imdbCoverPath;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getDefaultDownloadsOptions() {
        return defaultDownloadsOptions;
    }

    public void setDefaultDownloadsOptions(String defaultDownloadsOptions) {
        this.defaultDownloadsOptions = defaultDownloadsOptions;
    }

    public String getDefaultPayment() {
        return defaultPayment;
    }

    public void setDefaultPayment(String defaultPayment) {
        this.defaultPayment = defaultPayment;
    }

    public int getFacebookShowInterstitial() {
        return facebookShowInterstitial;
    }

    public void setFacebookShowInterstitial(int facebookShowInterstitial) {
        this.facebookShowInterstitial = facebookShowInterstitial;
    }

    public String getMantenanceModeMessage() {
        return mantenanceModeMessage;
    }

    public void setMantenanceModeMessage(String mantenanceModeMessage) {
        this.mantenanceModeMessage = mantenanceModeMessage;
    }

    public String getSplashImage() {
        return splashImage;
    }

    public void setSplashImage(String splashImage) {
        this.splashImage = splashImage;
    }

    /**
     * The API code that ends most routes. It is not one of the server's settings: the settings
     * manager sets it from the app's key whenever it hands the settings out, and callers read it
     * under each of these names. transient keeps it out of the stored JSON.
     */
    public transient String apiKey;
    /**
     * Like apiKey, these fields are transient, so Gson's default modifier exclusion neither fills
     * them from JSON nor writes them out, and each stays null until code assigns it. In the shown
     * class only accessToken has a setter and only language has a getter; the rest are reached as
     * public fields.
     */
    public transient String accountId;
    /**
     * Not the value of getToken(), which returns hxfileApiKey; reading config.token and calling
     * config.getToken() give different results.
     */
    public transient String token;
    public transient String apiToken;
    public transient String key;
    public transient String userId;
    public transient String accessToken;
    public transient String status;
    /**
     * Returned by getLanguage; null until code assigns it.
     */
    public transient String language;
    public transient String accessCode;

    /**
     * Settings that callers read and that the server's fields above do not cover.
     */
    @SerializedName("enable_fab")
    @Expose
    private int enableFab;
    /**
     * These later fields follow the same rules as the earlier ones: 0 or null when their key is
     * absent.
     */
    @SerializedName("enable_casts")
    @Expose
    private int enableCasts;
    @SerializedName("enable_favorites")
    @Expose
    private int enableFavorites;
    @SerializedName("rating_source")
    @Expose
    private String ratingSource;
    /**
     * Returned under getWebsiteUrl and getWebsiteLink.
     */
    @SerializedName("website_url")
    @Expose
    private String websiteUrl;
    @SerializedName("more_apps_url")
    @Expose
    private String moreAppsUrl;
    @SerializedName("support_url")
    @Expose
    private String supportUrl;
    @SerializedName("info_link")
    @Expose
    private String infoLink;
    /** The Referer header that external players send with a stream. */
    @SerializedName("referer")
    @Expose
    private String referer;

    /**
     * Callers read several settings under other names; each of these returns the field it
     * stands for.
     */
    public String getAdIdPrimary() {
        return adAppId;
    }

    public String getAdIdSecondary() {
        return adUnitIdBanner;
    }

    public int getAdMobBannerVisible() {
        return adBanner;
    }

    /**
     * Returns the rewarded unit id, while getAdMobId, with a capital M, returns the interstitial
     * one.
     */
    public String getAdmobId() {
        return adUnitIdRewarded;
    }

    public String getAdmobInterstitialId() {
        return adUnitIdInterstitial;
    }

    public int getAdMobNativeEnabled() {
        return adUnitIdNativeEnable;
    }

    public String getAdMobNativeId() {
        return adUnitIdNative;
    }

    public String getAdmobNativeUnitId() {
        return adUnitIdNative;
    }

    public String getAdMobRewardedId() {
        return adUnitIdRewarded;
    }

    public String getAdNetwork() {
        return defaultNetwork;
    }

    public String getAdProvider() {
        return defaultNetworkPlayer;
    }

    public String getAdsWebViewUrl() {
        return webviewLink;
    }

    public int getApplovinBannerEnabled() {
        return applovinBanner;
    }

    public String getApplovinBannerId() {
        return applovinBannerUnitid;
    }

    public String getApplovinInterstitialId() {
        return applovinInterstitialUnitid;
    }

    public String getApplovinInterstitialIds() {
        return applovinInterstitialUnitid;
    }

    public int getApplovinInterstitialKey() {
        return applovinInterstitialShow;
    }

    public String getApplovinInterstitialUnitId() {
        return applovinInterstitialUnitid;
    }

    public String getApplovinNativeId() {
        return applovinNativeUnitid;
    }

    public String getApplovinRewardUnitId() {
        return applovinRewardUnitid;
    }

    public String getApplovinRewardedId() {
        return applovinRewardUnitid;
    }

    public String getApplovinUnitId() {
        return applovinInterstitialUnitid;
    }

    // The interstitial ids of the player's episode list ad gate, under the names it reads.
    public String getAppLovinAdUnit() {
        // These six getters call other getters rather than reading fields, so an overriding
        // subclass changes their results too. Getters that read the same fields directly, such as
        // getApplovinInterstitialId, keep the parsed value.
        return getApplovinInterstitialUnitId();
    }

    public String getVunglePlacement() {
        return getVungleInterstitialPlacementName();
    }

    public String getAppNextPlacement() {
        return getAppnextInterstitialUnitid();
    }

    public String getUnityPlacement() {
        return getUnityInterstitialPlacementId();
    }

    public String getAdmobUnit() {
        return getAdUnitIdInterstitial();
    }

    public String getFacebookPlacement() {
        return getAdUnitIdFacebookInterstitialAudience();
    }

    public String getAppnextPlacementId() {
        return appnextPlacementid;
    }

    public String getAppodealAppKey() {
        return adUnitIdAppodealBannerAudience;
    }

    public int getAppodealEnabled() {
        return appodealBanner;
    }

    public String getAppodealKey() {
        return adUnitIdAppodealBannerAudience;
    }

    public int getAppodealRewardedEnabled() {
        return appodealInterstitial;
    }

    public int getBannerImageEnabled() {
        return enableCustomBanner;
    }

    public String getBannerImageUrl() {
        return customBannerImage;
    }

    public String getData() {
        return applovinInterstitialUnitid;
    }

    public String getDefaultRewardedNetworkAds() {
        return defaultNetwork;
    }

    public String getDownloadMode() {
        return defaultDownloadsOptions;
    }

    public int getEmailVerificationEnabled() {
        return emailVerify;
    }

    public int getEmailVerificationMode() {
        return emailVerify;
    }

    public int getEnableAdmobNative() {
        return adUnitIdNativeEnable;
    }

    public int getEnableMaxNative() {
        return applovinNative;
    }

    public int getEnableNetworks() {
        return networks;
    }

    /**
     * serverDialogSelection example: after setServerDialogSelection(1) this getter,
     * getStreamDialog and getStreamingMode all return 1, and after setServerDialogSelection(0) all
     * return 0.
     */
    public int getEnableQualitySelection() {
        return serverDialogSelection;
    }

    public int getEnableStreamDialog() {
        return serverDialogSelection;
    }

    public int getEnableStreaming() {
        return streaming;
    }

    /**
     * Returns hxfileApiKey, the same string as getApiKey, getToken and the other resolver-key
     * getters.
     */
    public String getExtractorSetting() {
        return hxfileApiKey;
    }

    public String getExtractorUrl() {
        return hxfileApiKey;
    }

    public int getFacebookBannerEnabled() {
        return adFaceAudienceBanner;
    }

    public String getFacebookBannerId() {
        return adUnitIdFacebookBannerAudience;
    }

    public String getFacebookId() {
        return adUnitIdFacebookInterstitialAudience;
    }

    public String getFacebookInterstitialId() {
        return adUnitIdFacebookInterstitialAudience;
    }

    public String getFacebookPlacementId() {
        return adUnitIdFacebookInterstitialAudience;
    }

    public int getFavoriteOnline() {
        return favoriteonline;
    }

    public String getHostResolverKey() {
        return hxfileApiKey;
    }

    public String getInterstitialId() {
        return applovinInterstitialUnitid;
    }

    public String getInterstitialPlacement() {
        return ironsourceInterstitialPlacementName;
    }

    public String getIronSourceAppKey() {
        return ironsourceAppKey;
    }

    public int getIronSourceEnabled() {
        return ironsourceBanner;
    }

    public String getIronSourceKey() {
        return ironsourceAppKey;
    }

    public String getLinkUrl() {
        return customBannerImageLink;
    }

    public int getLoginRequired() {
        return forceLogin;
    }

    public String getMaxNativeUnitId() {
        return applovinNativeUnitid;
    }

    public int getMode() {
        return favoriteonline;
    }

    public int getMultiServers() {
        return livetvMultiServers;
    }

    public String getNativeId() {
        return applovinNativeUnitid;
    }

    public String getParserKey() {
        return hxfileApiKey;
    }

    public String getPlayStoreUrl() {
        return appUrlAndroid;
    }

    public int getPlayerChooserMode() {
        return enableVlc;
    }

    public int getQualityDialog() {
        return serverDialogSelection;
    }

    public int getQualitySelectionMode() {
        return serverDialogSelection;
    }

    public String getResolverApiKey() {
        return hxfileApiKey;
    }

    public String getRewardedAdNetwork() {
        return defaultNetwork;
    }

    public String getRewardedId() {
        return applovinRewardUnitid;
    }

    public int getRootCheckMode() {
        return rootDetection;
    }

    public int getScreenMode() {
        return flagSecure;
    }

    public int getServerSelection() {
        return serverDialogSelection;
    }

    public int getSettingKey() {
        return flagSecure;
    }

    public int getSourceMode() {
        return livetvMultiServers;
    }

    public int getStartAppAutoEnabled() {
        return startappInterstitial;
    }

    public String getStartAppId() {
        return startappId;
    }

    public String getStartAppKey() {
        return startappId;
    }

    public String getStoreUrl() {
        return appUrlAndroid;
    }

    public int getStreamDialogEnabled() {
        return serverDialogSelection;
    }

    public int getSubscriptionMode() {
        return wachAdsToUnlock;
    }

    /**
     * Returns the Integer anime, which is null when the key was absent. int tabs =
     * config.getTabMovies() then throws NullPointerException.
     */
    public Integer getTabMovies() {
        return anime;
    }

    public int getTabSeries() {
        return streaming;
    }

    public int getThirdPartyEnabled() {
        return adFaceAudienceNative;
    }

    public String getThirdPartyId() {
        return adUnitIdFacebookNativeAudience;
    }

    public int getUnityBannerEnabled() {
        return unityadsBanner;
    }

    public String getUnityBannerPlacement() {
        return unityBannerPlacementId;
    }

    public int getUnityGameKey() {
        return unityShow;
    }

    public String getUnityId() {
        return unityRewardPlacementId;
    }

    public String getUnityRewardedPlacementId() {
        return unityRewardPlacementId;
    }

    public int getVpnCheck() {
        return vpn;
    }

    public int getVpnCheckMode() {
        return vpn;
    }

    public int getVpnMode() {
        return vpn;
    }

    public String getVungleAppId() {
        return vungleAppid;
    }

    public int getVungleBannerEnabled() {
        return vungleBanner;
    }

    public String getVungleInterstitialId() {
        return vungleInterstitialPlacementName;
    }

    public String getVunglePlacementId() {
        return vungleRewardPlacementName;
    }

    public String posterUrl() {
        return splashImage;
    }

    public int getEnableAddFab() {
        return enableFab;
    }

    public int getFabMode() {
        return enableFab;
    }

    public int getEnableCasts() {
        return enableCasts;
    }

    public int getEnableFavorites() {
        return enableFavorites;
    }

    public String getRatingSource() {
        return ratingSource;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getWebsiteLink() {
        return websiteUrl;
    }

    public String getMoreAppsUrl() {
        return moreAppsUrl;
    }

    public String getSupportUrl() {
        return supportUrl;
    }

    public String getInfoLink() {
        return infoLink;
    }

    // These getters give the API code too.

    public String getApiToken() {
        // Returns the transient apiKey, so it is null until code assigns that field; Gson never
        // fills it.
        return apiKey;
    }

    public String getCountry() {
        return apiKey;
    }

    /**
     * Returns the transient language field, not a setting from the JSON; null until assigned.
     */
    public String getLanguage() {
        return language;
    }

    public String getSearchKey() {
        return apiKey;
    }

    /**
     * Writes defaultNetwork. After setAdNetwork("x"), getAdNetwork, getDefaultNetwork,
     * getDefaultRewardedNetworkAds, getRewardedAdNetwork, getRewardedNetwork and getVendor all
     * return "x".
     */
    public void setAdNetwork(String defaultNetwork) {
        this.defaultNetwork = defaultNetwork;
    }

    public void setBannerPlacement(String unityBannerPlacementId) {
        this.unityBannerPlacementId = unityBannerPlacementId;
    }

    /**
     * Writes unityGameId, so getUnityGameId and getAdSlotA return the new value.
     */
    public void setGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }

    /**
     * Writes unityInterstitialPlacementId. The getter with the matching short name,
     * getInterstitialPlacement, reads ironsourceInterstitialPlacementName, so calling the setter
     * then that getter does not return the value just set. Read it back with
     * getUnityInterstitialPlacementId.
     */
    public void setInterstitialPlacement(String unityInterstitialPlacementId) {
        this.unityInterstitialPlacementId = unityInterstitialPlacementId;
    }

    public void setRewardPlacement(String unityRewardPlacementId) {
        this.unityRewardPlacementId = unityRewardPlacementId;
    }

    /**
     * Writes the transient accessToken. No getter for it exists in this class, so it is read back
     * through the public field, and it never appears in the JSON.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    // The settings screen shows the privacy policy as its GDPR text, and the latest version in
    // its about dialog.

    public String getGdprText() {
        return privacyPolicy;
    }

    public String getVersion() {
        return latestVersion;
    }

    /**
     * The series page asks for its native and rewarded ads here; the ad networks are stand-ins
     * that load no ad, so there is nothing to request.
     */
    public void loadNativeAd() {
    }

    public void preloadRewardedAd() {
    }

    // Settings under the names the notification launch page and its ad callbacks read them by.

    /** 1 when a free title can be watched after an ad (wach_ads_to_unlock). */
    public int getAdsMode() {
        // Delegates to getWachAdsToUnlock, as getWatchAdsToUnlock does, so an override of that
        // getter reaches these two. getAdsEnabled and the other direct readers of wachAdsToUnlock
        // are not affected.
        return getWachAdsToUnlock();
    }

    /** 1 when a chosen stream first offers the players to open it in (enable_stream_dialog). */
    public int getStreamingMode() {
        // Resolves through getEnableStreamDialog to serverDialogSelection, so it tracks every
        // other server-dialog getter.
        return getEnableStreamDialog();
    }

    public String getRewardedUnitId() {
        return getAdUnitIdRewarded();
    }

    public String getAppNextPlacementId() {
        return getAppnextPlacementId();
    }

    /** The network that plays the rewarded ads (default_rewarded_network_ads). */
    public String getRewardedNetwork() {
        return getDefaultRewardedNetworkAds();
    }

    public String getVunglePlacementName() {
        return getVungleRewardPlacementName();
    }

    /** 1 when a free title can be watched after an ad (wach_ads_to_unlock), as the ad gates read it. */
    public int getWatchAdsToUnlock() {
        return getWachAdsToUnlock();
    }

    // Settings under the names the detail pages' click and ad callbacks read them by.

    public String getAdMobId() {
        // Returns the interstitial unit id; compare getAdmobId, which returns the rewarded one.
        return adUnitIdInterstitial;
    }

    public int getAdmobNativeEnabled() {
        return adUnitIdNativeEnable;
    }

    public int getAdsEnabled() {
        return wachAdsToUnlock;
    }

    public String getAppUrl() {
        return appUrlAndroid;
    }

    public String getApplovinBannerUnitId() {
        return applovinBannerUnitid;
    }

    public int getApplovinInterstitialType() {
        return applovinInterstitial;
    }

    public int getApplovinNativeEnabled() {
        return applovinNative;
    }

    public String getApplovinNativeUnitId() {
        return applovinNativeUnitid;
    }

    public String getApplovinRewardedUnitId() {
        return applovinRewardUnitid;
    }

    public String getAppnextRewardedId() {
        return appnextPlacementid;
    }

    public int getBannerAdSetting() {
        return adBanner;
    }

    public int getBannerLayoutEnabled() {
        return enableBannerBottom;
    }

    public String getCastSource() {
        return defaultCastOption;
    }

    public int getCustomBannerEnabled() {
        return enableCustomBanner;
    }

    public String getCustomBannerUrl() {
        return customBannerImage;
    }

    public String getFacebookInterstitialUnitId() {
        return adUnitIdFacebookInterstitialAudience;
    }

    public String getFacebookRewardedId() {
        return adUnitIdFacebookRewarded;
    }

    public int getFavoritesSync() {
        return favoriteonline;
    }

    public String getHostsApiKey() {
        return hxfileApiKey;
    }

    public String getResolverKey() {
        return hxfileApiKey;
    }

    public String getInterstitialAdNetwork() {
        return defaultNetworkPlayer;
    }

    public String getIronSourceId() {
        return ironsourceAppKey;
    }

    public int getIronsourceBannerEnabled() {
        return ironsourceBanner;
    }

    public String getIronsourceBannerPlacement() {
        return ironsourceBannerPlacementName;
    }

    public int getIronsourceInterstitialEnabled() {
        return ironsourceInterstitial;
    }

    public String getIronsourceInterstitialPlacement() {
        return ironsourceInterstitialPlacementName;
    }

    public String getIronsourceRewardPlacementId() {
        return ironsourceRewardPlacementName;
    }

    public String getIronsourceRewardedId() {
        return ironsourceRewardPlacementName;
    }

    public String getIronsourceRewardedPlacement() {
        return ironsourceRewardPlacementName;
    }

    public int getPlayerChoice() {
        return enableVlc;
    }

    public int getPlayerChooser() {
        return enableVlc;
    }

    public int getPlayerMode() {
        return enableVlc;
    }

    public int getPlayerOption() {
        return enableVlc;
    }

    public int getResumeMode() {
        return resumeOffline;
    }

    public int getStartAppBanner() {
        return startappBanner;
    }

    public int getStreamAdsEnabled() {
        return wachAdsToUnlock;
    }

    /** 1 when a live channel plays its own link, 0 when it offers its list of servers (getSourceMode). */
    public int getStreamLinkMode() {
        // Worked values: livetvMultiServers 1 gives 0; 0 gives 1; 2 also gives 1. Only the exact
        // value 1 selects the server list.
        return livetvMultiServers == 1 ? 0 : 1;
    }

    public int getVideoAdsEnabled() {
        return wachAdsToUnlock;
    }

    public int getUnityAdsStatus() {
        return unityadsInterstitial;
    }

    public String getUnityPlacementId() {
        return unityInterstitialPlacementId;
    }

    public String getUnityRewardedId() {
        return unityRewardPlacementId;
    }

    public String getVungleId() {
        return vungleAppid;
    }

    public String getVunglePlacementBanner() {
        return vungleBannerPlacementName;
    }

    public String getVungleRewardId() {
        return vungleRewardPlacementName;
    }

    public String getVungleRewardPlacementId() {
        return vungleRewardPlacementName;
    }

    public String getVungleRewardedId() {
        return vungleRewardPlacementName;
    }

    public int getVungleStatus() {
        return vungleInterstitial;
    }

    /** One more ad shown: counted in AppUtils.adCounter, which a shown full-screen ad resets. */
    public void incrementAdCounter() {
        // adCounter is a static field of AppUtils, so every AppConfig instance bumps the same
        // count, and the change lives outside this object.
        app.common.AppUtils.adCounter++;
    }

    // Settings under the names the series page reads them by.

    /** "IMDB" when the cast comes from the metadata service (default_cast_option). */
    public String getDataSource() {
        return defaultCastOption;
    }

    public int getPrimaryAdType() {
        return applovinInterstitial;
    }

    public String getPrimaryAdKey() {
        return applovinInterstitialUnitid;
    }

    public String getPrimaryAdSecret() {
        return applovinRewardUnitid;
    }

    public String getAdMobAppId() {
        return adAppId;
    }

    public String getAdMobBannerId() {
        return adUnitIdBanner;
    }

    public String getAdMobInterstitialId() {
        return adUnitIdInterstitial;
    }

    public String getDetailBannerId() {
        return customBannerImage;
    }

    public int getDetailBannerFlag() {
        return enableCustomBanner;
    }

    public int getFacebookBannerFlag() {
        return adFaceAudienceBanner;
    }

    public int getAppodealBannerFlag() {
        return appodealBanner;
    }

    public int getVungleFlag() {
        return appodealInterstitial;
    }

    public int getStartAppBannerFlag() {
        return startappBanner;
    }

    public int getInterstitialFlag() {
        return startappInterstitial;
    }

    public String getAdSlotA() {
        return unityGameId;
    }

    public int getAdSlotB() {
        return unityShow;
    }

    public int getUnityBannerFlag() {
        return unityadsBanner;
    }

    public String getUnityBannerId() {
        return unityBannerPlacementId;
    }

    public int getAdMobNativeFlag() {
        return adUnitIdNativeEnable;
    }

    public int getIronSourceFlag() {
        return ironsourceBanner;
    }

    public String getIronSourceExtra() {
        return ironsourceBannerPlacementName;
    }

    public int getIronSourceSecret() {
        return ironsourceInterstitial;
    }

    public String getAdSlotC() {
        return startappId;
    }

    public int getAdSlotD() {
        return startappInterstitial;
    }

    public int getVungleBannerFlag() {
        return vungleBanner;
    }

    public String getVungleBannerId() {
        return vungleBannerPlacementName;
    }

    public String getInterstitialAdA() {
        return vungleAppid;
    }

    public int getInterstitialAdB() {
        return vungleInterstitial;
    }

    public String getRewardIds() {
        return applovinInterstitialUnitid;
    }

    public String getMaxSlotA() {
        return applovinInterstitialUnitid;
    }

    public int getMaxSlotB() {
        return applovinInterstitialShow;
    }

    public int getMaxBannerFlag() {
        return applovinBanner;
    }

    public String getMaxBannerId() {
        return applovinBannerUnitid;
    }

    public int getMaxNativeFlag() {
        return applovinNative;
    }

    public String getMaxNativeId() {
        return applovinNativeUnitid;
    }

    /** 1 when favourites are kept on the server (favoriteonline). */
    public int getRemoteFavoritesFlag() {
        return favoriteonline;
    }

    // Read under these names by the play flows of the home rows and the details screens.

    /** The page the web-view countdown shows in place of an ad (webview_link). */
    public String getAdWebViewUrl() {
        return webviewLink;
    }

    public String getWebUrl() {
        return webviewLink;
    }

    public String getAdmobInterstitialUnitId() {
        return adUnitIdInterstitial;
    }

    public String getAppnextId() {
        return appnextPlacementid;
    }

    public String getUnityInterstitialId() {
        return unityInterstitialPlacementId;
    }

    public String getVungleInterstitialPlacementId() {
        return vungleInterstitialPlacementName;
    }

    /** The network that shows the rewarded ads of the watch-ads gate (default_network). */
    public String getVendor() {
        return defaultNetwork;
    }

    /** 1 when the user picks the player (the in-app one, VLC, MX Player or Web Video Caster) (enable_vlc). */
    public int getExternalPlayer() {
        return enableVlc;
    }

    public int getExternalPlayers() {
        return enableVlc;
    }

    public int getPlayerType() {
        return enableVlc;
    }

    public int getPlayerSelection() {
        return enableVlc;
    }

    /** The key the link resolver sends to the hosts it resolves (hxfile_api_key). */
    public String getExtractorKey() {
        return hxfileApiKey;
    }

    /**
     * Returns hxfileApiKey, not the public transient field token.
     */
    public String getToken() {
        return hxfileApiKey;
    }

    public String getSessionToken() {
        return hxfileApiKey;
    }

    /** The server that the link resolver asks (url). */
    public String getMediaUrl() {
        return url;
    }

    public String getServerUrl() {
        return url;
    }

    /** The subtitle source that the player offers first (default_substitle_option). */
    public String getSubtitleProvider() {
        return defaultSubstitleOption;
    }

    /** The rewarded ad's unit id, which the next load reads; the watch-ads callbacks read it again after an ad. */
    public String refreshState() {
        return adUnitIdRewarded;
    }

    /**
     * Only returns adUnitIdRewarded and changes no state.
     */
    public String markRewardGiven() {
        return adUnitIdRewarded;
    }

    /** 1 when streams may be opened in an external player (enable_vlc). */
    public int getEnableExternalPlayers() {
        return enableVlc;
    }

    public String getReferer() {
        return referer;
    }

    public String getVungleRewardedPlacement() {
        return vungleRewardPlacementName;
    }

    public String getUnityRewardedPlacement() {
        return unityRewardPlacementId;
    }

    public String getFacebookRewardedPlacement() {
        return adUnitIdFacebookRewarded;
    }

    public String getAppnextRewardedPlacement() {
        return appnextPlacementid;
    }

    /** 1 when a free title may be unlocked by watching an ad (wach_ads_to_unlock). */
    public int getEnableAdUnlock() {
        return wachAdsToUnlock;
    }

    public int getAdUnlockEnabled() {
        return wachAdsToUnlock;
    }

    public int getUnlockWithAds() {
        return wachAdsToUnlock;
    }

    public int getAutoCast() {
        return wachAdsToUnlock;
    }

    /** 1 when a web page is shown for a while in place of an ad (enable_webview). */
    public int getWebViewAds() {
        return enableWebview;
    }

    public String getWebViewUrl() {
        return webviewLink;
    }

    public String getAdUrl() {
        return webviewLink;
    }

    /** 1 when favourites are kept on the server (favoriteonline). */
    public int getFavoriteMode() {
        return favoriteonline;
    }

    public String getResolverToken() {
        return hxfileApiKey;
    }

    public int getExternalPlayerChooser() {
        return enableVlc;
    }

    /** 1 when a free episode in the player may be unlocked by watching an ad (wach_ads_to_unlock_player). */
    public int getWatchAdsToUnlockInPlayer() {
        return wachAdsToUnlockPlayer;
    }

    public int getStreamDialog() {
        return serverDialogSelection;
    }

    /** The interstitial unit id, which the next load reads; the ad callbacks read it again after an ad. */
    public String getAdPlacement() {
        return adUnitIdInterstitial;
    }

    /**
     * Only returns adUnitIdInterstitial; it records nothing and changes no state.
     */
    public String markAdShown() {
        return adUnitIdInterstitial;
    }

    // Settings under the names the player's lists and callbacks and the update download read them by.

    /** 1 when a free title in the player may be unlocked by watching an ad (wach_ads_to_unlock_player). */
    public int getUnlockMode() {
        return wachAdsToUnlockPlayer;
    }

    /** Seconds counted down before the next title plays (next_episode_timer). */
    public int getUnlockDuration() {
        return nextEpisodeTimer;
    }

    public int getCountdownSeconds() {
        return nextEpisodeTimer;
    }

    /** The picture shown where a title has no backdrop (default_media_placeholder_path). */
    public String getDefaultBackdrop() {
        return defaultMediaPlaceholderPath;
    }

    /** The key of the link resolver (hxfile_api_key). */
    public String getApiKey() {
        // Returns hxfileApiKey, while the public transient field apiKey holds a different value.
        // config.apiKey and config.getApiKey() are not interchangeable.
        return hxfileApiKey;
    }

    /** 1 when the user picks the player a chosen stream opens in (enable_vlc). */
    public int getCastMode() {
        return enableVlc;
    }

    public int getExternalPlayerMode() {
        return enableVlc;
    }

    public int getExternalPlayerOption() {
        return enableVlc;
    }

    public String getRewardPlacementId() {
        return vungleRewardPlacementName;
    }

    /** Where the app's update is downloaded from (url). */
    public String getDownloadUrl() {
        // Shares url with getUrl, getMediaUrl and getServerUrl, so the update source and the link
        // resolver's server cannot differ.
        return url;
    }

    /** The version that starts the update file's name (latest_version). */
    public String getAppPrefix() {
        return latestVersion;
    }

    /** The network of the ads shown inside the player (default_network_player). */
    public String getInterstitialNetwork() {
        return defaultNetworkPlayer;
    }

    /** 1 when a free title can be watched after an ad (wach_ads_to_unlock). */
    public int getWatchAdsMode() {
        return wachAdsToUnlock;
    }

    /** Called when a player ad has been watched; the settings keep no count of them. */
    public void markAdWatched() {
    }
}
