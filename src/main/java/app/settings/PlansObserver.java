/*
 * Serves as a LiveData observer for two streams, chosen by kind. Kind 0 expects a CommentsResponse
 * and builds a full-screen bottom dialog with a close button; its horizontal RecyclerView lists
 * the plans through a PlansAdapter. Kind 1 or any other value expects a UserProfile and shows a
 * short toast whenever a non-null profile arrives. A payload of the wrong type for the kind fails
 * with ClassCastException at the cast.
 */
package app.settings;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;
import com.lordalix.ui.settings.SettingsActivity;

import java.util.Objects;

import app.model.UserProfile;
import app.adapter.PlansAdapter;
import app.ui.callbacks.DialogCloseClickListener;
import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import responses.CommentsResponse;

/**
 * This is a raw Observer, so onChanged receives Object and each branch casts the value itself.
 */
public final class PlansObserver
        implements Observer
{
    public PlansObserver(SettingsActivity activity, int i)
    {
        kind = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj)
    {
        switch (kind)
        {
        case 0:
            // shows the available plans in a bottom dialog
            CommentsResponse plans = (CommentsResponse)obj;
            int i = SettingsActivity.REQUEST_CODE;
            Objects.requireNonNull(activity);
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_plans_display);
            dialog.setCancelable(true);
            // A transparent background leaves only the layout's own drawing visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            // 80 is Gravity.BOTTOM; with both sizes set to MATCH_PARENT (-1), the window fills the
            // screen and is anchored at the bottom.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            Object obj1 = dialog.findViewById(R.id.recycler_view_plans);
            PlansAdapter plansAdapter = new PlansAdapter();
            ((RecyclerView)obj1).setHasFixedSize(true);
            ((RecyclerView)obj1).setLayoutManager(new LinearLayoutManager(activity, 0, false));
            // The item spacing is requested as 0 dp and converted to pixels for this device.
            i = AppUtils.dpToPx(activity, 0);
            ((RecyclerView)obj1).addItemDecoration(new GridSpacingItemDecoration(1, i, true));
            ((RecyclerView)obj1).setAdapter(plansAdapter);
            // The plans are bound after the adapter is attached to the list, together with the
            // activity's appInfo.
            plansAdapter.bindPlans(plans.getPlans(), activity.appInfo);
            obj1 = dialog.findViewById(R.id.bt_close);
            i = 13;
            ((View)obj1).setOnClickListener(new DialogCloseClickListener(dialog, i));
            dialog.show();
            // The bottom gravity and full size reach the window only here, after show.
            dialog.getWindow().setAttributes(layoutParams);
            return;

        default:
            obj = (UserProfile)obj;
            Objects.requireNonNull(activity);
            // A null profile passes the cast but produces no toast.
            if (obj != null)
                Toast.makeText(activity, "Sua assinatura terminou!", 0).show();
            break;
        }
    }

    // selects which of the two observers this instance acts as
    public final int kind;
    /**
     * The screen whose dialogs, toasts and appInfo both branches use.
     */
    public final SettingsActivity activity;
}
