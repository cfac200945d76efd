package app.ads2;

import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import app.common.AppUtils;
import app.data.AccountResponse;
import si.j_2;
import ti.b_2;

import org.jetbrains.annotations.NotNull;

public class WatchListToggleObserver implements j_2 {
    public final SerieDetailsActivity activity;

    public WatchListToggleObserver(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@NotNull b_2 d) {
        // Não usado
    }

    /**
     * Any delivered response counts as success. The toast and the log line are fixed text that
     * don't depend on the response, and errors are ignored.
     */
    @Override
    public void c(@NotNull Object o) {
        AccountResponse response = (AccountResponse) o;
        AppUtils.showToast(activity.getApplicationContext(), "Removido da lista");
        Object[] args = new Object[0];
        or.a_2.a.d("Adicionado na lista", args);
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
