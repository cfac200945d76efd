package handlers;

import com.lordalix.ui.viewmodels.AnimeViewModel;
import com.lordalix.ui.viewmodels.LoginViewModel;
import com.lordalix.ui.viewmodels.MovieDetailViewModel;
import com.lordalix.ui.viewmodels.SerieDetailViewModel;
import com.lordalix.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The error callback of a view model's request, chosen by kind: 10 an anime's comments, 12 a
 * movie's link report, 15 a stream's link report, 16 a
 * series' favourite status, 19 a series' credits. Each failure is handed to its view model, which
 * logs it.
 */
public final class ErrorHandler implements Consumer {
    public final Object viewModel;
    public final int kind;

    public ErrorHandler(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        switch (kind) {
            case 10:
                AnimeViewModel.handleError((AnimeViewModel) viewModel, error);
                return;
            case 12:
                MovieDetailViewModel.handleError((MovieDetailViewModel) viewModel, error);
                return;
            case 15:
                StreamingDetailViewModel.onError((StreamingDetailViewModel) viewModel, error);
                return;
            case 16:
                LoginViewModel.handleError((LoginViewModel) viewModel, error);
                return;
            default:
                SerieDetailViewModel.onError((SerieDetailViewModel) viewModel, error);
        }
    }
}
