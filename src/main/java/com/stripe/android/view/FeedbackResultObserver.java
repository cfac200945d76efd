package com.stripe.android.view;

import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

import app.common.AppUtils;
import app.ui.callbacks.CommentSubmitCallback;
import responses.CommentsResponse;

/**
 * The program's LiveData observer (not a Stripe class) chosen by kind: 0 closes the anime screen's
 * report sheet once the report is stored (payload: the sheet), 1 reloads an anime's
 * comments after one was posted (payload: the comments list), 2 closes the movie screen's report
 * sheet once the report is stored (payload: the sheet).
 */
public final class FeedbackResultObserver implements Observer {
    public final int kind;
    public final Object target;
    public final Object payload;

    public FeedbackResultObserver(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                // The anime screen's report sheet closes once the report is stored.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                if (obj != null) {
                    ((Dialog) payload).dismiss();
                    AppUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.report_sent));
                }
                return;
            }
            case 1: {
                AnimeDetailsActivity activity = ((CommentSubmitCallback) target).activity;
                activity.commentsAdapter.setData(((CommentsResponse) obj).getComments(), activity, activity.authManager, activity.contentManager);
                activity.commentsAdapter.notifyDataSetChanged();
                ((RecyclerView) payload).setAdapter(activity.commentsAdapter);
                return;
            }
            case 2: {
                // A null report leaves the sheet open and shows no message.
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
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
