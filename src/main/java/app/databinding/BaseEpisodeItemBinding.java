/*
 * Abstract binding for an episode row, holding the card, cover, texts, buttons and resume progress
 * bar as public final fields. Each field is set once in the constructor, so subclasses only locate
 * the views and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseEpisodeItemBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final FrameLayout cardView;
    public final ImageButton downloadEpisodeButton;
    /**
     * Subclasses pass the layout root here; EpisodeItemBinding3 clears that view's tag through
     * this field right after super returns.
     */
    public final ConstraintLayout rootView;
    public final ImageView episodeCover;
    public final TextView overviewText;
    public final TextView titleText;
    public final ImageButton miniPlayButton;
    public final ProgressBar resumeProgressBar;
    public final TextView remainingTimeText;

    /**
     * Two ImageButtons and three TextViews share types, so same-typed arguments given in the wrong
     * order still compile but land in the wrong fields.
     */
    public BaseEpisodeItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout cardView, ImageButton downloadEpisodeButton, ConstraintLayout rootView, ImageView episodeCover, TextView overviewText, TextView titleText, ImageButton miniPlayButton, ProgressBar resumeProgressBar, TextView remainingTimeText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.downloadEpisodeButton = downloadEpisodeButton;
        this.rootView = rootView;
        this.episodeCover = episodeCover;
        this.overviewText = overviewText;
        this.titleText = titleText;
        this.miniPlayButton = miniPlayButton;
        this.resumeProgressBar = resumeProgressBar;
        this.remainingTimeText = remainingTimeText;
    }
}
