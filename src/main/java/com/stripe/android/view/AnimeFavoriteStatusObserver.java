package com.stripe.android.view;

import androidx.lifecycle.Observer;

import com.lordalix.R;
import com.lordalix.ui.animes.AnimeDetailsActivity;

import app.data.AccountResponse;

/**
 * The program's LiveData observer (not a Stripe class). Kind 1 shows whether the server holds the
 * anime among the user's favourites; only status 1 counts, and isFavorite keeps the state for the
 * heart.
 */
public final class AnimeFavoriteStatusObserver implements Observer {
    public final int kind;
    public final Object target;

    public AnimeFavoriteStatusObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        if (kind != 1) {
            return;
        }
        AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
        activity.isFavorite = ((AccountResponse) obj).getStatus() == 1;
        activity.binding.imageFavorite.setImageResource(activity.isFavorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }
}
