/*
 * Reacts to each new comments result by refilling the details screen's shared comments adapter,
 * rebinding it to the list, switching the empty placeholder on or off, writing the count label and
 * rewiring the post button. The views and media id are captured at construction, so every emission
 * updates the same widgets.
 */
package app.ui.callbacks;

import android.view.View;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordalix.R;
import com.lordalix.ui.animes.AnimeDetailsActivity;

import responses.CommentsResponse;

public final class CommentsObserver2 implements Observer {
    public final AnimeDetailsActivity activity;
    public final FloatingActionButton commentButton;
    public final EditText commentInput;
    public final TextView countText;
    public final LinearLayout emptyView;
    public final String mediaId;
    public final RecyclerView recyclerView;

    public CommentsObserver2(AnimeDetailsActivity animeDetailsActivity, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, String mediaId) {
        this.activity = animeDetailsActivity;
        this.recyclerView = recyclerView;
        this.emptyView = linearLayout;
        this.countText = textView;
        this.commentButton = floatingActionButton;
        this.commentInput = editText;
        this.mediaId = mediaId;
    }

    /**
     * Expects a CommentsResponse; any other emitted type fails at the cast.
     */
    @Override
    public final void onChanged(Object value) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        RecyclerView recyclerView = this.recyclerView;
        LinearLayout linearLayout = this.emptyView;
        TextView textView = this.countText;
        FloatingActionButton floatingActionButton = this.commentButton;
        EditText editText = this.commentInput;
        String mediaId = this.mediaId;
        CommentsResponse response = (CommentsResponse) value;
        animeDetailsActivity.commentsAdapter.setData(response.getComments(), animeDetailsActivity, animeDetailsActivity.authManager, animeDetailsActivity.contentManager);
        // The adapter is attached again on every emission, after its data has been replaced.
        recyclerView.setAdapter(animeDetailsActivity.commentsAdapter);
        int action = 0;
        // Decided from the adapter's count after setData, so an empty response reveals the
        // placeholder layout and a non-empty one hides it.
        if (animeDetailsActivity.commentsAdapter.getItemCount() == 0) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        // Builds the label from the raw list size, e.g. three comments give "3 " followed by the
        // comments_size string.
        StringBuilder sb = new StringBuilder();
        sb.append(response.getComments().size());
        sb.append(" ");
        sb.append(animeDetailsActivity.getString(R.string.comments_size));
        textView.setText(sb.toString());
        // A fresh listener replaces the previous one on each emission; it gets the input field,
        // media id, list and the fixed mode 0.
        floatingActionButton.setOnClickListener(new MovieWatchAdsListener(animeDetailsActivity, editText, mediaId, recyclerView, action));
    }
}
