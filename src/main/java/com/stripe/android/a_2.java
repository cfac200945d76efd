package com.stripe.android;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lordalix.R;
import com.lordalix.ui.payment.PaymentPaypal;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import api.Resource;
import app.callbacks.ActionClickListener;
import app.common.AppUtils;
import app.common.DialogHelper;
import app.common.GridSpacingItemDecoration;
import app.genres.NetworkFilterFragment;
import app.genres.NetworkItemSelectedListener;
import app.genres.SectionSelectedListener;
import player.callbacks.PlayerDataObserver;

/**
 * The program's LiveData observer (not a Stripe class) that routes each value by kind: 7 network
 * results, 8 all-genres results, 11 the PayPal subscription result, 12 the player's movie.
 */
public final class a_2 implements Observer {
    public final int kind;
    public final Object target;

    public a_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 7: {
                // The chosen network's titles fill a three-column grid, as GenreSpinnerListener's
                // results do.
                NetworkFilterFragment fragment = ((NetworkItemSelectedListener) target).fragment;
                PagedList list = (PagedList) obj;
                if (list != null) {
                    fragment.binding.itemRecycler.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    fragment.binding.itemRecycler.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                    fragment.adapter.setGenres(list);
                    fragment.binding.itemRecycler.setAdapter(fragment.adapter);
                }
                return;
            }
            case 8:
                // Like the by-rating section: the list goes straight to the adapter.
                ((SectionSelectedListener) target).fragment.adapter.setGenres((PagedList) obj);
                return;
            case 11: {
                // The same handling as a card payment's result in Payment.
                PaymentPaypal paypal = (PaymentPaypal) target;
                Resource resource = (Resource) obj;
                if (resource.status == Resource.Status2.SUCCESS) {
                    paypal.formContainer.setVisibility(8);
                    paypal.loader.setVisibility(8);
                    Dialog dialog = new Dialog(paypal);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    // Both buttons go back to the splash screen, which loads the new plan.
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new ActionClickListener(paypal, 3));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new ActionClickListener(paypal, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
                paypal.formContainer.setVisibility(0);
                paypal.loader.setVisibility(8);
                DialogHelper.showPaymentErrorDialog(paypal);
                return;
            }
            case 12:
                // The movie's sources fill the player's media list, as for a streaming title.
                new PlayerDataObserver((EasyPlexMainPlayer) target, 2).onChanged(obj);
                return;
            default:
                return;
        }
    }
}
