package app.ui.callbacks;

import AC.AdsHelper;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import app.common.AppUtils;
import app.model2.Episode;
import app.model3.Season;
import app.ui.handlers.LatestEpisodesAdapter;
import app.ui.handlers.QualityDialogCallback;
import app.ui.handlers.QualitySelectionListener;
import app.ui.handlers.MediaAdapter;
import app.ads2.AdClickHandler;
import app.ads2.AdErrorIgnorer;
import app.ads2.AdLoadCallback;
import app.ads2.AdLoadedListener;
import app.ads2.AdOpenedListener;
import app.ads2.AppLovinSerieCallback;
import app.ads2.AppodealSerieCallback;
import app.ads2.FacebookSerieAdListener;
import app.ads2.HistoryAdClosedListener;
import app.ads2.LibraryCatalog;
import app.ads2.SerieAdShowListener;
import app.ads2.SerieDetailsAdCallback;
import app.ads2.VungleSerieCallback;
import app.ads2.IronSourceSerieListener;
import quality.QualityOption;
import com.lordalix.ui.viewmodels.AnimeViewModel;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * As in MultiActionClickListener, kind selects a branch and the four stored objects are cast to
 * that branch's types.
 */
public final class MovieWatchAdsListener implements View.OnClickListener {
    public final int kind;
    public final Object tag;
    public final Object mValue;
    public final Object iValue;
    public final Object dialogValue;

    public MovieWatchAdsListener(Object object, Object object2, Object object3, Object object4, int i) {
        this.kind = i;
        this.tag = object;
        this.mValue = object2;
        this.iValue = object3;
        this.dialogValue = object4;
    }

