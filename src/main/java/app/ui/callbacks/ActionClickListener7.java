/*
 * Handles clicks on buttons in several dialogs. `type` picks one of eleven numbered branches or a
 * default, and each branch casts the untyped fields `owner`, `input`, `item` and `target` in its
 * own way. Most branches start playback or a download through the owner's context and repository,
 * then close the dialog held in `target`. The comment and report branches instead send a request
 * on an io thread and handle the reply on the main thread. If the objects passed in do not match
 * the chosen branch, the click throws ClassCastException, so each creator must pass objects that
 * fit the branch it selects.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.LibraryCatalog;
import app.ads2.QualityListener;
import app.ads2.QualityPickerListener;
import app.ads2.ReportSentObserver;
import app.clicks.DownloadObserver;
import app.common.AppUtils;
import handlers.ErrorHandler;
import livedata.ReportLiveDataConsumer;
import app.model2.Episode;
import app.model3.Season;
import app.playback2.HistoryQualityCallback;
import app.playback2.ResolvedQualityCallback;
import quality.QualityOption;
import repository.MediaRepository;
import responses.CommentsResponse;
import sources.MediaSource2;
import app.ui.handlers.AdsHost;
import app.ui.handlers.StreamSourceCallback;

import com.lordalix.data.local.entity.Download;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.data.model.report.Report;
import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;
import com.lordalix.ui.viewmodels.StreamingDetailViewModel;

import java.util.ArrayList;
import java.util.Objects;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class ActionClickListener7 implements View.OnClickListener {
    /**
     * Read on every click: values 0 to 10 have their own case, and any other value, negative ones
     * included, runs the last branch.
     */
    public final int type;
    /**
     * Supplies the context, repository or API service the branch uses; its class depends on
     * `type`.
     */
    public final Object owner;
    /**
     * Usually a list of quality options, a link string or an id; branches that take a list read
     * only element 0, so an empty list throws before the dialog is closed.
     */
    public final Object input;
    /**
     * The episode, media, download, response or text field the action applies to.
     */
    public final Object item;
    /**
     * Mostly the dialog closed after the action; case 1 holds a RecyclerView here, and cases 5 and
     * 9 pass the dialog to the reply handler instead of closing it.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AdController adController = (AdController) this.owner;
                String name = (String) this.input;
                Episode episode = (Episode) this.item;
                Dialog dialog = (Dialog) this.target;
                // dismiss() removes the dialog window, while every other branch only calls hide(),
                // which keeps the dialog able to be shown again.
                AppUtils.startEpisode(adController.context, name, true, adController.authManager, adController.mediaRepository, episode, true);
                dialog.dismiss();
                return;
            case 1:
                CommentsObserver commentsObserver = (CommentsObserver) this.owner;
                EditText editText = (EditText) this.input;
                Integer num = (Integer) this.item;
                RecyclerView recyclerView = (RecyclerView) this.target;
                // Throws NullPointerException on a null owner before any text is read.
                Objects.requireNonNull(commentsObserver);
                // Text made only of spaces is not empty and is still sent; only a zero-length
                // field shows the toast.
                if (!editText.getText().toString().isEmpty()) {
                    // The episode id is sent as text, e.g. 42 becomes "42"; the request runs on an
                    // io thread and CommentSentObserver receives the reply on the main thread.
                    commentsObserver.parent.outer.contentManager.apiService.addAnimeEpisodeComment(editText.getText().toString(), String.valueOf(num)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentSentObserver(commentsObserver, editText, num, recyclerView));
                    return;
                } else {
                    // Toast length 0 is Toast.LENGTH_SHORT; no request is made on this path.
                    Toast.makeText(commentsObserver.parent.outer.context, "Digite uma palavra para poder comentar!", 0).show();
                    return;
                }
            case 2:
                DownloadObserver downloadObserver = (DownloadObserver) this.owner;
                Download download = (Download) this.item;
                String downloadLink = (String) this.input;
                Dialog dialog2 = (Dialog) this.target;
                // The download starts before the dialog is hidden, so if startDownload throws, the
                // dialog stays visible.
                downloadObserver.startDownload(download, downloadLink);
                dialog2.hide();
                return;
            case 3:
                StreamSourceCallback streamSourceCallback = (StreamSourceCallback) this.owner;
                ArrayList arrayList = (ArrayList) this.input;
                Media media = (Media) this.item;
                Dialog dialog3 = (Dialog) this.target;
                // Plays the first quality option for the first episode of the first season; an
                // empty option, season or episode list throws IndexOutOfBoundsException and the
                // dialog stays shown.
                AppUtils.playEpisode(streamSourceCallback.holder.outer.context, ((QualityOption) arrayList.get(0)).url, (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), streamSourceCallback.holder.outer.mediaRepository);
                dialog3.hide();
                return;
            case 4:
                AdsHost.AdRewardController adRewardController = (AdsHost.AdRewardController) this.owner;
                String episodeLink = (String) this.input;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                Dialog dialog4 = (Dialog) this.target;
                // The link arrives here as a ready string, so no option lookup can fail in this
                // branch.
                AppUtils.playLatestEpisodeLink(adRewardController.outer.context, episodeLink, latestEpisodes, adRewardController.outer.mediaRepository);
                dialog4.hide();
                return;
            case 5:
                LibraryCatalog.LibraryCatalogEntry libraryCatalogEntry = (LibraryCatalog.LibraryCatalogEntry) this.owner;
                EditText editText2 = (EditText) this.item;
                String mediaId = (String) this.input;
                Dialog dialog5 = (Dialog) this.target;
                Objects.requireNonNull(libraryCatalogEntry);
                // The result of this bare getText() call is discarded; only the next null check
                // gates the request, so empty but non-null text is still sent as the report
                // message.
                editText2.getText();
                if (editText2.getText() != null) {
                    // The user id comes from the repository's settings; the dialog is not hidden
                    // here but handed to ReportSentObserver together with the entry.
                    libraryCatalogEntry.outer.apiService.sendReport(libraryCatalogEntry.outer.mediaRepository.getSettings().userId, mediaId, editText2.getText().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReportSentObserver(libraryCatalogEntry, dialog5));
                }
                return;
            case 6:
                LibraryCatalog.LibraryCatalogEntry.LinkChoiceListener linkChoiceListener = (LibraryCatalog.LibraryCatalogEntry.LinkChoiceListener) this.owner;
                ArrayList arrayList2 = (ArrayList) this.input;
                Episode episode2 = (Episode) this.item;
                Dialog dialog6 = (Dialog) this.target;
                // Same play path as case 7, but the context and repository are reached through the
                // listener's outer holder.
                AppUtils.playSerieEpisode(linkChoiceListener.outerHolder.outer.context, ((QualityOption) arrayList2.get(0)).url, episode2, linkChoiceListener.outerHolder.outer.mediaRepository);
                dialog6.hide();
                return;
            case 7:
                QualityListener qualityListener = (QualityListener) this.owner;
                ArrayList arrayList3 = (ArrayList) this.input;
                Episode episode3 = (Episode) this.item;
                Dialog dialog7 = (Dialog) this.target;
                AppUtils.playSerieEpisode(qualityListener.entry.outer.context, ((QualityOption) arrayList3.get(0)).url, episode3, qualityListener.entry.outer.mediaRepository);
                dialog7.hide();
                return;
            case 8:
                QualityPickerListener qualityPickerListener = (QualityPickerListener) this.owner;
                LatestEpisodes latestEpisodes2 = (LatestEpisodes) this.input;
                ArrayList arrayList4 = (ArrayList) this.item;
                Dialog dialog8 = (Dialog) this.target;
                EpisodeDetailsActivity episodeDetailsActivity = qualityPickerListener.activity;
                // Only the first option's URL is used, and the activity itself starts the episode.
                String streamLink = ((QualityOption) arrayList4.get(0)).url;
                episodeDetailsActivity.startLatestEpisode(latestEpisodes2, streamLink);
                dialog8.hide();
                return;
            case 9:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.owner;
                EditText editText3 = (EditText) this.item;
                String reportedMediaId = (String) this.input;
                Dialog dialog9 = (Dialog) this.target;
                Objects.requireNonNull(streamingetailsActivity);
                editText3.getText();
                // As in case 5, only null text is rejected; empty text is still reported.
                if (editText3.getText() != null) {
                    StreamingDetailViewModel streamingDetailViewModel = streamingetailsActivity.detailViewModel;
                    String message = editText3.getText().toString();
                    CompositeDisposable compositeDisposable = streamingDetailViewModel.disposables;
                    // cache() makes the request run once and replay its result, so any later
                    // subscriber gets the same reply without a second network call.
                    Observable reportSource = streamingDetailViewModel.apiService.sendReport(streamingDetailViewModel.userSession.getSettings().userId, reportedMediaId, message).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache();
                    androidx.lifecycle.MutableLiveData<Report> reportData = streamingDetailViewModel.report;
                    Objects.requireNonNull(reportData);
                    // A successful reply is pushed into the `report` LiveData; errors go to the
                    // view model's error handler.
                    ReportLiveDataConsumer reportConsumer = new ReportLiveDataConsumer(reportData, 5);
                    ErrorHandler errorConsumer = new ErrorHandler(streamingDetailViewModel, 15);
                    Action completeAction = Functions.EMPTY_ACTION;
                    LambdaObserver reportObserver = new LambdaObserver<>(reportConsumer, errorConsumer, completeAction, Functions.emptyConsumer());
                    reportSource.subscribe(reportObserver);
                    // Adding the observer to the view model's CompositeDisposable means that
                    // disposing or clearing it cancels the pending request.
                    compositeDisposable.add(reportObserver);
                    // Each click adds a one-shot observer on `report`, bound to this activity's
                    // lifecycle, that skips the value already held before this request.
                    final Report staleReport = reportData.getValue();
                    final androidx.lifecycle.Observer reportHandler = new com.stripe.android.paymentsheet.PayloadResultObserver(streamingetailsActivity, dialog9, 4);
                    streamingetailsActivity.detailViewModel.report.observe(streamingetailsActivity, new androidx.lifecycle.Observer<Report>() {
                        @Override
                        public void onChanged(Report value) {
                            // This is a reference comparison: a new Report object is forwarded
                            // even if its content is equal, and when the held value was null, any
                            // non-null reply passes.
                            if (value == staleReport) {
                                return;
                            }
                            // The observer is removed before forwarding, so the handler runs at
                            // most once per click even if `report` changes again.
                            reportData.removeObserver(this);
                            reportHandler.onChanged(value);
                        }
                    });
                    return;
                }
                return;
            case 10:
                HistoryQualityCallback historyQualityCallback = (HistoryQualityCallback) this.owner;
                ArrayList arrayList5 = (ArrayList) this.input;
                Media media2 = (Media) this.item;
                Dialog dialog10 = (Dialog) this.target;
                Context context = historyQualityCallback.holder.outerHolder.outer.context;
                // Only element 0 of the options list is played; an empty list throws before the
                // dialog is hidden.
                String mediaLink = ((QualityOption) arrayList5.get(0)).url;
                MediaRepository mediaRepository = historyQualityCallback.holder.outerHolder.outer.mediaRepository;
                MediaSource2 mediaSource = media2.getSources().isEmpty() ? null : (MediaSource2) media2.getSources().get(0);
                AppUtils.playMediaLink(context, mediaLink, media2, mediaRepository);
                dialog10.hide();
                return;
            default:
                ResolvedQualityCallback resolvedQualityCallback = (ResolvedQualityCallback) this.owner;
                ArrayList arrayList6 = (ArrayList) this.input;
                CommentsResponse commentsResponse = (CommentsResponse) this.item;
                Dialog dialog11 = (Dialog) this.target;
                // Covers every type other than 0 to 10: it plays the first option for the first
                // episode in the response, and an empty episode or option list throws before
                // hiding.
                AppUtils.playEpisodeLink(resolvedQualityCallback.holder.outerHolder.outer.context, ((QualityOption) arrayList6.get(0)).url, (Episode) commentsResponse.getEpisodes().get(0), resolvedQualityCallback.holder.outerHolder.outer.mediaRepository);
                dialog11.hide();
                return;
        }
    }

    /**
     * Stores the four objects as given; nothing is checked until onClick casts them for `type`.
     */
    public ActionClickListener7(Object owner, Object input, Object item, Object target, int type) {
        this.type = type;
        this.owner = owner;
        this.input = input;
        this.item = item;
        this.target = target;
    }

    /**
     * The parameter order differs from the other constructor: the second argument goes to `item`
     * and the string to `input`, e.g. case 5 reads `item` as an EditText and `input` as the media
     * id.
     */
    public ActionClickListener7(Object owner, Object item, String input, Dialog dialog, int type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
        this.input = input;
        this.target = dialog;
    }
}
