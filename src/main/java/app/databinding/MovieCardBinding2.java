/*
 * Ties the nine views of a movie card layout to the MovieGridItemBaseBinding fields. mapBindings
 * fills a 9-slot array from viewIdIndex once. The private constructor casts each slot and passes
 * it in the parent's argument order, and the binding then tags itself on the root. Rebinding only
 * moves dirtyFlags between 1, set by invalidateAll, and 0, set by executeBindings;
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;
import com.lordalix.util.GridItemImageView;

public class MovieCardBinding2 extends MovieGridItemBaseBinding  {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        viewIdIndex.put(R.id.cardView, 1);
        viewIdIndex.put(R.id.itemMovieImage, 2);
        viewIdIndex.put(R.id.movie_premuim, 3);
        viewIdIndex.put(R.id.substitle, 4);
        viewIdIndex.put(R.id.hasNewEpisodes, 5);
        viewIdIndex.put(R.id.movietitle, 6);
        viewIdIndex.put(R.id.rating_bar, 7);
        viewIdIndex.put(R.id.view_movie_rating, 8);
    }

    public MovieCardBinding2(DataBindingComponent bindingComponent, View root) {
        // 9 slots: slot 0 for the root ConstraintLayout and slots 1 to 8 from viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndex));
    }

    // Receives the views found once by mapBindings
    private MovieCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names and view ids do not match one to one. gridTitle receives bindings[3] (id
        // movie_premuim), gridSubtitle receives bindings[6] (movietitle), ratingLabel receives
        // bindings[4] (substitle) and infoLayout receives bindings[5] (hasNewEpisodes). Check this
        // table before relying on what a field shows.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (GridItemImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (RatingBar) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
        );
        // cardContent is bindings[0], the root ConstraintLayout, so this clears the root's marker
        // tag once lookup is done.
        this.cardContent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Returns false because the binding declared zero observed fields.
        return false;
    }
}
