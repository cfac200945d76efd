/*
 * Binds a movie list item laid out as a LinearLayout holding an image and three text views,
 * placing each view into ItemDetailBinding's constructor by slot. It has no variables, so its
 * binding cycle only sets and clears one dirty flag.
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

public class MovieItemBinding2 extends ItemDetailBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 hold item_movie_image, movie_premuim, mgenres and movietitle. Slot 0 is not
        // in this map and is read as the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_movie_image, 1);
        sViewsWithIds.put(R.id.movie_premuim, 2);
        sViewsWithIds.put(R.id.mgenres, 3);
        sViewsWithIds.put(R.id.movietitle, 4);
    }

    public long pendingFlags;

    public MovieItemBinding2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MovieItemBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The superclass parameter order differs from the slot order: mgenres (slot 3) comes
        // before movie_premuim (slot 2). Reordering either list without the other silently swaps
        // the two TextViews.
        super(bindingComponent, root, 0, (ImageView) objects[1], (TextView) objects[3], (TextView) objects[2], (TextView) objects[4], (LinearLayout) objects[0]);

        // -1 marks every bit dirty until the first executeBindings.
        this.pendingFlags = -1L;
        this.infoLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables to bind, executing only clears the flag.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int errorCode) {
        // Nothing observable is registered, so changes never request a rebind.
        return false;
    }
}