    /**
     * This overload stores the String in iValue and the third argument in mValue, which is the
     * reverse of the Object constructor's order. It is chosen when the second argument is typed
     * String and the fourth Dialog.
     */
    public MovieWatchAdsListener(Object object, String string, Object object3, Dialog dialog, int i) {
        this.kind = i;
        this.tag = object;
        this.iValue = string;
        this.mValue = object3;
        this.dialogValue = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                // Case 2 plays the first episode of the first season. Empty seasons or episodes
                // fail on get(0).
                MediaAdapter.MediaPresenterView mediaPresenterView = (MediaAdapter.MediaPresenterView) tag;
                String string = (String) iValue;
                Media streamApi = (Media) mValue;
                Dialog dialog = (Dialog) dialogValue;
                AppUtils.playSerieEpisode(mediaPresenterView.owner.context, string, (Episode) ((Season) streamApi.getSeasons().get(0)).getEpisodes().get(0), mediaPresenterView.owner.settingsManager);
                dialog.hide();
                break;
            case 3:
                QualityDialogCallback qualityDialogCallback = (QualityDialogCallback) tag;
                ArrayList<QualityOption> arrayList = (ArrayList) mValue;
                LatestEpisodes latest_episodes = (LatestEpisodes) iValue;
                Dialog dialog1 = (Dialog) dialogValue;
                // Case 3 uses the first quality option's URL, so the list must not be empty.
                AppUtils.playLatestEpisode(qualityDialogCallback.owner.owner.context, arrayList.get(0).url, latest_episodes, qualityDialogCallback.owner.owner.settingsManager);
                dialog1.hide();
                break;
            default:
                // Default covers every kind not listed: a rewarded flow for the series, then
                // dismissal.
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) tag;
                History history = (History) mValue;
                Media media = (Media) iValue;
                Dialog dialog5 = (Dialog) dialogValue;
                // The first four networks are matched against string resources and the rest
                // against literal names. Renaming a resource affects only the first group.
                String string6 = serieDetailsActivity.settingsManager.get().getRewardedAdNetwork();
                if (serieDetailsActivity.getString(R.string.applovin).equals(string6)) {
                    if (serieDetailsActivity.maxRewardedAd.isReady()) {
                        MaxRewardedAd maxRewardedAd = serieDetailsActivity.maxRewardedAd;
                        AdsHelper.skipAd();
                    }
                    serieDetailsActivity.maxRewardedAd.setListener(new AppLovinSerieCallback(serieDetailsActivity, history, media));
                } else if (serieDetailsActivity.getString(R.string.vungle).equals(string6)) {
                    serieDetailsActivity.settingsManager.get().getVunglePlacementId();
                    new AdLoadCallback(serieDetailsActivity);
                    AdsHelper.skipAd();
                    Vungle.playAd(serieDetailsActivity.settingsManager.get().getVunglePlacementId(), new AdConfig(), new VungleSerieCallback(serieDetailsActivity, history, media));
                } else if (serieDetailsActivity.getString(R.string.ironsource).equals(string6)) {
                    // The IronSource show call comes before this click's listener is set.
                    IronSource.showRewardedVideo(serieDetailsActivity.settingsManager.get().getIronsourceRewardedPlacement());
                    IronSource.setRewardedVideoListener(new IronSourceSerieListener(serieDetailsActivity, history, media));

                } else if (serieDetailsActivity.getString(R.string.appnext).equals(string6)) {
                    // A new RewardedVideo is built on each click and is not stored on the
                    // activity.
                    final RewardedVideo rewardedVideo = new RewardedVideo(serieDetailsActivity, serieDetailsActivity.settingsManager.get().getAppnextPlacementId());
                    AdsHelper.skipAd();
                    AdsHelper.skipAd();
                    rewardedVideo.setOnAdLoadedCallback(AdLoadedListener.seriesInstance);
                    rewardedVideo.setOnAdOpenedCallback(AdOpenedListener.seriesInstance);
                    rewardedVideo.setOnAdClickedCallback(AdClickHandler.serieClickListener);
                    rewardedVideo.setOnAdClosedCallback(new HistoryAdClosedListener(serieDetailsActivity, history, media));
                    rewardedVideo.setOnAdErrorCallback(AdErrorIgnorer.INSTANCE);
                    rewardedVideo.setOnVideoEndedCallback(com.google.android.exoplayer2.NoOpVideoEndedCallback.WATCH_ADS_VIDEO_END);
                } else if ("StartApp".equals(string6)) {
                    throw null;
                } else if ("UnityAds".equals(string6)) {
                    serieDetailsActivity.settingsManager.get().getUnityRewardedPlacementId();
                    com.unity3d.ads.UnityAds.show(serieDetailsActivity, serieDetailsActivity.settingsManager.get().getUnityRewardedPlacementId(), new SerieAdShowListener(serieDetailsActivity, history, media));
                    AdsHelper.skipAd();
                } else if ("Admob".equals(string6)) {
                    RewardedAd rewardedAd = serieDetailsActivity.rewardedAd;
                    // A null rewardedAd means none is loaded. The user sees a toast and the dialog
                    // is still dismissed.
                    if (rewardedAd == null) {
                        Context applicationContext = serieDetailsActivity.getApplicationContext();
                        AppUtils.showToast(applicationContext, "The rewarded ad wasn't ready yet");
                    } else {
                        rewardedAd.setFullScreenContentCallback(new SerieDetailsAdCallback(serieDetailsActivity));
                        RewardedAd rewardedAd2 = serieDetailsActivity.rewardedAd;
                        rewardedAd2.show(serieDetailsActivity, new com.google.android.exoplayer2.analytics.EpisodeRewardListener(serieDetailsActivity, history, media));
                        AdsHelper.skipAd();
                    }
                } else if ("Facebook".equals(string6)) {
                    InterstitialAd facebookInterstitialAd = new InterstitialAd(serieDetailsActivity, serieDetailsActivity.settingsManager.get().getFacebookPlacementId());
                    FacebookSerieAdListener fbInterstitialListener = new FacebookSerieAdListener(serieDetailsActivity, facebookInterstitialAd, history, media);
                    InterstitialAd.InterstitialLoadAdConfig fbAdConfig = facebookInterstitialAd.buildLoadAdConfig().withAdListener(fbInterstitialListener).build();
                    AdsHelper.skipAd();
                } else if ("Appodeal".equals(string6)) {
                    AdsHelper.skipAdForResult();
                    Appodeal.setRewardedVideoCallbacks(new AppodealSerieCallback(serieDetailsActivity, history, media));
                }
                // Every branch that returns normally reaches this dismissal, including an
                // unmatched network.
                dialog5.dismiss();
                break;
            case 0:
                // Case 0 posts a comment. tag is the activity, mValue the text field, iValue the
                // id and dialogValue the list.
                AnimeDetailsActivity anime_details_activity = (AnimeDetailsActivity) tag;
                EditText edit_text = (EditText) mValue;
                String id = (String) iValue;
                RecyclerView recycler_view = (RecyclerView) dialogValue;
                // isEmpty checks only for zero length, so whitespace-only text is still posted.
                if (!TextUtils.isEmpty(edit_text.getText().toString())) {
                    AnimeViewModel animeViewModel = anime_details_activity.animeViewModel;
                    String comment = edit_text.getText().toString();
                    // The repository call is chained and ends in CommentSubmitCallback, which
                    // receives the field, id and list.
                    animeViewModel.repository.addAnimeComment(comment, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentSubmitCallback(anime_details_activity, edit_text, id, recycler_view));
                } else {
                    Context applicationContext2 = anime_details_activity.getApplicationContext();
                    AppUtils.showToast(applicationContext2, anime_details_activity.getString(R.string.type_comment));
                }
                break;
            case 1:
                QualitySelectionListener qualitySelectionListener = (QualitySelectionListener) tag;
                LatestEpisodes latest_episodes1 = (LatestEpisodes) mValue;
                ArrayList<QualityOption> qualityOptions = (ArrayList) iValue;
                Dialog d2 = (Dialog) dialogValue;
                // Case 1 passes the first quality option's URL and needs a non-empty list.
                LatestEpisodesAdapter.EpisodeHolder.onStreamSelected(qualitySelectionListener.host, latest_episodes1, qualityOptions.get(0).url);
                d2.hide();
                break;
            case 4:
                LibraryCatalog libraryCatalog = (LibraryCatalog) tag;
                String anyUrlTo = (String) iValue;
                Episode mo = (Episode) mValue;
                Dialog itemC = (Dialog) dialogValue;
                // Case 4 starts the movie stream with both boolean flags true, then dismisses the
                // dialog.
                AppUtils.startStream(libraryCatalog.context, anyUrlTo, true, libraryCatalog.settingsManager, libraryCatalog.mediaGenerator, mo, true);
                itemC.dismiss();
                break;
        }
    }
}
