package com.stripe.android.paymentsheet;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordalix.data.model.genres.GenresByID;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import app.ads2.RelatedMediaAdapter;
import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import app.genres.NetworksAdapter;
import app.genres.NetworksFragment;
import app.genres.SectionSelectedListener;
import responses.CommentsResponse;

/**
 * The program's LiveData observer (not a Stripe class) chosen by kind: 3 the network list, 4 the
 * latest titles of the genres screen, 6 a movie's comments reloaded after one was deleted, 10 the
 * titles related to a series.
 */
public final class ListContentObserver implements Observer {
    public final int kind;
    public final Object target;

    public ListContentObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 3: {
                // The networks fill a two-column grid of logos.
                NetworksFragment fragment = (NetworksFragment) target;
                NetworksAdapter adapter = fragment.adapter;
                adapter.networks = ((GenresByID) obj).getNetworks();
                adapter.context = fragment.requireActivity();
                adapter.listAdapter = fragment.listAdapter;
                adapter.notifyDataSetChanged();
                fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), adapter.spanCount));
                fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(adapter.spanCount, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                fragment.binding.recyclerView.setAdapter(adapter);
                return;
            }
            case 4:
                ((SectionSelectedListener) target).fragment.adapter.setGenres((PagedList) obj);
                return;
            case 6: {
                // The comments dialog's adapter takes the movie's comments as they are now.
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                activity.settingsItem.setData(((CommentsResponse) obj).getComments(), activity, activity.sessionStore, activity.mediaRepository);
                return;
            }
            case 10: {
                // As the streaming screen's related list: one horizontal row.
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                RelatedMediaAdapter adapter = new RelatedMediaAdapter();
                adapter.items = ((CommentsResponse) obj).getRelatedMedia();
                adapter.notifyDataSetChanged();
                activity.binding.relatedList.setAdapter(adapter);
                activity.binding.relatedList.setHasFixedSize(true);
                activity.binding.relatedList.setNestedScrollingEnabled(false);
                activity.binding.relatedList.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                return;
            }
            default:
                return;
        }
    }
}
