/*
 * Opens one of two full-screen movie list dialogs from the home screen: code 0 shows the most
 * popular movies, and any other code shows new releases. Both build the same bottom-anchored,
 * non-cancelable dialog, write a key into the genres view model's list type, and observe its
 * movies LiveData with a grid binder bound to the fragment's view lifecycle. The binder is removed
 * when the dialog is dismissed, and the close button is the way to dismiss it.
 */
package app.home;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;

import app.ui.callbacks.DialogCloseClickListener;
import app.ui.callbacks.DialogDismissClickListener;

import java.util.Objects;

public final class MovieGenreDialogListener implements View.OnClickListener {
    /**
     * 0 selects popular movies; every other value gives new releases.
     */
    public final int type;
    public final HomeFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                HomeFragment fragment = this.fragment;
                int i = HomeFragment.defaultResultCode;
                Objects.requireNonNull(fragment);
                Dialog dialog = new Dialog(fragment.requireActivity());
                // Feature 1 is Window.FEATURE_NO_TITLE and has to precede setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                // Back presses and outside taps do not close this dialog.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // Gravity 80 is Gravity.BOTTOM; -1 for width and height is MATCH_PARENT.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.most_popular));
                // The key "popularmovies" is set before getMovies is called, so the observed list
                // matches the dialog title.
                fragment.genresViewModel.listType.setValue("popularmovies");
                // Bound to the fragment's view lifecycle and removed again when the dialog is
                // dismissed.
                final GridRecyclerBinder observer = new GridRecyclerBinder(fragment, recyclerView, 0);
                final LiveData movies = fragment.genresViewModel.getMovies();
                movies.observe(fragment.getViewLifecycleOwner(), observer);
                dialog.setOnDismissListener(d -> movies.removeObserver(observer));
                dialog.show();
                // The window takes the full-screen params only after show.
                dialog.getWindow().setAttributes(layoutParams);
                // Since the dialog is not cancelable, this listener is what closes it and triggers
                // the observer removal.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            default: {
                HomeFragment fragment = this.fragment;
                int i = HomeFragment.defaultResultCode;
                Objects.requireNonNull(fragment);
                Dialog dialog = new Dialog(fragment.requireActivity());
                // Same no-title request, before the content view.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.new_releases));
                // The key "new" selects new releases; it is written before the LiveData is fetched
                // and observed.
                fragment.genresViewModel.listType.setValue("new");
                final GridBinder observer = new GridBinder(fragment, recyclerView, 2);
                final LiveData movies = fragment.genresViewModel.getMovies();
                movies.observe(fragment.getViewLifecycleOwner(), observer);
                // Dismissal removes only this binder, so the fragment's other observers of movies
                // stay attached.
                dialog.setOnDismissListener(d -> movies.removeObserver(observer));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // The close button's listener ends this dialog and so runs the dismiss listener
                // above.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
        }
    }

    /**
     * Keeps the fragment whose view model and activity both branches use.
     */
    public MovieGenreDialogListener(HomeFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }
}
