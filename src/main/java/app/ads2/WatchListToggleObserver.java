package app.ads2;

import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import app.common.AppUtils;
import app.data.AccountResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class WatchListToggleObserver implements Observer {
    public final SerieDetailsActivity activity;

    public WatchListToggleObserver(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Não usado
    }

    /**
     * Any delivered response counts as success. The toast and the log line are fixed text that
     * don't depend on the response; errors are reported in onError.
     */
    @Override
    public void onNext(@NotNull Object o) {
        AccountResponse response = (AccountResponse) o;
        AppUtils.showToast(activity.getApplicationContext(), "Removido da lista");
        timber.log.Timber.d("Adicionado na lista");
    }

    @Override
    public void onError(@NotNull Throwable e) {
        timber.log.Timber.e(e);
        AppUtils.showToast(activity.getApplicationContext(), "Erro ao atualizar a lista");
    }

    @Override
    public void onComplete() {
        // Não usado
    }
}
