/*
 * Opens and closes the player's media list. Kind 0 shows the list, wires its close button to a
 * kind-1 instance of this class, and asks the player view model for data chosen by the
 * controller's episode number: media detail, a series or anime episode, or streaming media. The
 * requests built here run on the IO scheduler and deliver on the main thread into a LiveData that
 * the player then observes. The options dialog is hidden after every kind-0 click.
 */
package player.callbacks;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EasyPlexPlayerActivity;
import com.lordalix.ui.viewmodels.PlayerViewModel;

import java.util.Objects;

import app.player3.VideoPlayerController;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import com.google.android.exoplayer2.analytics.ViewModelCallbackDispatcher;
import com.google.android.exoplayer2.analytics.EventConsumerDispatcher;
import io.reactivex.rxjava3.internal.functions.Functions;
import livedata.GenreLiveDataConsumer;
import livedata.ReportLiveDataConsumer;
import livedata.SourceReportConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import sources.MediaSource2;

public final class PlayerSourceClickListener implements View.OnClickListener {

    public final int kind;

    public final EasyPlexMainPlayer player;

    public PlayerSourceClickListener(EasyPlexMainPlayer easyPlexMainPlayer, int kind) {
        this.kind = kind;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                // 0 is View.VISIBLE; the close button gets a kind-1 listener, which hides the list
                // again.
                easyPlexMainPlayer.binding.mediaListLayout.setVisibility(0);
                easyPlexMainPlayer.binding.closeMediaListButton.setOnClickListener(new PlayerSourceClickListener(easyPlexMainPlayer, 1));
                String episodeNumber = ((VideoPlayerController) easyPlexMainPlayer.getPlayerController()).getEpisodeNumber();
                // "0", "1", "anime" and "streaming" each select a source, "streaming" only with
                // streaming mode 1; any other value loads nothing, yet the list is still shown and
                // the dialog hidden.
                if ("0".equals(episodeNumber)) {
                    // For "0" the view model loads the media detail, and mediaLiveData is observed
                    // with the player as lifecycle owner.
                    easyPlexMainPlayer.playerViewModel.loadMediaDetail(((VideoPlayerController) easyPlexMainPlayer.getPlayerController()).getVideoSource(), easyPlexMainPlayer.settingsManager.getSettings().accessCode);
                    easyPlexMainPlayer.playerViewModel.mediaLiveData.observe(easyPlexMainPlayer, new com.stripe.android.a_2(easyPlexMainPlayer, 12));
                } else if ("1".equals(episodeNumber)) {
                    PlayerViewModel playerViewModel2 = easyPlexMainPlayer.playerViewModel;
                    String tvShowName = ((VideoPlayerController) easyPlexMainPlayer.getPlayerController()).getTvShowName();
                    String accessCode = easyPlexMainPlayer.settingsManager.getSettings().accessCode;
                    CompositeDisposable disposables = playerViewModel2.disposables;
                    // The request is subscribed on the IO scheduler and delivers on the main
                    // thread; cache replays its result to any further subscriber.
                    Observable request = playerViewModel2.apiService.remoteApi.getSeriesEpisode(tvShowName, accessCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache();
                    MutableLiveData<MediaSource2> streamLiveData = playerViewModel2.streamLiveData;
                    Objects.requireNonNull(streamLiveData);
                    // LambdaObserver takes next, error, complete and subscribe handlers in that
                    // order: items go to a consumer holding streamLiveData, errors to one holding
                    // the view model, and completion and subscription are ignored.
                    LambdaObserver observer = new LambdaObserver<>(new SourceReportConsumer(streamLiveData, 1), new EventConsumerDispatcher(playerViewModel2, 16), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    request.subscribe(observer);
                    // Adding the observer to the view model's CompositeDisposable ties its
                    // lifetime to that container.
                    disposables.add(observer);
                    // Observers from earlier clicks are removed before one is registered again.
                    easyPlexMainPlayer.playerViewModel.streamLiveData.removeObservers(easyPlexMainPlayer);
                    easyPlexMainPlayer.playerViewModel.streamLiveData.observe(easyPlexMainPlayer, new PlaylistObserver(easyPlexMainPlayer, 0));
                } else if ("anime".equals(episodeNumber)) {
                    PlayerViewModel playerViewModel3 = easyPlexMainPlayer.playerViewModel;
                    String tvShowName2 = ((VideoPlayerController) easyPlexMainPlayer.getPlayerController()).getTvShowName();
                    String accessCode = easyPlexMainPlayer.settingsManager.getSettings().accessCode;
                    CompositeDisposable disposables = playerViewModel3.disposables;
                    // Same pattern as the series branch, with the anime endpoint and different
                    // item and error handlers.
                    Observable request = playerViewModel3.apiService.remoteApi.getAnimeEpisode(tvShowName2, accessCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache();
                    MutableLiveData<MediaSource2> streamLiveData = playerViewModel3.streamLiveData;
                    Objects.requireNonNull(streamLiveData);
                    LambdaObserver observer = new LambdaObserver<>(new ReportLiveDataConsumer(streamLiveData, 3), new ViewModelCallbackDispatcher(playerViewModel3, 13), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    request.subscribe(observer);
                    disposables.add(observer);
                    easyPlexMainPlayer.playerViewModel.streamLiveData.removeObservers(easyPlexMainPlayer);
                    easyPlexMainPlayer.playerViewModel.streamLiveData.observe(easyPlexMainPlayer, new com.paypal.pyplcheckout.home.view.activities.a_2(easyPlexMainPlayer, 10));
                } else if ("streaming".equals(episodeNumber) && easyPlexMainPlayer.settingsManager.getSettings().getStreamingMode() == 1) {
                    PlayerViewModel playerViewModel4 = easyPlexMainPlayer.playerViewModel;
                    String videoSource2 = ((VideoPlayerController) easyPlexMainPlayer.getPlayerController()).getVideoSource();
                    String accessCode = easyPlexMainPlayer.settingsManager.getSettings().accessCode;
                    CompositeDisposable disposables = playerViewModel4.disposables;
                    // Media for the current video source is fetched and delivered into
                    // mediaLiveData rather than streamLiveData.
                    Observable request = playerViewModel4.apiService.remoteApi.getMedia(videoSource2, accessCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache();
                    MutableLiveData<Media> mediaLiveData = playerViewModel4.mediaLiveData;
                    Objects.requireNonNull(mediaLiveData);
                    LambdaObserver observer = new LambdaObserver<>(new GenreLiveDataConsumer(mediaLiveData, 2), new com.google.android.exoplayer2.analytics.ViewModelCallbackDispatcher(playerViewModel4, 13), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    request.subscribe(observer);
                    disposables.add(observer);
                    easyPlexMainPlayer.playerViewModel.mediaLiveData.observe(easyPlexMainPlayer, new PlayerDataObserver(easyPlexMainPlayer, 2));
                }
                // Runs after every episode-number branch, including when none matched.
                easyPlexMainPlayer.optionsDialog.hide();
                return;
            default:
                ((EasyPlexPlayerActivity) this.player).binding.mediaListLayout.setVisibility(8);
                return;
        }
    }
}
