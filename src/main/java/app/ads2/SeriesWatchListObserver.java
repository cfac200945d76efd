/*
 * Confirms that a series was removed from the watch list once the request emits. It shows the
 * remove_watch_list toast and switches the watch list button back to the add icon. The response is
 * not inspected and errors are ignored, so a failed request leaves the button unchanged.
 */
package app.ads2;

import com.lordalix.R;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import app.common.AppUtils;
import app.data.AccountResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class SeriesWatchListObserver implements Observer {
    public final SerieDetailsActivity activity;

    public SeriesWatchListObserver(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Não usado
    }

    @Override
    public void onNext(@NotNull Object o) {
        AccountResponse response = (AccountResponse) o;
        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.remove_watch_list));
        activity.binding.watchListButton.setImageResource(R.drawable.add_from_queue);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Não usado
    }

    @Override
    public void onComplete() {
        // Não usado
    }
}
