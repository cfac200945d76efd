/*
 * Maps the views of a movie card into ItemRatingBinding, then tags the root view with this
 * binding. These views include a rating bar, genre, title, premium badge and new-episodes row. No
 * data is bound: executeBindings only clears the flags, so dirtiness just tracks whether a
 * scheduled rebind has run yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;
import com.lordalix.util.GridItemImageView;

public class MovieCardBinding3 extends ItemRatingBinding {

    /**
     * Slots 1 to 8 follow the ids; slot 0 is the ConstraintLayout root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardView, 1);
        sparseIntArray.put(R.id.itemMovieImage, 2);
        sparseIntArray.put(R.id.movie_premuim, 3);
        sparseIntArray.put(R.id.mgenres, 4);
        sparseIntArray.put(R.id.hasNewEpisodes, 5);
        sparseIntArray.put(R.id.movietitle, 6);
        sparseIntArray.put(R.id.rating_bar, 7);
        sparseIntArray.put(R.id.view_movie_rating, 8);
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
        // Clearing the flags is the whole rebind; with no bound expressions there is nothing to
        // push to the views.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 1 is the only flag; requestRebind then schedules executeBindings, which
            // clears it.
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

    public MovieCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root2) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root2, ViewDataBinding.mapBindings(bindingComponent, root2, 9, null, sViewsWithIds));
    }

    private MovieCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        // The argument order is set by the base constructor: FrameLayout slot 1, LinearLayout slot
        // 5, image slot 2, TextViews 4, 3 and 6, rating bar 7, root 0, and the rating TextView 8.
        super(bindingComponent, root2, 0, (FrameLayout) bindings[1], (LinearLayout) bindings[5], (GridItemImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (RatingBar) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[8]);
        // Every bit starts dirty; invalidateAll narrows it to 1.
        this.mDirtyFlags = -1L;
        // Clears the layout tag on ratingContent once lookup is done.
        this.ratingContent.setTag(null);
        root2.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
