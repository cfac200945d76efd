/*
 * Handles two home-screen taps. Action 0 opens a full-screen dialog listing the latest anime
 * episodes, and any other action starts LoginActivity. The dialog writes the "animesEpisodesAll"
 * key into the streaming genres view model's message LiveData and maps it with switchMap through
 * EpisodesViewModelMapper. The result is bound to a ListBinder that follows the fragment's view
 * lifecycle and is removed when the dialog is dismissed.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;
import com.lordalix.ui.login.LoginActivity;
import com.lordalix.ui.viewmodels.StreamingGenresViewModel;

import app.ui.callbacks.DismissClickListener2;
import app.worker.EpisodesViewModelMapper;

import java.util.Objects;

public final class LatestAnimesClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public LatestAnimesClickListener(HomeFragment homeFragment, int i) {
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
                // Same window setup as the other list dialogs on this screen: no title, a
                // transparent background, bottom gravity, and MATCH_PARENT width and height.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView2 = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(homeFragment.requireActivity().getString(R.string.latest_animes));
                // The key is stored before the switchMap is created; LiveData delivers that stored
                // value once the derived data is first observed.
                homeFragment.streamingGenresViewModel.message.setValue("animesEpisodesAll");
                StreamingGenresViewModel streamingGenresViewModel = homeFragment.streamingGenresViewModel;
                // The observer follows the fragment's view lifecycle and is removed when the
                // dialog is dismissed.
                final LiveData episodesLiveData = Transformations.switchMap(streamingGenresViewModel.message, new EpisodesViewModelMapper(streamingGenresViewModel, 1));
                final Observer listObserver = new ListBinder(homeFragment, recyclerView2, 0);
                episodesLiveData.observe(homeFragment.getViewLifecycleOwner(), listObserver);
                dialog.setOnDismissListener(d -> episodesLiveData.removeObserver(listObserver));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // The dialog cannot be cancelled, so this close button is how it ends, and
                // dismissing triggers the observer removal set above.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            default:
                Fragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                // The intent's context comes from requireActivity, which throws if the fragment is
                // detached; the activity is then started from the fragment.
                fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                return;
        }
    }
}
