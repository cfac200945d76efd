/*
 * Looks up the views of a continue-watching card by id once, at construction, and exposes them as
 * final fields. inflate builds the card from item_continue_watching and wraps it. This class does
 * not extend ViewDataBinding, so it has no dirty tracking or rebinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lordalix.R;

/**
 * One card of the home screen's "continue watching" row (layout item_continue_watching): the
 * poster, the cast control, the watch progress with its remaining time, and the title.
 */
public class HistoryItemBinding {
    public final View root;
    public final View cardLayout;
    public final ImageView posterImage;
    public final ImageView castButton;
    public final LinearLayout progressContainer;
    public final ProgressBar progressBar;
    public final TextView timeText;
    public final TextView titleText;

    public HistoryItemBinding(View root) {
        this.root = root;
        // The card layout is the root view itself, not a separate child.
        this.cardLayout = root;
        // findViewById returns null for an id that is not in the tree, and that null is stored as
        // is.
        this.posterImage = root.findViewById(R.id.history_poster);
        this.castButton = root.findViewById(R.id.history_cast);
        this.progressContainer = root.findViewById(R.id.history_progress_container);
        this.progressBar = root.findViewById(R.id.history_progress);
        this.timeText = root.findViewById(R.id.history_time);
        this.titleText = root.findViewById(R.id.history_title);
    }

    public static HistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed on; when it is true, inflate returns the parent instead of the
        // card, so root and cardLayout then refer to the parent.
        return new HistoryItemBinding(inflater.inflate(R.layout.item_continue_watching, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
