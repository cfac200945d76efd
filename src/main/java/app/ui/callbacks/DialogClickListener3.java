/*
 * Serves many dialog buttons from one listener class. caseId picks a branch, and target, payload
 * and extra are cast to the types that branch expects. Most branches take the url of the first
 * QualityOption in a list, pass it with an episode or media to an AppUtils launcher, then hide the
 * dialog. Case 2 opens a downloaded file in an external player, falling back to a store page. Case
 * 3 forwards a download action. Case 7 submits a report through the movie detail view model and
 * leaves closing the dialog to an observer.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lordalix.data.local.entity.Download;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.data.model.report.Report;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.viewmodels.MovieDetailViewModel;

import java.util.ArrayList;
import java.util.Objects;

import handlers.ErrorHandler;
import app.ads2.QualityListener;
import app.ads2.EasyPlexPlayerClickListener;
import app.ads2.QualityPickerListener;
import app.clicks.DownloadObserver;
import app.common.AppUtils;
import sources.MediaSource2;
import app.model2.Episode;
import app.model3.Season;
import livedata.ReportLiveDataConsumer;
import app.playback2.HistoryQualityCallback;
import repository.MediaRepository;
import quality.QualityOption;
import app.ui.handlers.AdsHost;
import app.ui.handlers.EpisodeStreamOwner;
import app.ui.handlers.StreamSourceCallback;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class DialogClickListener3 implements View.OnClickListener {
    /**
     * The number given at construction must match the types stored in the other fields, because
     * onClick casts them by caseId alone.
     */
    public final int caseId;
    public final Dialog dialog;
    /**
     * These fields are Object-typed so one class can carry the values of any case. A caseId that
     * does not match the stored types throws ClassCastException.
     */
    public final Object target;
    public final Object extra;
    public final Object payload;

    /**
     * Here extra comes before payload in the argument list, the reverse of the other constructor.
     * Overload resolution picks this constructor whenever the third argument's static type is
     * String, for example target, Episode, url for case 0.
     */
    public DialogClickListener3(Object target, Object extra, String payload, Dialog dialog, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
        this.dialog = dialog;
    }

    /**
     * The argument order is target, payload, extra. This constructor is chosen when the third
     * argument is not statically a String.
     */
    public DialogClickListener3(Object target, Object payload, Object extra, Dialog dialog, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.dialog = dialog;
    }

    // caseId selects which dialog option this listener handles
    @Override
    public final void onClick(View v) {
        // Every case returns inside its own block, so nothing falls through. Any caseId outside 0
        // to 10 reaches default.
        switch (caseId) {
            case 0: {
                AdController outer = (AdController) this.target;
                String url = (String) this.payload;
                Episode episode = (Episode) this.extra;
                Dialog dialog = this.dialog;
                // This is the only case that calls dismiss(); the others call hide() or leave the
                // dialog open.
                AppUtils.startEpisodePlayback(outer.context, url, true, outer.settingsManager, outer.authManager, episode, true);
                dialog.dismiss();
                return;
            }
            case 1: {
                StreamChoiceCallback outer = (StreamChoiceCallback) this.target;
                ArrayList list = (ArrayList) this.payload;
                Episode episode = (Episode) this.extra;
                Dialog dialog = this.dialog;
                // Only the first quality option is used, whatever the list length. An empty list
                // throws before the dialog is hidden, and the same holds for cases 4, 5, 8, 9, 10
                // and default.
                AppUtils.openEpisodeLink(outer.owner.outer.appSettings, ((QualityOption) list.get(0)).url, episode, outer.owner.outer.prefs);
                dialog.hide();
                return;
            }
            case 2: {
                DownloadObserver downloadObserver = (DownloadObserver) this.target;
                Download download = (Download) this.payload;
                Context context = (Context) this.extra;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(downloadObserver);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(download.localPath), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getBackdropPath());
                Bundle bundle = new Bundle();
                // The user agent from settings goes into one Bundle, which is sent under both the
                // platform HTTP headers key and a plain "headers" key.
                bundle.putString("User-Agent", downloadObserver.holder.outer.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    // The dialog is hidden only when the player activity starts.
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    // MX Player is not installed: open its store page instead
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    // On this path the dialog stays open. A missing store app opens nothing.
                    storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        context.startActivity(storeIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return;
                }
            }
            case 3: {
                DownloadObserver downloadObserver = (DownloadObserver) this.target;
                Download download = (Download) this.extra;
                String option = (String) this.payload;
                Dialog dialog = this.dialog;
                // onDownloadAction runs before hide(), so an exception there leaves the dialog
                // visible.
                downloadObserver.onDownloadAction(download, option);
                dialog.hide();
                return;
            }
            case 4: {
                StreamSourceCallback streamSourceCallback = (StreamSourceCallback) this.target;
                ArrayList list = (ArrayList) this.payload;
                Media media = (Media) this.extra;
                Dialog dialog = this.dialog;
                // The episode passed is the first episode of the first season of media. A media
                // with no seasons or episodes throws here.
                AppUtils.launchEpisodeLink(streamSourceCallback.holder.outer.context, ((QualityOption) list.get(0)).url, (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), streamSourceCallback.holder.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 5: {
                EpisodeStreamOwner episodeStreamOwner = (EpisodeStreamOwner) this.target;
                ArrayList list = (ArrayList) this.payload;
                Media media = (Media) this.extra;
                Dialog dialog = this.dialog;
                // This uses the same first-season, first-episode selection as case 4, but goes
                // through openEpisodeLink with the context and settings of outer.outer.
                AppUtils.openEpisodeLink(episodeStreamOwner.outer.outer.context, ((QualityOption) list.get(0)).url, (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), episodeStreamOwner.outer.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 6: {
                AdsHost.AdRewardController adRewardController = (AdsHost.AdRewardController) this.target;
                String url = (String) this.payload;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.extra;
                Dialog dialog = this.dialog;
                // Here payload is the URL itself rather than a list of options.
                AppUtils.openLatestEpisodeLink(adRewardController.outer.context, url, latestEpisodes, adRewardController.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 7: {
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                EditText editText = (EditText) this.extra;
                String mediaId = (String) this.payload;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(movieDetailsActivity);
                editText.getText();
                // When getText() returns null, nothing is sent and the dialog stays open.
                if (editText.getText() != null) {
                    MovieDetailViewModel movieDetailViewModel = movieDetailsActivity.movieDetailViewModel;
                    String message = editText.getText().toString();
                    CompositeDisposable disposables = movieDetailViewModel.disposables;
                    // The request runs on the io scheduler and delivers on the main thread.
                    // cache() makes later subscribers replay the result instead of sending the
                    // report again.
                    Observable request = movieDetailViewModel.apiService.submitReport(movieDetailViewModel.sessionManager.getUser().userId, mediaId, message).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache();
                    androidx.lifecycle.MutableLiveData<Report> reportLiveData = movieDetailViewModel.reportLiveData;
                    Objects.requireNonNull(reportLiveData);
                    ReportLiveDataConsumer valueConsumer = new ReportLiveDataConsumer(reportLiveData, 2);
                    ErrorHandler errorConsumer = new ErrorHandler(movieDetailViewModel, 12);
                    Action action = Functions.EMPTY_ACTION;
                    // Values go to a ReportLiveDataConsumer built on reportLiveData, and errors go
                    // to ErrorHandler. The observer joins the view model's CompositeDisposable, so
                    // disposing that set cancels the request.
                    LambdaObserver observer = new LambdaObserver<>(valueConsumer, errorConsumer, action, Functions.emptyConsumer());
                    request.subscribe(observer);
                    disposables.add(observer);
                    // The dialog is not closed here. It is handed to an observer of reportLiveData
                    // that is registered with the activity as its lifecycle owner.
                    movieDetailsActivity.movieDetailViewModel.reportLiveData.observe(movieDetailsActivity, new com.stripe.android.view.FeedbackResultObserver(movieDetailsActivity, dialog, 2));
                    return;
                }
                return;
            }
            case 8: {
                EasyPlexPlayerClickListener.RewardHandler.Item qualityListenerHolder = (EasyPlexPlayerClickListener.RewardHandler.Item) this.target;
                ArrayList list = (ArrayList) this.payload;
                Episode episode = (Episode) this.extra;
                Dialog dialog = this.dialog;
                // The context and settings manager are taken from outer.outer of the holder.
                AppUtils.playEpisodeLink(qualityListenerHolder.outer.outer.context, ((QualityOption) list.get(0)).url, episode, qualityListenerHolder.outer.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 9: {
                QualityListener qualityListener = (QualityListener) this.target;
                ArrayList list = (ArrayList) this.payload;
                Episode episode = (Episode) this.extra;
                Dialog dialog = this.dialog;
                AppUtils.streamEpisodeInMxPlayer(qualityListener.holder.outer.context, ((QualityOption) list.get(0)).url, episode, qualityListener.holder.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 10: {
                QualityPickerListener qualityPickerListener = (QualityPickerListener) this.target;
                ArrayList list = (ArrayList) this.payload;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.extra;
                Dialog dialog = this.dialog;
                // Both the context and the settings manager come from
                // qualityPickerListener.activity.
                AppUtils.playLatestEpisodeLink(qualityPickerListener.activity, ((QualityOption) list.get(0)).url, latestEpisodes, qualityPickerListener.activity.settingsManager);
                dialog.hide();
                return;
            }
            default: {
                HistoryQualityCallback historyQualityCallback = (HistoryQualityCallback) this.target;
                ArrayList list = (ArrayList) this.payload;
                Media media = (Media) this.extra;
                Dialog dialog = this.dialog;
                Context context = historyQualityCallback.holder.outer.outer.context;
                String url = ((QualityOption) list.get(0)).url;
                MediaRepository settingsManager = historyQualityCallback.holder.outer.outer.settingsManager;
                // The source passed is the first entry of media.getStreams(). A media with no
                // streams throws here, before the dialog is hidden.
                AppUtils.openMediaLink(context, url, media, (MediaSource2) media.getStreams().get(0));
                dialog.hide();
                return;
            }
        }
    }
}
