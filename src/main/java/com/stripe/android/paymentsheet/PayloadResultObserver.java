package com.stripe.android.paymentsheet;

import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lordalix.R;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import app.genres.GenreItemSelectedListener;
import app.genres.GenresFragment2;

/**
 * The program's LiveData observer (not a Stripe class) chosen by kind: 3 the titles of the genre
 * picked on the genres screen (payload: the genre's name), 4 the streaming screen's report result
 * (payload: the report sheet).
 */
public final class PayloadResultObserver implements Observer {
    public final int kind;
    public final Object target;
    public final Object payload;

    public PayloadResultObserver(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 3: {
                // As the streaming genres list does: results fill the grid, and no results name the
                // genre in the empty text.
                GenresFragment2 fragment = ((GenreItemSelectedListener) target).fragment;
                PagedList list = (PagedList) obj;
                if (list != null) {
                    fragment.binding.itemRecycler.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    fragment.binding.itemRecycler.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                    fragment.adapter.setGenres(list);
                    fragment.binding.itemRecycler.setAdapter(fragment.adapter);
                    return;
                }
                fragment.binding.emptyText.setText(String.format("No Results found for %s", (String) payload));
                return;
            }
            case 4: {
                // A stored report closes the sheet; a null report leaves it open.
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                if (obj != null) {
                    ((Dialog) payload).dismiss();
                    AppUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.report_sent));
                }
                return;
            }
            default:
                return;
        }
    }
}
