/*
 * Handles three home-screen taps by action code. Action 0 opens a full-screen dialog of the latest
 * series and action 1 one of popular series. Any other value observes the settings view model's
 * loadState with a PlanObserver. Both dialogs set a key on the shared genres view model's query
 * and observe genresPaged with a binder tied to the fragment's view lifecycle, removing that
 * binder on dismiss. The planObserver field is the only state this listener keeps between taps.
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

import app.ui.callbacks.DialogDismissListener;
import app.ui.callbacks.DismissClickListener3;

import java.util.Objects;

public final class SeriesClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;
    // The plan observer added by the latest tap, removed before the next one is added.
    private PlanObserver planObserver;

    public SeriesClickListener(HomeFragment homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HomeFragment homeFragment = this.fragment;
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
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(homeFragment.requireActivity().getString(R.string.latest_series));
                // The key is written before genresPaged is called and observed, so the first
                // results follow "latestseries".
                homeFragment.genresViewModel.query.setValue("latestseries");
                // The observer follows the fragment's view lifecycle, not the dialog, so it is
                // removed when the dialog is dismissed.
                LiveData results = homeFragment.genresViewModel.genresPaged();
                // The latest-series dialog binds with MultiGridBinder mode 1, while the popular
                // dialog below uses ListOrGridBinder mode 0.
                MultiGridBinder binder = new MultiGridBinder(homeFragment, recyclerView, 1);
                results.observe(homeFragment.getViewLifecycleOwner(), binder);
                dialog.setOnDismissListener(d -> results.removeObserver(binder));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // With the dialog not cancelable, this button closes it, and the dismiss listener
                // then removes the binder.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 1:
                HomeFragment home = this.fragment;
                Objects.requireNonNull(home);
                Dialog popularDialog = new Dialog(home.requireActivity());
                popularDialog.requestWindowFeature(1);
                popularDialog.setContentView(R.layout.dialog_movies_by_genres);
                popularDialog.setCancelable(false);
                popularDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams popularParams = new WindowManager.LayoutParams();
                popularParams.copyFrom(popularDialog.getWindow().getAttributes());
                popularParams.gravity = 80;
                popularParams.width = -1;
                popularParams.height = -1;
                RecyclerView popularRecyclerView = (RecyclerView) popularDialog.findViewById(R.id.rv_movies_genres);
                ((TextView) popularDialog.findViewById(R.id.movietitle)).setText(home.requireActivity().getString(R.string.popular_series));
                // The flow is the same as action 0, but with the "popularseries" key. Its dismiss
                // listener removes only this dialog's binder.
                home.genresViewModel.query.setValue("popularseries");
                LiveData popularResults = home.genresViewModel.genresPaged();
                ListOrGridBinder popularBinder = new ListOrGridBinder(home, popularRecyclerView, 0);
                popularResults.observe(home.getViewLifecycleOwner(), popularBinder);
                popularDialog.setOnDismissListener(d -> popularResults.removeObserver(popularBinder));
                popularDialog.show();
                popularDialog.getWindow().setAttributes(popularParams);
                popularDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(popularDialog, 1));
                popularDialog.show();
                popularDialog.getWindow().setAttributes(popularParams);
                return;
            default:
                HomeFragment homeFragment3 = this.fragment;
                // Each click replaces the previous settings observer bound to the fragment's view
                // lifecycle.
                if (planObserver != null) {
                    homeFragment3.settingsViewModel.loadState.removeObserver(planObserver);
                }
                // Example: on a second tap, the first PlanObserver is removed before the new one
                // is added, so loadState holds one observer from this listener instead of two
                // reacting to each change. Removing an observer that LiveData already dropped when
                // the view was destroyed does nothing.
                planObserver = new PlanObserver(homeFragment3, 2);
                // If loadState already holds a value, LiveData delivers it to the new observer
                // once the view lifecycle is at least started, so each tap reacts even without a
                // fresh load.
                homeFragment3.settingsViewModel.loadState.observe(homeFragment3.getViewLifecycleOwner(), planObserver);
                return;
        }
    }
}
