/*
 * Binds a share sheet made of a title and three text entries inside a LinearLayout, handing the
 * four TextViews to ItemTextBinding. With no variables, rebinding only toggles a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.R;

public class ShareSheetBinding extends ItemTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // title is resolved through the imported com.facebook resource class and the other three
        // ids through com.lordalix. Each id must match the one its view carries, or that slot
        // stays null.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.lordalix.R.id.share, 2);
        sViewsWithIds.put(com.lordalix.R.id.download_from_link, 3);
        sViewsWithIds.put(com.lordalix.R.id.copy_link, 4);
    }

    public long pendingFlags;

    public ShareSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ShareSheetBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {

        // Arguments run in reverse slot order: copy_link (4), download_from_link (3), share (2),
        // title (1).
        super(bindingComponent, root, 0, (TextView) objects[4], (TextView) objects[3], (TextView) objects[2], (TextView) objects[1]);

        this.pendingFlags = -1L;
        ((LinearLayout) objects[0]).setTag(null);
        // The tag key is qualified with com.lordalix because the imported resource class belongs
        // to com.facebook.
        root.setTag(com.lordalix.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there are no variables to push into views.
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
        return false;
    }
}
