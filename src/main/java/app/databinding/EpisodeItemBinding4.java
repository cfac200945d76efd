/*
 * Abstract binding for an episode row, built on the library's ViewDataBinding, that holds final
 * references to the row's widgets: a container, close and play buttons, a cover image, two text
 * views, a progress bar and a remaining-time label. A subclass finds these views in the inflated
 * layout and passes them to the constructor. This class only stores them, and because each field
 * is final the references stay fixed for the binding's lifetime.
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

public abstract class EpisodeItemBinding4 extends ViewDataBinding {

    public static final int layoutVersion = 0;
    public final FrameLayout container;
    public final ImageButton closeButton;
    public final ConstraintLayout root;
    public final ImageView cover;
    public final TextView title;
    public final TextView overview;
    public final ImageButton playButton;
    public final ProgressBar progressBar;
    public final TextView timeRemaining;

    public EpisodeItemBinding4(Object bindingComponent, View root, int localFieldCount
            , FrameLayout container
            , ImageButton closeButton
            , ConstraintLayout constraintRoot
            , ImageView cover
            , ImageView watchedIcon
            , TextView title
            , TextView overview
            , ImageButton playButton
            , ProgressBar progressBar
            , TextView timeRemaining
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.closeButton = closeButton;
        // The constraint layout passed as constraintRoot is exposed as root; the View root
        // argument goes only to the superclass.
        this.root = constraintRoot;
        this.cover = cover;
        this.title = title;
        this.overview = overview;
        this.playButton = playButton;
        this.progressBar = progressBar;
        this.timeRemaining = timeRemaining;
    }

}
