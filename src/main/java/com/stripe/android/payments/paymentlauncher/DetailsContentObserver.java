package com.stripe.android.payments.paymentlauncher;

import androidx.lifecycle.Observer;

import com.lordalix.data.model.upcoming.Upcoming;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.upcoming.UpcomingTitlesActivity;

import app.common.AppUtils;
import social.CreditsSocialIds;

/**
 * The program's LiveData observer (not a Stripe class) chosen by kind: 8 a series' cast fetched
 * from the movie database, 9 the title shown by the upcoming title screen.
 */
public final class DetailsContentObserver implements Observer {
    public final int kind;
    public final Object target;

    public DetailsContentObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 8: {
                // As the cast embedded in the media is shown.
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                activity.linksAdapter.links = ((CreditsSocialIds) obj).getCast();
                activity.linksAdapter.notifyDataSetChanged();
                activity.binding.linksList.setAdapter(activity.linksAdapter);
                return;
            }
            case 9: {
                UpcomingTitlesActivity activity = (UpcomingTitlesActivity) target;
                Upcoming upcoming = (Upcoming) obj;
                if (upcoming == null) {
                    return;
                }
                AppUtils.loadImage(activity, activity.binding.backdropImage, upcoming.getBackdropPath());
                activity.binding.titleText.setText(upcoming.getTitle());
                activity.binding.subtitleText.setText(upcoming.getOverview());
                activity.binding.durationText.setText(upcoming.getReleaseDate());
                return;
            }
            default:
                return;
        }
    }
}
