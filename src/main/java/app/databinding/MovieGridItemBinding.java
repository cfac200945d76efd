/*
 * Binding for a movie grid cell. The root FrameLayout and three children are collected into a
 * four-slot array and passed to the first BaseMovieGridItemBinding constructor, after which the
 * binding is registered on the root and marked dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;
import com.lordalix.util.GridItemImageView;

public class MovieGridItemBinding extends BaseMovieGridItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // item_movie_image, mgenres and substitle fill slots 1 to 3 in that order; the constructor
        // reads slot 3 as its last argument.
        sViewsWithIds.put(R.id.item_movie_image, 1);
        sViewsWithIds.put(R.id.mgenres, 2);
        sViewsWithIds.put(R.id.substitle, 3);
    }

    public long dirtyFlags = -1L;

    public MovieGridItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MovieGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (GridItemImageView) bindings[1], (TextView) bindings[2], (FrameLayout) bindings[0], (TextView) bindings[3]);
        // The field set by the base constructor refers to slot 0, the root, whose tag is cleared
        // here.
        rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Setting 1 rather than 0 keeps hasPendingBindings true until executeBindings runs.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
