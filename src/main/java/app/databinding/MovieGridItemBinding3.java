/*
 * Looks up the views of a movie grid item and passes them to ListItemBinding2: card frame, poster,
 * position and premium labels, title, rating bar and rating text. It has no bound expressions. Its
 * dirty flag only records whether the rebind scheduled at construction or by invalidateAll has
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;
import com.lordalix.util.GridItemImageView;

public class MovieGridItemBinding3 extends ListItemBinding2 {

    /**
     * Slots 1 to 7 follow the id order; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardView, 1);
        sparseIntArray.put(R.id.itemMovieImage, 2);
        sparseIntArray.put(R.id.movie_premuim, 3);
        sparseIntArray.put(R.id.moviePosition, 4);
        sparseIntArray.put(R.id.movietitle, 5);
        sparseIntArray.put(R.id.rating_bar, 6);
        sparseIntArray.put(R.id.view_movie_rating, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Resets the flag so hasPendingBindings turns false; no view is updated.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public MovieGridItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root2) {
        // Eight slots: the root and seven ids.
        this(bindingComponent, root2, ViewDataBinding.mapBindings(bindingComponent, root2, 8, null, sViewsWithIds));
    }

    private MovieGridItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        // Slots are passed out of order to fit the base parameters; for example, the position
        // label (slot 4) comes before the premium label (slot 3).
        super(bindingComponent, root2, 0, (FrameLayout) bindings[1], (GridItemImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (RatingBar) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        // Clears the root's layout tag and stores this binding on it for later lookup.
        this.rootLayout.setTag(null);
        root2.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
