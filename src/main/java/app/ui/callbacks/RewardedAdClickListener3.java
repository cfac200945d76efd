/*
 * Handles taps from report, quality-choice and rewarded-ad dialogs according to an integer action
 * code, with three Object slots whose types depend on that code. The report actions 0 and 3 send
 * the text typed into an EditText, plus a reason, to the repository off the main thread. They pass
 * the dialog to an observer that receives the result. Action 2 shows a rewarded ad from the
 * network named in settings, registering callbacks that receive the episode. The other actions
 * start playback from the first quality option's url and hide the dialog.
 */
package app.ui.callbacks;

import AC.AdsHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.common.AppUtils;
import app.model2.Episode;
import app.model3.Season;
import app.playback2.HistoryQualityCallback;
import app.playback2.QualitySelectCallback;
import app.playback2.QualitySelectionCallback;
import app.playback2.ResolvedQualityCallback;
import app.ads2.AdClickHandler;
import app.ads2.AdLoadedListener;
import app.ads2.AdOpenedListener;
import app.ads2.EpisodeAdClosedListener;
import app.ads2.EpisodeAdDisplayListener;
import app.ads2.EpisodeAdErrorListener;
import app.ads2.EpisodeAdShowListener;
import app.ads2.EpisodeInterstitialCallback;
import app.ads2.EpisodeInterstitialListener;
import app.ads2.EpisodeRewardCallback;
import app.ads2.IronSourceRewardListener;
import app.ads2.VungleLoadListener;
import app.ads2.VunglePlayListener;
import app.events.EventDispatcher;
import app.ui.handlers.StreamSourceCallback;
import livedata.SourceReportConsumer;
import repository.MediaRepository;
import app.streams.StreamGroup;
import quality.QualityOption;
import sources.MediaSource2;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.data.model.report.Report;
import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.viewmodels.SerieDetailViewModel;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.Objects;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class RewardedAdClickListener3 implements View.OnClickListener {
    /**
     * Codes 0 to 6 each have a branch. Any other value runs the default branch, which expects a
     * QualitySelectCallback in target.
     */
    public final int action;
    public final Object target;
    public final Object item;
    public final Object extra;
    /**
     * Typed as Dialog rather than Object because every branch hides it, dismisses it or hands it
     * on.
     */
    public final Dialog dialog;

    public RewardedAdClickListener3(Object target, Object item, Object extra, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.item = item;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AdController.HistoryRecordTask holder = (AdController.HistoryRecordTask) target;
                EditText input = (EditText) item;
                String reason = (String) extra;
                Dialog dialogBox = dialog;
                // Fails fast with NullPointerException if the holder slot is null.
                Objects.requireNonNull(holder);
                input.getText();
                // Only a null Editable is rejected. An empty text still passes and is sent as an
                // empty report.
                if (input.getText() != null) {
                    AdController controller = holder.outer;
                    // The API key is read from the current settings at click time. The request
                    // runs on io, and ReportSentObserver, which holds the dialog, is called on the
                    // main thread.
                    controller.repository.sendReport(controller.mediaRepository.getSettings().apiKey, reason, input.getText().toString())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ReportSentObserver(holder, dialogBox));
                }
                return;
            }
            case 1: {
                StreamSourceCallback callback = (StreamSourceCallback) target;
                // A raw list of QualityOption, of which only index 0 is read.
                ArrayList options = (ArrayList) item;
                Media media = (Media) extra;
                Dialog dialogBox = dialog;
                // Plays the first option's url against the first episode of the media's first
                // season. An empty list at any of these levels throws IndexOutOfBoundsException.
                AppUtils.startSeasonEpisode(callback.holder.outer.context, ((QualityOption) options.get(0)).url, (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0),
                        callback.holder.outer.mediaRepository);
                dialogBox.hide();
                return;
            }
            case 2: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
                LatestEpisodes episode = (LatestEpisodes) item;
                Dialog dialogBox = dialog;
                // The network name is compared case-sensitively with fixed strings. A name that
                // matches none of them shows no ad, but the dialog is still dismissed below.
                String provider = activity.mediaRepository.getSettings().getRewardedAdNetwork();
                if ("Vungle".equals(provider)) {
                    activity.mediaRepository.getSettings().getVungleRewardedId();
                    new VungleLoadListener(activity);
                    AdsHelper.skipAdCall();
                    // Vungle playback starts right away with a default AdConfig, and
                    // VunglePlayListener receives the episode.
                    Vungle.playAd(activity.mediaRepository.getSettings().getVungleRewardedId(), new AdConfig(), new VunglePlayListener(activity, episode));
                } else if ("Ironsource".equals(provider)) {
                    // IronSourceRewardListener, which receives the episode, is registered after
                    // showRewardedVideo is called.
                    IronSource.showRewardedVideo(activity.mediaRepository.getSettings().getIronsourceRewardedId());
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(activity, episode));
                } else if ("AppNext".equals(provider)) {
                    // A new AppNext RewardedVideo is built on each tap and only its callbacks are
                    // set here. The closed callback gets the episode, and the error callback gets
                    // only the activity.
                    RewardedVideo video = new RewardedVideo(activity, activity.mediaRepository.getSettings().getAppnextRewardedId());
                    AdsHelper.skipAdCall();
                    AdsHelper.skipAdCall();
                    video.setOnAdLoadedCallback(AdLoadedListener.INSTANCE);
                    video.setOnAdOpenedCallback(AdOpenedListener.INSTANCE);
                    video.setOnAdClickedCallback(AdClickHandler.INSTANCE);
                    video.setOnAdClosedCallback(new EpisodeAdClosedListener(activity, episode));
                    video.setOnAdErrorCallback(new EpisodeAdErrorListener(activity));
                    video.setOnVideoEndedCallback(com.google.android.exoplayer2.NoOpVideoEndedCallback.REWARDED_CLICK_VIDEO_END);
                } else if ("StartApp".equals(provider)) {
                    // Uses the StartAppAd the activity already holds, and EpisodeAdDisplayListener
                    // receives the episode.
                    StartAppAd startApp = activity.startAppAd;
                    startApp.showAd(new EpisodeAdDisplayListener(activity, episode));
                    AdsHelper.skipAdShow();
                } else if ("UnityAds".equals(provider)) {
                    activity.mediaRepository.getSettings().getUnityRewardedId();
                    // The id passed to show comes from getUnityRewardPlacementId, and
                    // EpisodeAdShowListener gets the episode.
                    com.unity3d.ads.UnityAds.show(activity, activity.mediaRepository.getSettings().getUnityRewardPlacementId(), new EpisodeAdShowListener(activity, episode));
                    AdsHelper.skipAdCall();
                } else if ("Admob".equals(provider)) {
                    RewardedAd rewardedAd = activity.rewardedAd;
                    // The AdMob rewarded ad must already be loaded into the activity. While it is
                    // null, only a short toast is shown.
                    if (rewardedAd == null) {
                        Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        // The content callback is attached before show so that it is in place for
                        // the ad's full-screen events. MultiCallbackHandler with code 5 is the
                        // reward listener and holds the episode.
                        rewardedAd.setFullScreenContentCallback(new EpisodeInterstitialCallback(activity));
                        RewardedAd current = activity.rewardedAd;
                        current.show(activity, new MultiCallbackHandler(activity, episode, 5));
                        AdsHelper.skipAdCall();
                    }
                } else if ("Facebook".equals(provider)) {
                    // A new Facebook InterstitialAd is created with the rewarded id from settings.
                    // EpisodeInterstitialListener gets both the ad and the episode.
                    InterstitialAd ad = new InterstitialAd(activity, activity.mediaRepository.getSettings().getFacebookRewardedId());
                    EpisodeInterstitialListener listener = new EpisodeInterstitialListener(activity, ad, episode);
                    ad.buildLoadAdConfig().withAdListener(listener).build();
                    AdsHelper.skipAdCall();
                } else if ("Appodeal".equals(provider)) {
                    AdsHelper.skipAdShow();
                    // Only Appodeal's rewarded callbacks are registered here, with the episode
                    // passed to EpisodeRewardCallback.
                    Appodeal.setRewardedVideoCallbacks(new EpisodeRewardCallback(activity, episode));
                }
                // Runs for every provider, including an unmatched name and the case where the
                // AdMob ad is not ready.
                dialogBox.dismiss();
                return;
            }
            case 3: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                EditText input = (EditText) item;
                String reason = (String) extra;
                Dialog dialogBox = dialog;
                // Fails fast with NullPointerException if the activity slot is null.
                Objects.requireNonNull(activity);
                input.getText();
                if (input.getText() != null) {
                    SerieDetailViewModel model = activity.viewModel;
                    String text = input.getText().toString();
                    CompositeDisposable disposables = model.compositeDisposable;
                    // The request runs on io with results delivered on the main thread. cache
                    // shares the single network call if the Observable is subscribed to again.
                    Observable single = model.repository.sendReport(model.mediaRepository.getSettings().apiKey, reason, text)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .cache();
                    androidx.lifecycle.MutableLiveData<Report> reportLiveData = model.reportData;
                    Objects.requireNonNull(reportLiveData);
                    SourceReportConsumer consumer = new SourceReportConsumer(reportLiveData, 2);
                    EventDispatcher dispatcher = new EventDispatcher(model, 18);
                    Action errorCallback = Functions.EMPTY_ACTION;
                    // The LambdaObserver passes each Report to SourceReportConsumer, which holds
                    // reportData. Errors go to EventDispatcher with code 18, and completion and
                    // subscription use empty callbacks.
                    LambdaObserver observer = new LambdaObserver<>(consumer, dispatcher, errorCallback, Functions.emptyConsumer());
                    single.subscribe(observer);
                    // Adding the observer to the view model's CompositeDisposable means that
                    // clearing that set also disposes this request.
                    disposables.add(observer);
                    // Earlier observers are removed first so that repeated taps do not pile up
                    // handlers on reportData. The new handler gets the dialog and code 1.
                    activity.viewModel.reportData.removeObservers(activity);
                    activity.viewModel.reportData.observe(activity, new ObservedChangeHandler(activity, dialogBox, 1));
                }
                return;
            }
            case 4: {
                HistoryQualityCallback callback = (HistoryQualityCallback) target;
                ArrayList options = (ArrayList) item;
                Media media = (Media) extra;
                Dialog dialogBox = dialog;
                // The context and repository come from the controller reached through
                // owner.parent.outer.
                Context context = callback.owner.parent.outer.context;
                String label = ((QualityOption) options.get(0)).url;
                MediaRepository repository = callback.owner.parent.outer.mediaRepository;
                MediaSource2 source = (MediaSource2) media.getMediaSources().get(0);
                // Unlike the episode branches, this starts the whole media using the first quality
                // option's url.
                AppUtils.startMediaStream(context, label, media, repository);
                dialogBox.hide();
                return;
            }
            case 5: {
                ResolvedQualityCallback callback = (ResolvedQualityCallback) target;
                ArrayList options = (ArrayList) item;
                StreamGroup group = (StreamGroup) extra;
                Dialog dialogBox = dialog;
                // Takes the first quality option and the group's first episode. Empty lists throw
                // IndexOutOfBoundsException before the dialog is hidden.
                AppUtils.startEpisodePlayer(callback.owner.parent.outer.context, ((QualityOption) options.get(0)).url, (Episode) group.getEpisodes().get(0), callback.owner.parent.outer.mediaRepository);
                dialogBox.hide();
                return;
            }
            case 6: {
                QualitySelectionCallback callback = (QualitySelectionCallback) target;
                ArrayList options = (ArrayList) item;
                StreamGroup group = (StreamGroup) extra;
                Dialog dialogBox = dialog;
                // Same as action 5 except that playback goes through startEpisodeStream.
                AppUtils.startEpisodeStream(callback.owner.parent.outer.context, ((QualityOption) options.get(0)).url, (Episode) group.getEpisodes().get(0), callback.owner.parent.outer.mediaRepository);
                dialogBox.hide();
                return;
            }
            default: {
                QualitySelectCallback callback = (QualitySelectCallback) target;
                ArrayList options = (ArrayList) item;
                StreamGroup group = (StreamGroup) extra;
                Dialog dialogBox = dialog;
                // Differs from action 6 only in the path to the controller, which runs through
                // parentHolder.parent.outer.
                AppUtils.startEpisodeStream(callback.parentHolder.parent.outer.context, ((QualityOption) options.get(0)).url, (Episode) group.getEpisodes().get(0), callback.parentHolder.parent.outer.mediaRepository);
                dialogBox.hide();
            }
        }
    }
}
