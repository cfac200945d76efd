/*
 * Abstract binding for a watch-history row that keeps final references to the row's card, delete
 * and info icons, poster image, time-line layout, title, rating bar and rating text, progress bar
 * and remaining-time label. A subclass resolves these views from the inflated layout and passes
 * them in, and this class stores each one once. The View root argument and the field count go only
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HistoryItemBinding3 extends ViewDataBinding {

    public static final int layoutVersion = 0;
    public final FrameLayout cardView;
    public final ImageView deleteButton;
    public final ImageView infoButton;
    public final ImageView movieImage;
    public final LinearLayout timeLine;
    public final TextView movieTitle;
    public final RatingBar ratingBar;
    public final ProgressBar progressBar;
    public final ConstraintLayout root;
    public final TextView timeRemaining;
    public final TextView ratingText;

    public HistoryItemBinding3(Object bindingComponent, View root, int localFieldCount
            , FrameLayout cardView
            , ImageView deleteButton
            , ImageView infoButton
            , ImageView movieImage
            , LinearLayout timeLine
            , TextView movieTitle
            , RatingBar ratingBar
            , ProgressBar progressBar
            , ConstraintLayout rvItem
            , TextView timeRemaining

            , TextView ratingText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.deleteButton = deleteButton;
        this.infoButton = infoButton;
        this.movieImage = movieImage;
        this.timeLine = timeLine;
        this.movieTitle = movieTitle;
        this.ratingBar = ratingBar;
        this.progressBar = progressBar;
        // The constraint layout passed as rvItem is exposed under the name root.
        this.root = rvItem;
        this.timeRemaining = timeRemaining;

        // The rating text is the last constructor argument, after the remaining-time label.
        this.ratingText = ratingText;
    }

}
