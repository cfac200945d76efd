/*
 * Handles four home navigation taps by type code: 0 shows a full-screen dialog of titles new this
 * week, 1 closes the app's activities, 2 opens the configured link when one is set, and any other
 * value signs the user out. The dialog branch sets the genres view model's list type to "thisweek"
 * and observes the movies LiveData with a grid binder tied to the fragment's view lifecycle. It
 * detaches that binder on dismiss. The sign-out branch follows the same steps as the home menu's
 * sign-out: it ends remote sessions, clears local storage and saved lists, and starts the splash
 * activity.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.lordalix.R;
import com.lordalix.ui.splash.SplashActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.callbacks.DialogDismissListener;

import java.util.Objects;

public final class HomeNavClickListener implements View.OnClickListener {
    /**
     * Selects the branch; negative values and values above 2 fall through to sign-out.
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
                // Feature 1 is Window.FEATURE_NO_TITLE, which must come before setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                // Not cancelable, so only the close button below ends the dialog.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // Gravity 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT,
                // giving a full-screen sheet.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.new_this_week));
                // The list type is set before the movies LiveData is fetched and observed.
                fragment.genresViewModel.listType.setValue("thisweek");
                // Bound to the fragment's view lifecycle, and removed when the dialog is dismissed.
                final MultiGridBinder binder = new MultiGridBinder(fragment, recyclerView, 2);
                final LiveData movies = fragment.genresViewModel.getMovies();
                movies.observe(fragment.getViewLifecycleOwner(), binder);
                dialog.setOnDismissListener(d -> movies.removeObserver(binder));
                dialog.show();
                // Size and gravity are applied to the window after show.
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 1: {
                Fragment fragment = this.fragment;
                int i = HomeFragment.defaultResultCode;
                // finishAffinity finishes this activity and those below it in the task that share
                // its affinity.
                fragment.requireActivity().finishAffinity();
                return;
            }
            case 2: {
                HomeFragment fragment = this.fragment;
                // A null or empty link makes the tap a no-op; whitespace is not trimmed here.
                if (fragment.appConfig.get().getLinkUrl() == null || fragment.appConfig.get().getLinkUrl().isEmpty()) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(fragment.appConfig.get().getLinkUrl()));
                fragment.requireActivity().startActivity(intent);
                return;
            }
            default: {
                HomeFragment fragment = this.fragment;
                // Sign-out completes asynchronously and reports to a static listener scoped to the
                // activity.
                fragment.googleSignInClient.signOut().addOnCompleteListener(fragment.requireActivity(), com.criteo.publisher.StatelessListeners.HOME_NAV_SIGN_OUT);
                // Local settings are wiped on the IO scheduler; the clears below run at once,
                // without waiting.
                fragment.settingsStore.dao.clearAll().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EmptyDataSubscriber(fragment));
                LoginManager.getInstance().logOut();
                fragment.adConfig.clear();
                fragment.sessionConfig.clear();
                fragment.appConfig.clear();
                fragment.prefsHelper.clear();
                fragment.moviesListViewModel.clearMyList();
                fragment.moviesListViewModel.clearHistory();
                // Starts the splash screen without finishing the current activity.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                return;
            }
        }
    }

    /**
     * Stores the fragment and code for use on each tap.
     */
    public HomeNavClickListener(HomeFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }
}
