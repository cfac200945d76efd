package app.ads2;

import com.lordalix.R;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import app.common.AppUtils;
import app.data.AccountResponse;
import si.j_2;
import ti.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Observer for the result of removing a series from the watch list on the series screen.
 */
public class SeriesWatchListObserver implements j_2 {
    public final SerieDetailsActivity activity;

    public SeriesWatchListObserver(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@NotNull b_2 d) {
        // Não usado
    }

    /**
     * Any delivered response counts as success, so the toast and the add icon don't depend on its
     * content. Errors are ignored, which leaves the icon unchanged on failure.
     */
    @Override
    public void c(@NotNull Object o) {
        AccountResponse response = (AccountResponse) o;
        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.remove_watch_list));
        activity.binding.watchListButton.setImageResource(R.drawable.add_from_queue);
    }

    @Override
    public void a(@NotNull Throwable e) {
        // Não usado
    }

    @Override
    public void onComplete() {
        // Não usado
    }
}
