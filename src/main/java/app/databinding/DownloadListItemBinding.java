/*
 * Binds a download list row. mapBindings collects the root plus two id-tagged views into a
 * three-slot array, and the private constructor casts them into the base fields. A dirty flag
 * tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;

public class DownloadListItemBinding extends DownloadListItemBaseBinding  {

  public long mDirtyFlags = -1L;

  public static final SparseIntArray idToIndex = new SparseIntArray();
      static {

        idToIndex.put(com.lordalix.R.id.downloadList, 1);
      
        idToIndex.put(com.lordalix.R.id.movietitle, 2);
      }

  public DownloadListItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idToIndex));
  }

  // Receives the views found by mapBindings, indexed as in idToIndex (0 is the root).
  private DownloadListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the download list, slot 2 the title and slot 0 the root, which becomes rootLayout.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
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
   * Reports pending work while the flag is non-zero: it starts at 1 after construction and drops
   * to 0 once executeBindings runs.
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
