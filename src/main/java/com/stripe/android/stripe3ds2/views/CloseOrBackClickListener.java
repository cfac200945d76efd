package com.stripe.android.stripe3ds2.views;

import android.view.View;

import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

/**
 * The program's click listener (not a Stripe class) chosen by kind: 7 closes the player's episodes
 * panel, 9 is the series screen's back button.
 */
public final class CloseOrBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CloseOrBackClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7:
                // 8 is View.GONE; the panel is opened again from the player's episodes button.
                ((EasyPlexMainPlayer) target).binding.episodesLayout.setVisibility(View.GONE);
                return;
            case 9:
                ((SerieDetailsActivity) target).onBackPressed();
                return;
            default:
                return;
        }
    }
}
