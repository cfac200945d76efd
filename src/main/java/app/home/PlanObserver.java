/*
 * Reacts to a CommentsResponse emission in one of two ways, chosen by the constructor integer.
 * Kind 0 and the default kind build the same cancelable full-screen dialog that shows the
 * response's plans in a horizontal list through a new PlansAdapter; they differ only in the
 * close-button listener attached. Kind 1 instead copies the response's latest episodes and the
 * fragment's configuration and repository references into fragment.adController, then asks it to
 * redraw. No path checks the response for null, so the LiveData must emit a non-null value.
 */
package app.home;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;
import com.lordalix.data.model.episode.LatestEpisodes;

import java.util.List;
import java.util.Objects;

import app.adapter.PlansAdapter;
import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import responses.CommentsResponse;
import app.ui.callbacks.DialogCancelClickListener;
import app.ui.callbacks.DismissClickListener3;

public final class PlanObserver implements Observer {
    /**
     * 1 refreshes adController, and 0 or any other value shows the plans dialog.
     */
    public final int kind;
    public final HomeFragment owner;

    public PlanObserver(HomeFragment owner, int n) {
        this.kind = n;
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object object) {
        switch (this.kind) {
            case 0 -> {
                HomeFragment fragment = this.owner;
                // Unchecked cast; a payload of another type throws ClassCastException, and null
                // fails at the first getter call.
                CommentsResponse response = (CommentsResponse) object;
                Objects.requireNonNull(fragment);
                // Each emission builds and shows a new dialog instance, and nothing here keeps a
                // reference to it after show().
                Dialog dialog = new Dialog(fragment.requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_plans_display);
                // Cancelable, so back press or an outside tap closes it as well as the close
                // button.
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // lp copies the window's attributes and is applied after show(), giving a
                // full-width, full-height window anchored to the bottom.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view_plans);
                // A fresh adapter per dialog, so the plan list is not shared with any other
                // screen.
                PlansAdapter plansAdapter = new PlansAdapter();
                recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                // Single-column spacing; it is added without a count check because the
                // RecyclerView is new with each dialog.
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.getSpacing(fragment.requireActivity(), 0), true));
                recyclerView.setAdapter(plansAdapter);
                // The plans are bound after the adapter is attached, and the app configuration is
                // passed along with them.
                plansAdapter.bindPlans(response.getPlans(), fragment.appConfig);
                // Kind 0 closes through DialogCancelClickListener with selector 4, while the
                // default branch uses DismissClickListener3 with 5.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelClickListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
            }
            case 1 -> {
                HomeFragment fragment = this.owner;
                CommentsResponse response = (CommentsResponse) object;
                // requireActivity() throws IllegalStateException if the fragment is detached when
                // the emission arrives.
                FragmentActivity activity = fragment.requireActivity();
                List<LatestEpisodes> latestEpisodes = response.getLatestEpisodes();
                // All inputs are set on the adapter's public fields before notifyDataSetChanged(),
                // so the redraw sees the new episodes together with the current config and
                // repositories.
                fragment.adController.latestEpisodes = latestEpisodes;
                fragment.adController.context = activity;
                fragment.adController.appConfig = fragment.appConfig;
                fragment.adController.repository = fragment.repository;
                fragment.adController.sessionConfig = fragment.sessionConfig;
                fragment.adController.adConfig = fragment.adConfig;
                fragment.adController.appRepository = fragment.appRepository;
                fragment.adController.notifyDataSetChanged();
            }
            default -> {
                HomeFragment fragment = this.owner;
                CommentsResponse response = (CommentsResponse) object;
                Objects.requireNonNull(fragment);
                Dialog dialog = new Dialog(fragment.requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_plans_display);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view_plans);
                PlansAdapter plansAdapter = new PlansAdapter();
                recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.getSpacing(fragment.requireActivity(), 0), true));
                recyclerView.setAdapter(plansAdapter);
                plansAdapter.bindPlans(response.getPlans(), fragment.appConfig);
                // Same dialog as kind 0, but closed through DismissClickListener3 with selector 5.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
            }
        }
    }
}
