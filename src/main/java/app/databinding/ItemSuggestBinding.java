/*
 * Builds the binding for a suggestion card by finding its views by id and passing them to the base
 * class. It also tracks pending rebinds in mDirtyFlags. The public constructor fills a
 * thirteen-slot array with mapBindings. The private constructor casts each slot to the type the
 * base constructor expects. invalidateAll, hasPendingBindings and executeBindings each read or
 * write the flag under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;

public class ItemSuggestBinding extends ItemSuggestBaseBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBackground, 1);
        sViewsWithIds.put(R.id.itemMovieImage, 2);
        sViewsWithIds.put(R.id.substitle, 3);
        // This id comes from another package's R class, so it must match an id in the layout for
        // slot 4 to be filled. If no view has it, the slot stays null.
        sViewsWithIds.put(com.appnext.R.id.info, 4);
        sViewsWithIds.put(R.id.eptitle, 5);
        sViewsWithIds.put(R.id.viewMovieViews, 6);
        sViewsWithIds.put(R.id.mgenres, 7);
        sViewsWithIds.put(R.id.linearrating, 8);
        sViewsWithIds.put(R.id.view_movie_rating, 9);
        sViewsWithIds.put(R.id.rating_bar, 10);
        sViewsWithIds.put(R.id.epoverview, 11);
        sViewsWithIds.put(R.id.downloadEpisode, 12);
    }

    public ItemSuggestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ItemSuggestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in index order. Slot 12
        // (downloadEpisode) goes first as an ImageButton, and slot 0, the root CardView, goes
        // tenth. A view of another type at any of these ids makes its cast throw
        // ClassCastException.
        super( bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[7]
                , (AppCompatRatingBar) bindings[10]
                , (CardView) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                );
        ((CardView) bindings[0]).setTag("layout/item_suggest2_0");
        // Tagging the root with this binding lets the data binding library return this object for
        // the view later instead of building a new one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // non-zero while bindings wait to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;
}
