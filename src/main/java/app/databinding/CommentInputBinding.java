/*
 * Binds the comment-input layout by finding its header, expandable section, dividers, input field
 * and a text view in the inflated tree, and keeps that text view in step with the text string.
 * setText records a dirty bit and asks for a rebind. executeBindings later takes and clears the
 * bits under the object's lock and copies the string into commentText. Bit value 1 marks a text
 * change and bit value 2 marks a full invalidation, so either one triggers the copy.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalix.R;
import com.lordalix.ui.downloadmanager.ui.customview.ExpansionHeader;

import androidx.databinding.adapters.TextViewBindingAdapter;
import net.cachapa.expandablelayout.ExpandableLayout;

public class CommentInputBinding extends ExpandableCommentBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root; slot 1 has no id
     * entry, so mapBindings fills it from the view's binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.expansion_header, 2);
        sparseIntArray.put(R.id.expandable_layout, 3);
        sparseIntArray.put(R.id.divider1, 4);
        sparseIntArray.put(R.id.divider2, 5);
        sparseIntArray.put(R.id.layout_comment, 6);
        sparseIntArray.put(R.id.comment, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override // app.databinding.ExpandableCommentBaseBinding
    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            // The field is written before the flag is raised, so the rebind that follows reads the
            // new value.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a setText arriving while bindings
            // run sets the bit again and gets its own rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String value = this.text;
        // Example: after setText the flags are 1 and 1 & 3 = 1; after invalidateAll they are 2 and
        // 2 & 3 = 2. Either way the text is copied, and it is null if setText was never called.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.commentText, value);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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

    public CommentInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root2) {
        // Eight slots cover indices 0 to 7: the root, the tagged text view and the six ids above.
        this(bindingComponent, root2, ViewDataBinding.mapBindings(bindingComponent, root2, 8, null, sViewsWithIds));
    }

    private CommentInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        super(bindingComponent, root2, 0, (TextInputEditText) bindings[7], (TextView) bindings[1], (View) bindings[4], (View) bindings[5], (ExpandableLayout) bindings[3], (ExpansionHeader) bindings[2], (TextInputLayout) bindings[6]);
        // -1 marks every bit dirty until invalidateAll below narrows it to 2.
        this.mDirtyFlags = -1L;
        // commentText came from slot 1 through its tag, so the tag is cleared once the view has
        // been found.
        this.commentText.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root2.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
