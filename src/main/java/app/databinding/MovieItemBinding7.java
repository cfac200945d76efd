/*
 * Links the six views of a movie item layout to the BaseMovieGridItemBinding fields. mapBindings
 * fills a 6-slot array from viewIdIndex once. The private constructor casts each slot in the
 * parent's argument order, and the binding then registers on the root view. Rebinding only flips
 * dirtyFlags: invalidateAll sets it to 1, executeBindings sets it to 0, and hasPendingBindings
 * reports nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;

public class MovieItemBinding7 extends BaseMovieGridItemBinding  {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        viewIdIndex.put(R.id.item_movie_image, 1);
        viewIdIndex.put(R.id.mgenres, 2);
        viewIdIndex.put(R.id.btn_premuim, 3);
        viewIdIndex.put(R.id.movietitle, 4);
        viewIdIndex.put(R.id.movie_premuim, 5);
    }

    public MovieItemBinding7(DataBindingComponent bindingComponent, View root) {
        // 6 slots: slot 0 for the root FrameLayout and slots 1 to 5 from viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }

    // Receives the views found once by mapBindings
    private MovieItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] (id btn_premuim) is cast to Button and passed first. The root FrameLayout in
        // slot 0 is passed last. The three TextView slots, 2, 5 and 4, are told apart only by
        // position.
        super(bindingComponent, root, 0, (Button) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[0]
        );
        // Clears the marker tag through the parent's rootView field once the lookup is done.
        this.rootView.setTag(null);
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
