/*
 * Connects the eighteen views of a featured-movie layout to the FeaturedMovieBaseBinding fields.
 * ViewDataBinding.mapBindings walks the root once and fills an 18-slot array using viewIdIndex.
 * The private constructor casts each slot to its widget type in the parent constructor's argument
 * order, and the binding then registers itself on the root view. No variables are bound, so
 * dirtyFlags is the only state: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports any nonzero value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;
import com.lordalix.util.GridItemImageView;

public class FeaturedMovieBinding extends FeaturedMovieBaseBinding  {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll call replaces it with 1
     * before the object is returned, and every later read or write happens under this object's
     * lock.
     */
    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        viewIdIndex.put(R.id.item_movie_image, 1);
        viewIdIndex.put(R.id.custom_ad_featured, 2);
        viewIdIndex.put(R.id.selected_genre, 3);
        viewIdIndex.put(R.id.miniPoster, 4);
        viewIdIndex.put(R.id.view_islive, 5);
        viewIdIndex.put(R.id.btn_premuim, 6);
        viewIdIndex.put(R.id.movietitle, 7);
        viewIdIndex.put(R.id.featuted_main_info, 8);
        viewIdIndex.put(R.id.view_movie_rating, 9);
        viewIdIndex.put(R.id.textMovieRelease, 10);
        viewIdIndex.put(R.id.mgenres, 11);
        viewIdIndex.put(R.id.movie_premuim, 12);
        viewIdIndex.put(R.id.linearAddFavorite, 13);
        viewIdIndex.put(R.id.addToFavorite, 14);
        viewIdIndex.put(R.id.PlayButtonIcon, 15);
        viewIdIndex.put(R.id.linearInfoTrailer, 16);
        viewIdIndex.put(R.id.info_trailer, 17);
    }

    public FeaturedMovieBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is slot 0 for the root plus the 17 ids, numbered 1 to 17, in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdIndex));
    }

    // Receives the views found once by mapBindings
    private FeaturedMovieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from viewIdIndex, not from argument position. The first argument is
        // bindings[15], the view with id PlayButtonIcon, cast to Button. Button is itself a
        // TextView, so exchanging two of the many TextView slots below throws nothing and only
        // binds the wrong view.
        super(bindingComponent, root, 0, (Button) bindings[15]
            , (ImageView) bindings[14]
            , (Button) bindings[6]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[17]
            , (GridItemImageView) bindings[1]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[11]
            , (GridItemImageView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
        );
        // Clears the marker tag on the root layout now that mapBindings has finished the lookup.
        this.rootLayout.setTag(null);
        // Storing this binding under R.id.dataBinding lets the library's lookup from the root view
        // return this object.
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
        // Returns false because the super call declared zero observed fields, so there is no field
        // change to react to.
        return false;
    }
}
