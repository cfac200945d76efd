package app.rx;

import com.lordalix.ui.viewmodels.LoginViewModel;
import com.lordalix.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The error callback of a view model's request: kind 13 hands the error to LoginViewModel's
 * handler, kind 17 to StreamingDetailViewModel's (both log it; the live data keeps its value).
 */
public final class ResultCallback2 implements Consumer<Throwable> {
    public final Object model;
    public final int kind;

    public ResultCallback2(Object model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        if (kind == 13) {
            LoginViewModel.handleError((LoginViewModel) model, throwable);
        } else {
            StreamingDetailViewModel.onError((StreamingDetailViewModel) model, throwable);
        }
    }
}
