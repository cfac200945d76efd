package com.stripe.android.googlepaylauncher;

import androidx.lifecycle.Observer;

import com.lordalix.R;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import app.data.AccountResponse;

/**
 * The program's LiveData observer (not a Stripe class). Kind 12 shows whether the server holds
 * the live stream among the user's favourites; only status 1 counts, and isFirstLaunch keeps the
 * state for the heart, as the streaming screen's favourite button reads it.
 */
public final class StreamFavoriteStatusObserver implements Observer {
    public final int kind;
    public final Object target;

    public StreamFavoriteStatusObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        if (kind != 12) {
            return;
        }
        StreamingetailsActivity activity = (StreamingetailsActivity) target;
        activity.isFirstLaunch = ((AccountResponse) obj).getStatus() == 1;
        activity.binding.favoriteButton.setImageResource(activity.isFirstLaunch ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }
}
