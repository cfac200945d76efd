package app.ui.callbacks;

import android.widget.Toast;

import com.lordalix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.data.AccountResponse;

/**
 * Observer for a remove-from-list request. Only success shows feedback, and errors are dropped
 * without notice.
 */
public class ListRemoveObserver implements si.j_2<AccountResponse> {
    public final AnimeDetailsActivity activity;

    public ListRemoveObserver(AnimeDetailsActivity activity) {
        this.activity = activity;
    }
    @Override public void b(@NotNull ti.b_2 disposable) {}

    @Override
    public void c(@NotNull AccountResponse accountResponse) {
        Toast.makeText(activity, "Removido da lista", Toast.LENGTH_SHORT).show();
        or.a_2.a.d("Série adicionada na lista");
    }

    @Override public void a(@NotNull Throwable e) {

    }

    @Override public void onComplete() {}
}
