/*
 * Handles a confirm button in one of five dialogs, choosing the action by kind and casting the
 * untyped host, payload and extra fields to match. Kind 0 sends a report with the user id, a
 * service id and the typed text through the view model, and the result is stored in the model's
 * report LiveData. It then hands the next new value, together with the dialog, to a feedback
 * observer. The other kinds open an episode or latest episode with the first quality option's link
 * and hide the dialog.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.data.model.report.Report;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.viewmodels.AnimeViewModel;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.handlers.EpisodeStreamOwner;
import app.ui.handlers.QualityDialogCallback;
import app.ads2.QualityPickerListener;
import app.common.AppUtils;
import app.model2.Episode;
import app.model3.Season;
import livedata.ErrorConsumer;
import livedata.TypedLiveDataConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import quality.QualityOption;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Click handler shared by several dialogs; {@code kind} selects the action.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object payload;
    public final Object extra;
    public final Dialog dialog;

    /**
     * Only dialog is typed, so each branch can hide it without a cast; the kind comes last in the
     * argument list.
     */
    public ConfirmClickListener(Object host, Object payload, Object extra, Dialog dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AnimeDetailsActivity this_activity = (AnimeDetailsActivity)this.host;
                EditText editText = (EditText)this.payload;
                String serviceId = (String)this.extra;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(this_activity);
                editText.getText();
                // Only a null Editable skips sending, so an empty report text is still sent.
                if (editText.getText() != null) {
                    AnimeViewModel animeViewModel = this_activity.viewModel;
                    String userId = this_activity.appSettings.getSettings().userId;
                    // The request runs on the IO scheduler and delivers on the main thread, so the
                    // LiveData is set from the UI thread.
                    Observable reportObservable = animeViewModel.contextRepository.mediaStore.sendReport(userId, serviceId,editText.getText().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    MutableLiveData<Report> reportLiveData = animeViewModel.report;
                    Objects.requireNonNull(reportLiveData);
                    // The observer pushes each Report into the report LiveData and passes errors
                    // to the view model's error consumer. It is also added to the view model's
                    // disposables so it can be disposed with them.
                    LambdaObserver<Report> resultSubscriberObject = new LambdaObserver(new TypedLiveDataConsumer(reportLiveData, 1), new ErrorConsumer(animeViewModel, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());

                    reportObservable.subscribe(resultSubscriberObject);
                    animeViewModel.disposables.add(resultSubscriberObject);
                    // This branch does not close the dialog. It is handed to a one-shot observer
                    // bound to the activity lifecycle, which skips the value already held before
                    // this request and reacts when the new report value arrives.
                    final Report staleReport = reportLiveData.getValue();
                    final androidx.lifecycle.Observer reportHandler = new com.stripe.android.view.FeedbackResultObserver(this_activity, dialog, 0);
                    this_activity.viewModel.report.observe(this_activity, new androidx.lifecycle.Observer<Report>() {
                        @Override
                        public void onChanged(Report value) {
                            // Reference comparison: LiveData redelivers its current value when
                            // observe is called, and that exact pre-request object is ignored
                            // here.
                            if (value == staleReport) {
                                return;
                            }
                            // Removing the observer before delegating means a later report value,
                            // from another click, does not reach this dialog's handler.
                            reportLiveData.removeObserver(this);
                            reportHandler.onChanged(value);
                        }
                    });
                }
            }
            return;
            case 1: {
                StreamChoiceCallback streamChoiceCallback = (StreamChoiceCallback)host;
                ArrayList qualityOptions = (ArrayList)payload;
                Episode episode = (Episode) extra;
                Dialog alertDialog = dialog;
                // Uses the episode passed in directly, while kind 2 takes the first episode of the
                // media's first season.
                AppUtils.openEpisode(
                        streamChoiceCallback.owner.outer.context,((QualityOption)qualityOptions.get(0)).link,
                        episode,
                        streamChoiceCallback.owner.outer.settings
                );
                alertDialog.hide();
            }
            return;
            case 2: {
                EpisodeStreamOwner episodeStreamOwner = (EpisodeStreamOwner)host;
                ArrayList qualityOptions = (ArrayList)payload;
                Media media = (Media) extra;
                Dialog alertDialog = dialog;
                AppUtils.openEpisode(
                        episodeStreamOwner.parent.outer.context,((QualityOption)qualityOptions.get(0)).link,
                        (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0),
                        episodeStreamOwner.parent.outer.settings
                );
                alertDialog.hide();
                return;
            }
            case 3: {
                QualityDialogCallback qualityDialogCallback = (QualityDialogCallback)host;
                ArrayList qualityOptions = (ArrayList)payload;
                LatestEpisodes latestEpisodes = (LatestEpisodes) extra;
                Dialog alertDialog = dialog;
                // Kind 3 calls openLatestEpisode with the owner's settings, while the default kind
                // calls openLatestEpisodeLink with the activity's binding as the last argument.
                AppUtils.openLatestEpisode(
                        qualityDialogCallback.owner.outer.context,((QualityOption)qualityOptions.get(0)).link,
                        latestEpisodes,
                        qualityDialogCallback.owner.outer.settings

                );
                alertDialog.hide();
                return;
            }
            default: {
                QualityPickerListener qualityPickerListener = (QualityPickerListener)host;
                ArrayList qualityOptions = (ArrayList)payload;
                LatestEpisodes latestEpisodes = (LatestEpisodes) extra;
                Dialog alertDialog = dialog;
                AppUtils.openLatestEpisodeLink(
                        qualityPickerListener.activity,((QualityOption)qualityOptions.get(0)).link,
                        latestEpisodes,
                        qualityPickerListener.activity.binding
                );
                alertDialog.hide();
            }
        }
    }
}
