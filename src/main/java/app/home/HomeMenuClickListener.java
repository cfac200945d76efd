/*
 * Handles two home menu taps. Code 0 opens a full-screen, non-cancelable dialog of recommended
 * movies: it sets the genres view model's list type to "recommended", observes the movies LiveData
 * with a grid binder, and removes that binder when the dialog is dismissed. Any other code signs
 * the user out. It ends the Google and Facebook sign-in sessions, clears the local settings store
 * and the four config holders, empties the saved list and history, and then starts the splash
 * screen.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.lordalix.R;
import com.lordalix.ui.splash.SplashActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.callbacks.DismissClickListener2;

import java.util.Objects;

public final class HomeMenuClickListener implements View.OnClickListener {
    /**
     * 0 opens the recommended list; every other value signs out.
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
                // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before the content
                // view is set.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // Gravity 80 is Gravity.BOTTOM; width and height of -1 are MATCH_PARENT.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.recommended_for_you));
                // The type key selects which list the view model serves, and it is set before
                // getMovies is called and observed.
                fragment.genresViewModel.listType.setValue("recommended");
                // The observer is bound to the fragment's view lifecycle, not to the dialog. It
                // is removed when the dialog is dismissed.
                GridRecyclerBinder binder = new GridRecyclerBinder(fragment, recyclerView, 1);
                LiveData movies = fragment.genresViewModel.getMovies();
                movies.observe(fragment.getViewLifecycleOwner(), binder);
                dialog.setOnDismissListener(d -> movies.removeObserver(binder));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // setCancelable(false) blocks back presses and outside taps, so this button's
                // listener is what closes the dialog.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            default: {
                HomeFragment fragment = this.fragment;
                // Sign-out finishes asynchronously. The completion listener is scoped to the
                // activity, and the steps below do not wait for it.
                fragment.googleSignInClient.signOut().addOnCompleteListener(fragment.requireActivity(), com.criteo.publisher.StatelessListeners.HOME_MENU_SIGN_OUT);
                // The settings table is cleared on the IO scheduler, and the result is observed on
                // the main thread.
                fragment.settingsStore.dao.clearAll().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EmptySubscriber(fragment));
                LoginManager.getInstance().logOut();
                fragment.adConfig.clear();
                fragment.sessionConfig.clear();
                fragment.appConfig.clear();
                fragment.prefsHelper.clear();
                fragment.moviesListViewModel.clearMyList();
                fragment.moviesListViewModel.clearHistory();
                // The splash screen starts while the async clears may still be running, and the
                // current activity is not finished here.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                return;
            }
        }
    }

    /**
     * Stores the fragment and code; the dialog and sign-out work happen only on a tap.
     */
    public HomeMenuClickListener(HomeFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }
}
