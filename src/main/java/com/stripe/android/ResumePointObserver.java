package com.stripe.android;

import androidx.lifecycle.Observer;

import com.lordalix.data.model.media.Resume;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

/**
 * The program's LiveData observer (not a Stripe class) that routes each value by kind: 6 a movie's
 * resume point fetched from the server. Other kinds (the splash screen's ads config, 7, which no
 * screen reads) do nothing.
 */
public final class ResumePointObserver implements Observer {
    public final int kind;
    public final Object target;

    public ResumePointObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 6:
                // Shown the same way as the locally stored resume point.
                ScreenDataObserver.showResume((MovieDetailsActivity) target, (Resume) obj);
                return;
            default:
                return;
        }
    }
}
