package ads.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordalix.R;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

import app.ui.handlers.DialogClickListener2;
import responses.CommentsResponse;

/**
 * Refreshes the comments sheet each time new data arrives. The value of newData must be a
 * CommentsResponse, or the cast throws ClassCastException.
 */
public final class CommentsObserver implements Observer {

    public final MovieDetailsActivity activity; public final RecyclerView commentsList; public final LinearLayout emptyView; public final TextView countText; public final FloatingActionButton sendButton; public final EditText inputField; public final String entityId;

    @Override
    public final void onChanged(Object newData) {
        MovieDetailsActivity activity_this = this.activity;
        RecyclerView commentsList_this = this.commentsList;
        LinearLayout emptyView_this = this.emptyView;
        TextView countText_this = this.countText;
        ImageButton sendButton_this = this.sendButton;
        EditText inputField_this = this.inputField;
        String entityId_this = this.entityId;
       
        
        CommentsResponse data = (CommentsResponse) newData;
        // The activity's shared adapter is refilled and reattached on every change.
        activity_this.settingsItem.setComments(data.getComments(), activity_this, activity_this.sessionStore, activity_this.mediaRepository);
        commentsList_this.setAdapter(activity_this.settingsItem);
        // The empty view follows the adapter count, while the count text uses the size of the
        // response list.
        if (activity_this.settingsItem.getItemCount() == 0) {
            emptyView_this.setVisibility(View.VISIBLE);
        } else {
            emptyView_this.setVisibility(View.GONE);

        }
        // For example, 3 comments show as "3 " followed by the comments_size string.
        countText_this.setText(data.getComments().size() + " " + activity_this.getString(R.string.comments_size));
        // Each update replaces the send button's listener, so only one handler is active. It is
        // built with kind 3.
        sendButton_this.setOnClickListener(new DialogClickListener2(activity_this, inputField_this, entityId_this, commentsList_this, 3));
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
