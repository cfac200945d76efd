/*
 * Concrete binding for a layout with a movie image and name. It maps the views into
 * ImageTextBaseBinding2's fields and, with no bound expressions, only clears its dirty flag when
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lordalix.R;

public class MovieNameBinding extends ImageTextBaseBinding2 {

    /**
     * The image and name are found by id into slots 1 and 2; slot 0 is the LinearLayout that
     * becomes labelLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageMovie, 1);
        sViewsWithIds.put(R.id.movieName, 2);
    }

    public long dirtyFlags = -1;
    public MovieNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private MovieNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observables, so onFieldChange returning
        // false covers every case.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.labelLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // Assigning 0b1 replaces the starting -1; hasPendingBindings reports true until
            // executeBindings zeroes the flag.
            dirtyFlags = 0b1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
