/*
 * Binds the completed-downloads screen, a frame holding a list together with empty-state views. No
 * observables are bound. The only work is setting a bottom margin on the list in executeBindings
 * after a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lordalix.R;
import com.lordalix.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import bindingadapters.ViewAdapters;

public class CompletedDownloadsBinding extends EmptyRecyclerLayoutBinding {

    /**
     * noResults, the title and the empty message are found by id into slots 2 to 4; the frame and
     * the list fill slots 0 and 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noResults, 2);
        sViewsWithIds.put(R.id.fragment_title_download_completed, 3);
        sViewsWithIds.put(R.id.message_completed_downloads_empty, 4);
    }
    // views
    public final FrameLayout rootFrame;

    /**
     * Only bit 0b1, full refresh, is used; -1 becomes 0b1 once the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1;
    public CompletedDownloadsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CompletedDownloadsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observables, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (EmptyRecyclerView) bindings[1]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.recyclerView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float recyclerViewFloat = 0;
        float recyclerViewFloat1 = 0;
        // leaves room below the list for the floating action button
        if ((dirtyFlags & 0b1)!=0) {
            // getDimension returns pixels for the current display, so a size of 112 px and a
            // margin of 32 px give a bottom margin of 144 px.
            recyclerViewFloat = this.recyclerView.getResources().getDimension(R.dimen.fab_size);
            recyclerViewFloat1 = this.recyclerView.getResources().getDimension(R.dimen.fab_margin);
            ViewAdapters.setBottomMargin(this.recyclerView, (recyclerViewFloat + recyclerViewFloat1));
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
            // Assigns rather than adds the bit, so hasPendingBindings stays true until the margin
            // has been applied.
            dirtyFlags = 0b1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
