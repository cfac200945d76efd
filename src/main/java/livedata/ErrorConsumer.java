/*
 * Hands each Throwable an Rx stream emits to AnimeViewModel's static error handler, together with
 * the view model given at construction.
 */
package livedata;

import com.lordalix.ui.viewmodels.AnimeViewModel;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {

    public final int kind;
    public final AnimeViewModel viewModel;

    public ErrorConsumer(AnimeViewModel animeViewModel, int i) {
        this.kind = i;
        this.viewModel = animeViewModel;
    }

    @Override
    public final void accept(Object obj) {
        AnimeViewModel.handleError(viewModel, (Throwable) obj);
    }
}
