/*
 * Concrete movie-item binding. Four ids map to slots 1 to 4, mapBindings fills a five-slot array
 * with the root linear layout in slot 0, and the private constructor casts the slots into
 * MovieItemBinding4's fields. With no variables, rebinding only clears a dirty flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;

public class MovieItemBindingImpl extends MovieItemBinding4 {

    /**
     * Id to slot table; the root is implied at slot 0.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.item_movie_image, 1);
        viewsWithIds.put(R.id.movie_premuim, 2);
        viewsWithIds.put(R.id.movietitle, 3);
        viewsWithIds.put(R.id.mgenres, 4);
    }

    /**
     * Overwritten to 1 by the constructor's invalidateAll before the object is returned.
     */
    public long dirtyFlags = -1;

    public MovieItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: four ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private MovieItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: slot 4 (mgenres) becomes genresText, slot 2
        // (movie_premuim) becomes premiumLabel, and slot 3 (movietitle) fills the movieTitle
        // parameter.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[0]
        );
        // Clears the tag on the root layout and then attaches this binding to the root view under
        // R.id.dataBinding.
        this.root.setTag(null);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        return false;
    }
}
