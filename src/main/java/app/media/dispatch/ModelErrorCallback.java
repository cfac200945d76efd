package app.media.dispatch;

import com.lordalix.ui.viewmodels.UpcomingViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The error callback of a view model's request; kind 19 logs an upcoming title's load error
 * through UpcomingViewModel.onError.
 */
public final class ModelErrorCallback implements Consumer<Throwable> {
    public final Object model;
    public final int kind;

    public ModelErrorCallback(Object model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        UpcomingViewModel.onError((UpcomingViewModel) model, throwable);
    }
}
