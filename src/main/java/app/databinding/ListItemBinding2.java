/*
 * Abstract base holding the root view of one of two different item layouts, chosen by which
 * constructor a subclass calls.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding2 extends ViewDataBinding {
    /**
     * Not final, because the second constructor leaves it unset and Java requires a final field to
     * be assigned in every constructor; after that constructor it stays null.
     */
    public Object frame;
    /**
     * Typed as View so it can hold the ConstraintLayout of the first layout or the RelativeLayout
     * of the second.
     */
    public final View rootLayout;
    public ListItemBinding2(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout frame, com.lordalix.util.GridItemImageView itemMovieImage, android.widget.TextView mgenres, android.widget.TextView movie_premuim, android.widget.TextView movietitle, android.widget.RatingBar ratingbar, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView view_movie_rating) {
        super(bindingComponent, root, localFieldCount );
        this.frame = frame;
        this.rootLayout = rootLayout;
    }
    public ListItemBinding2(Object bindingComponent, View root, int localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton fab, android.widget.ImageView ivIcon, android.widget.EditText search_bar, android.widget.TextView setting, android.widget.ImageView settings, android.widget.LinearLayout settings_layout, android.widget.RelativeLayout userProfileLayout, androidx.recyclerview.widget.RecyclerView userRecycler) {
        super(bindingComponent, root, localFieldCount );
        this.rootLayout = userProfileLayout;
    }
}
