package com.stripe.android.paymentsheet;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordalix.R;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import app.data.AccountResponse;
import app.genres.SectionSelectedListener;
import social.CreditsSocialIds;

/**
 * The program's LiveData observer (not a Stripe class) chosen by kind: 4 an anime's cast fetched
 * from the movie database, 7 the most viewed titles of the genres screen, 11 whether the server
 * holds the series among the user's favourites.
 */
public final class DetailsSectionObserver implements Observer {
    public final int kind;
    public final Object target;

    public DetailsSectionObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 4: {
                // As the cast embedded in the media is shown: one horizontal row.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                activity.linksAdapter.items = ((CreditsSocialIds) obj).getCast();
                activity.linksAdapter.notifyDataSetChanged();
                activity.binding.recyclerCast.setAdapter(activity.linksAdapter);
                activity.binding.recyclerCast.setHasFixedSize(true);
                activity.binding.recyclerCast.setNestedScrollingEnabled(false);
                activity.binding.recyclerCast.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                activity.binding.recyclerCast.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(activity, 0), true));
                return;
            }
            case 7:
                ((SectionSelectedListener) target).fragment.adapter.setGenres((PagedList) obj);
                return;
            case 11: {
                // Only status 1 counts as a favourite; isSyncing keeps the state for the heart.
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                activity.isSyncing = ((AccountResponse) obj).getStatus() == 1;
                activity.binding.thumbnailImage.setImageResource(activity.isSyncing ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                return;
            }
            default:
                return;
        }
    }
}
