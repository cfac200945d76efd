/*
 * Handles four home section taps by type code. Codes 0 and 1 open the same full-screen,
 * non-cancelable list dialog. Code 0 shows latest episodes by writing "seriesEpisodesAll" into the
 * streaming view model and observing a switchMap over it; code 1 shows trending movies through the
 * genres view model. Both detach their observer when the dialog is dismissed. Code 2 checks for an
 * access token and either shows a login hint or wires the drawer's subscribe button; any other
 * code restarts at the splash screen and finishes the current activity.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;
import com.lordalix.ui.splash.SplashActivity;
import com.lordalix.ui.viewmodels.StreamingGenresViewModel;

import app.common.AppUtils;
import app.ui.callbacks.DialogDismissClickListener;
import app.ui.callbacks.DismissClickListener3;
import app.worker.EpisodesViewModelMapper;

import java.util.Objects;

public final class HomeSectionClickListener implements View.OnClickListener {
    /**
     * Selects the branch; every value other than 0, 1 and 2 restarts the app at the splash screen.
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
                // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before
                // setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                // With cancel disabled, back presses and outside taps are ignored; the bt_close
                // listener closes the dialog.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // Gravity 80 is Gravity.BOTTOM, and -1 for width and height means MATCH_PARENT.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.latest_episodes));
                // The key is written before the switchMap is built and observed, so the mapper
                // runs with this value once the observer is active.
                fragment.streamingGenresViewModel.message.setValue("seriesEpisodesAll");
                StreamingGenresViewModel streamingGenresViewModel = fragment.streamingGenresViewModel;
                // The observer is removed when the dialog is dismissed.
                final LiveData liveData = Transformations.switchMap(streamingGenresViewModel.message, new EpisodesViewModelMapper(streamingGenresViewModel, 1));
                final ListOrGridBinder binder = new ListOrGridBinder(fragment, recyclerView, 1);
                liveData.observe(fragment.getViewLifecycleOwner(), binder);
                dialog.setOnDismissListener(d -> liveData.removeObserver(binder));
                dialog.show();
                // The full-screen params are applied to the shown window.
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 1: {
                HomeFragment fragment = this.fragment;
                int i = HomeFragment.defaultResultCode;
                Objects.requireNonNull(fragment);
                Dialog dialog = new Dialog(fragment.requireActivity());
                // No-title must be requested before the content view is set.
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
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.trending_now));
                // The "trending" key selects the list that getMovies serves to this dialog.
                fragment.genresViewModel.listType.setValue("trending");
                final LiveData movies = fragment.genresViewModel.getMovies();
                final GridBinder gridBinder = new GridBinder(fragment, recyclerView, 1);
                movies.observe(fragment.getViewLifecycleOwner(), gridBinder);
                // Removing this one observer leaves any other observers of the same movies
                // LiveData in place.
                dialog.setOnDismissListener(d -> movies.removeObserver(gridBinder));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 2: {
                HomeFragment fragment = this.fragment;
                // Without a signed-in user the subscribe entry only shows a hint
                if (fragment.adConfig.getToken().getAccessToken() == null) {
                    AppUtils.showToast(fragment.requireActivity(), fragment.requireActivity().getString(R.string.login_to_subscribe));
                    return;
                } else {
                    // A signed-in tap does not subscribe directly: it attaches a new listener to
                    // the drawer's subscribe button, so the subscribe action runs on that button's
                    // next tap.
                    fragment.drawerHeaderBinding.subscribeButton.setOnClickListener(new SeriesClickListener(fragment, 2));
                    return;
                }
            }
            default: {
                Fragment fragment = this.fragment;
                int i = HomeFragment.defaultResultCode;
                Objects.requireNonNull(fragment);
                // Starts the splash screen and then finishes the hosting activity, so back does
                // not return here.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                return;
            }
        }
    }

    /**
     * Stores the fragment and code; each branch reads the fragment's state only when tapped.
     */
    public HomeSectionClickListener(HomeFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }
}
