/*
 * Click listener whose type selects one of three home buttons. Type 0 needs an access token and
 * then observes the settings load state with a new PlanObserver, replacing the one from the
 * previous tap. Type 1 opens a full-screen dialog anchored at the bottom that lists the "topteen"
 * movies, and binds a GridRecyclerBinder that is detached when the dialog closes. Any other type
 * opens the configured website, or a fixed store page when none is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;

import app.common.AppUtils;
import app.ui.callbacks.DialogCloseClickListener;

public final class HomeClickListener implements View.OnClickListener {
    // Selects which home button this listener handles.
    public final int type;
    public final HomeFragment fragment;
    // The plan observer added by the latest subscribe tap, removed before the next one is added.
    private PlanObserver planObserver;

    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment;
        HomeFragment homeFragment2;
        switch (this.type) {
            case 0:
                homeFragment = this.fragment;
                // With a null access token only the login-to-subscribe message is shown and no
                // observer is added.
                if (homeFragment.adConfig.getToken().getAccessToken() == null) {
                    AppUtils.showMessage(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.login_to_subscribe));
                    return;
                } else {
                    // Without this removal each tap would add one more observer to the same
                    // LiveData, and every load-state change would run all of them.
                    if (planObserver != null) {
                        homeFragment.settingsViewModel.loadState.removeObserver(planObserver);
                    }
                    planObserver = new PlanObserver(homeFragment, 0);
                    homeFragment.settingsViewModel.loadState.observe(homeFragment.getViewLifecycleOwner(), planObserver);
                    return;
                }
            case 1:
                homeFragment2 = this.fragment;
                Dialog dialog = new Dialog(homeFragment2.requireActivity());
                // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog layout is shown without a
                // title bar.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog sits at the bottom
                // and fills the screen in both directions.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle))
                        .setText(homeFragment2.requireActivity().getString(R.string.latest_movies_amp_series));
                homeFragment2.genresViewModel.listType.setValue("topteen");
                LiveData movies = homeFragment2.genresViewModel.getMovies();
                GridRecyclerBinder binder = new GridRecyclerBinder(homeFragment2, recyclerView, 1);
                movies.observe(homeFragment2.getViewLifecycleOwner(), binder);
                // Removing the binder on dismiss stops later emissions from updating a closed
                // dialog's RecyclerView. Otherwise the observer would stay attached until the view
                // lifecycle ends.
                dialog.setOnDismissListener(d -> movies.removeObserver(binder));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            default:
                HomeFragment homeFragment3 = this.fragment;
                // A null, empty or whitespace-only website URL falls through to the fixed store
                // page.
                if (homeFragment3.appConfig.getSettings().getWebsiteUrl() != null && !homeFragment3.appConfig.getSettings().getWebsiteUrl().trim().isEmpty()) {
                    homeFragment3.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment3.appConfig.getSettings().getWebsiteUrl())));
                    return;
                } else {
                    homeFragment3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://market.example/user/developer")));
                    return;
                }
        }
    }
}
