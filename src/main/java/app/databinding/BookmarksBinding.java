/*
 * Binds the bookmarks layout. mapBindings collects the root and three id-tagged views, which are
 * cast into the base fields, and the root is tagged with this binding. Only a dirty flag is
 * tracked, since executeBindings binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;
import com.lordalix.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public class BookmarksBinding extends BookmarksBaseBinding  {

  public long mDirtyFlags = -1L;

  public static final SparseIntArray idToIndex = new SparseIntArray();
      static {

        idToIndex.put(com.lordalix.R.id.toolbar, 1);
      
        idToIndex.put(com.lordalix.R.id.bookmarks_list, 2);
      
        idToIndex.put(com.lordalix.R.id.empty_view_bookmarks_list, 3);
      }

  public BookmarksBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0, plus toolbar, list and empty text at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idToIndex));
  }

  // Receives the views found by mapBindings, indexed as in idToIndex (0 is the root).
  private BookmarksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EmptyRecyclerView) bindings[2]
        , (CoordinatorLayout) bindings[0]
        , (TextView) bindings[3]
        , (Toolbar) bindings[1]
        );
    // The coordinator is bindings[0], the root itself, so its plain view tag is cleared once
    // mapBindings has read it.
    this.coordinatorLayout.setTag(null);
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }


  /**
   * True from construction until executeBindings runs, because invalidateAll sets the flag to 1 at
   * the end of the constructor.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return mDirtyFlags!= 0;
    }
  }


  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId)  {
    return false ;
  }


}
