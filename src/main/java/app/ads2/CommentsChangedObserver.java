/*
 * Refreshes a series' comment section whenever the observed comments data changes. Each update
 * feeds the new list into the activity's shared comments adapter and reattaches that adapter. It
 * then switches the empty placeholder, rewrites the count label and installs a new send handler
 * bound to the same input, media id and list.
 */
package app.ads2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordalix.R;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import responses.CommentsResponse;
import app.ui.callbacks.ActionClickListener4;

public final class CommentsChangedObserver implements
    Observer {
    public final SerieDetailsActivity activity;
    public final RecyclerView recycler;
    public final LinearLayout emptyView;
    public final TextView countText;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    public final String mediaId;

    public CommentsChangedObserver(SerieDetailsActivity activity, RecyclerView recycler, LinearLayout emptyView, TextView countText, FloatingActionButton sendButton, EditText commentInput, String mediaId) {
        this.activity = activity;
        this.recycler = recycler;
        this.emptyView = emptyView;
        this.countText = countText;
        this.sendButton = sendButton;
        this.commentInput = commentInput;
        this.mediaId = mediaId;
    }

    @Override
    public final void onChanged(Object onResponse) {
        // The cast assumes only CommentsResponse values are delivered; any other value throws
        // ClassCastException here.
        CommentsResponse response = (CommentsResponse) onResponse;
        this.activity.commentsAdapter.update(response.getComments(), this.activity, this.activity.commentType, this.activity.currentUserId);
        this.recycler.setAdapter(this.activity.commentsAdapter);

        // The placeholder follows the adapter's count after the update, so an empty list shows it
        // and any row hides it.
        if (this.activity.commentsAdapter.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }

        // For three comments the label reads "3 " followed by the comments_size string.
        this.countText.setText(response.getComments().size() + " " + this.activity.getString(R.string.comments_size));

        // setOnClickListener replaces the previous listener rather than adding one, so the button
        // keeps a single handler however often this runs.
        this.sendButton.setOnClickListener(
            new ActionClickListener4(
            this.activity,
            this.commentInput,
                this.mediaId,
                this.recycler,
                4
            )
        );
    }
}
