package com.stripe.android.paymentsheet;

import android.view.View;

import com.lordalix.ui.animes.AnimeDetailsActivity;

/**
 * The program's click listener (not a Stripe class). Kind 1 is the anime screen's back button,
 * which leaves the screen.
 */
public final class AnimeBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AnimeBackClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                ((AnimeDetailsActivity) target).onBackPressed();
                return;
            default:
                return;
        }
    }
}
