/*
 * Binds the download list screen: an EmptyRecyclerView, an empty-state layout with title and
 * message texts, and a root frame container. Its one expression sets the recycler view's bottom
 * padding to fab_size plus fab_margin. The constructor maps seven views and sets the single dirty
 * bit, and executeBindings applies the padding while that bit is set.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lordalix.R;
import com.lordalix.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import androidx.databinding.adapters.ViewBindingAdapter;

public class DownloadListBinding extends EmptyListBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The root frame and the recycler view are not listed here; the code takes them from slots 0
    // and 1 of the mapped array.
    sViewsWithIds.put(R.id.empty_view_download_list, 2);
    sViewsWithIds.put(R.id.fragment_title_download_completed, 3);
    sViewsWithIds.put(R.id.fragment_title_download_queue, 4);
    sViewsWithIds.put(R.id.message_completed_downloads_empty, 5);
    sViewsWithIds.put(R.id.message_queue_downloads_empty, 6);
  }
  @NonNull
  public final FrameLayout emptyContainer;

  public DownloadListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private DownloadListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order: the list, the empty layout, then the
    // completed and queue titles and the completed and queue empty messages (slots 3 to 6).
    super(bindingComponent, root, 0
      , (EmptyRecyclerView) bindings[1]
      , (LinearLayout) bindings[2]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      , (TextView) bindings[6]
      );
    this.recyclerView.setTag(null);
    // The root frame is kept in this class's own emptyContainer field.
    this.emptyContainer = (FrameLayout) bindings[0];
    this.emptyContainer.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // Only the 0x1 bit, set by invalidateAll or left by the all-ones initial value, triggers
        // the padding, so it is recomputed once per invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // Both dimensions are read from the recycler view's resources, and getDimension
            // returns them already converted to pixels for the current density.
            Resources _emptyRecyclerViewandroidDimenFab_sizeEmptyRecyclerView = recyclerView.getResources();
            float androidxDatabindingViewDataBindingSafeDynamicFab_sizeEmptyRecyclerView = _emptyRecyclerViewandroidDimenFab_sizeEmptyRecyclerView.getDimension(R.dimen.fab_size);
            Resources _emptyRecyclerViewandroidDimenFab_marginEmptyRecyclerView = recyclerView.getResources();
            float androidxDatabindingViewDataBindingSafeDynamicFab_marginEmptyRecyclerView = _emptyRecyclerViewandroidDimenFab_marginEmptyRecyclerView.getDimension(R.dimen.fab_margin);
            // Example: if fab_size is 56dp and fab_margin is 16dp, the bottom padding becomes 72dp
            // in pixels.
            ViewBindingAdapter.setPaddingBottom(recyclerView
                , androidxDatabindingViewDataBindingSafeDynamicFab_marginEmptyRecyclerView + androidxDatabindingViewDataBindingSafeDynamicFab_sizeEmptyRecyclerView);
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
