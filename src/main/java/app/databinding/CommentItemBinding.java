/*
 * Finds the views of a comment list item by id, hands them to CommentItemBaseBinding, then tags
 * the root view with this binding. No values are bound: executeBindings only clears the dirty
 * flags and onFieldChange ignores every field, so the flags matter only to hasPendingBindings.
 * invalidateAll marks the single bit and schedules a rebind, which clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentItemBinding extends CommentItemBaseBinding {

    /**
     * Id-to-slot table for mapBindings. Slots 1 to 7 follow the order of the ids, and slot 0 is
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.card_view_category_status, 1);
        sparseIntArray.put(R.id.image_view_comment_iten, 2);
        sparseIntArray.put(R.id.text_view_name_item_comment, 3);
        sparseIntArray.put(R.id.time_report, 4);
        sparseIntArray.put(R.id.text_view_time_item_comment, 5);
        sparseIntArray.put(R.id.more_comment_options, 6);
        sparseIntArray.put(R.id.text_view_content_item_comment, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor reserves zero observable fields, so every id yields false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Nothing is bound, so a rebind only resets the flags to 0, which makes hasPendingBindings
        // return false.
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

    public CommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root2) {
        // Eight slots cover indices 0 to 7: the root plus the seven ids above.
        this(bindingComponent, root2, ViewDataBinding.mapBindings(bindingComponent, root2, 8, null, sViewsWithIds));
    }

    private CommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        super(bindingComponent, root2, 0, (CardView) bindings[1], (CircleImageView) bindings[2], (ImageView) bindings[6], (RelativeLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[5], (LinearLayout) bindings[4]);
        // -1 sets every bit; invalidateAll then replaces it with 1 and requests a rebind.
        this.mDirtyFlags = -1L;
        // rootLayout is the RelativeLayout in slot 0, and its layout tag is cleared once lookup is
        // done.
        this.rootLayout.setTag(null);
        root2.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
