/*
 * Refreshes the comments section of the details screen each time this lifecycle observer receives
 * a CommentsResponse. Each change reloads the activity's shared settingsItem adapter, reattaches
 * it to the list, toggles the empty placeholder, updates the count label and rebinds the send
 * button.
 */
package ads.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordalix.R;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

import app.ui.handlers.DialogClickListener2;
import responses.CommentsResponse;

public final class CommentsObserver implements Observer {

    public final MovieDetailsActivity activity; public final RecyclerView commentsList; public final LinearLayout emptyView; public final TextView countText; public final FloatingActionButton sendButton; public final EditText inputField; public final String entityId;

    @Override
    public final void onChanged(Object newData) {
        MovieDetailsActivity detailsActivity = this.activity;
        RecyclerView commentsRecycler = this.commentsList;
        LinearLayout emptyLayout = this.emptyView;
       
        
        // Any value other than a CommentsResponse fails here with a ClassCastException.
        CommentsResponse data = (CommentsResponse) newData;
        detailsActivity.settingsItem.setComments(data.getComments(), detailsActivity, detailsActivity.sessionStore, detailsActivity.mediaRepository);
        // Setting the adapter again after setComments makes the list redraw from the new data.
        commentsRecycler.setAdapter(detailsActivity.settingsItem);
        // The placeholder follows the adapter's item count, while the label below uses the size of
        // the response's list.
        if (detailsActivity.settingsItem.getItemCount() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);

        }
        this.countText.setText(data.getComments().size() + " " + detailsActivity.getString(R.string.comments_size));
        // A new click listener of kind 3 replaces the previous one on every change, so sending
        // always uses the current input field, entity id and list.
        this.sendButton.setOnClickListener(new DialogClickListener2(detailsActivity, this.inputField, this.entityId, commentsRecycler, 3));
    }

    public CommentsObserver(MovieDetailsActivity activity, RecyclerView commentsList, LinearLayout emptyView, TextView countText, FloatingActionButton sendButton, EditText inputField, String entityId) {
        this.activity = activity;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.countText = countText;
        this.sendButton = sendButton;
        this.inputField = inputField;
        this.entityId = entityId;
    }
}
