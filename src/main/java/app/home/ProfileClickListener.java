/*
 * Runs one of four profile actions by action code. Action 0 opens a full-screen dialog of latest
 * anime titles, action 1 goes to SplashActivity, and action 2 opens an info link. Any other value
 * logs out. Logging out signs out of Google and Facebook, then clears four stores held by the
 * fragment and the saved list and history before returning to SplashActivity. The dialog sets the
 * "latestanimes" query, observes genresPaged with a GridBinder and removes that binder when
 * dismissed.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.lordalix.R;
import com.lordalix.ui.splash.SplashActivity;

import app.ui.callbacks.DialogDismissClickListener;

import java.util.Objects;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public ProfileClickListener(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                int i = HomeFragment.defaultResultCode;
                Objects.requireNonNull(homeFragment);
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView2 = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(homeFragment.requireActivity().getString(R.string.latest_animes));
                // The query value is set before genresPaged is called and observed, so the first
                // results come from this key.
                homeFragment.genresViewModel.query.setValue("latestanimes");
                final LiveData genresLiveData = homeFragment.genresViewModel.genresPaged();
                final GridBinder gridBinder = new GridBinder(homeFragment, recyclerView2, 0);
                // The observer follows the fragment's view lifecycle rather than the dialog's.
                // Without the dismiss listener below, it would keep feeding this recycler view
                // after the dialog closes.
                genresLiveData.observe(homeFragment.getViewLifecycleOwner(), gridBinder);
                dialog.setOnDismissListener(d -> genresLiveData.removeObserver(gridBinder));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // The dialog is not cancelable, so this button closes it, and that dismissal also
                // detaches the grid observer.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 1:
                Fragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                return;
            case 2:
                HomeFragment homeFragment2 = this.fragment;
                // An empty info link falls back to the yobex string resource as the URI. isEmpty
                // is called on the link directly, so getInfoLink is expected to return a non-null
                // value.
                if (homeFragment2.appConfig.getSettings().getInfoLink().isEmpty()) {
                    homeFragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment2.getString(R.string.yobex))));
                    return;
                } else {
                    homeFragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment2.appConfig.getSettings().getInfoLink())));
                    return;
                }
            default:
                HomeFragment fragment2 = this.fragment;
                // Google sign-out finishes asynchronously, with a completion listener scoped to
                // the activity. The steps below run without waiting for it.
                fragment2.googleSignInClient.signOut().addOnCompleteListener(fragment2.requireActivity(), com.google.android.exoplayer2.NoOpCompletionCallbacks.PROFILE_SIGN_OUT);
                LoginManager.getInstance().logOut();
                // Every store, plus the list and history, is cleared before SplashActivity starts,
                // so the next screen finds none of the previous session's values.
                fragment2.adConfig.clear();
                fragment2.sessionConfig.clear();
                fragment2.appConfig.clear();
                fragment2.prefsHelper.clear();
                fragment2.moviesListViewModel.clearMyList();
                fragment2.moviesListViewModel.clearHistory();
                fragment2.startActivity(new Intent(fragment2.requireActivity(), SplashActivity.class));
                return;
        }
    }
}
