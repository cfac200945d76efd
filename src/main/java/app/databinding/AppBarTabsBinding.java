/*
 * Binds the app-bar-with-tabs layout. mapBindings collects the root and five id-tagged views into
 * an array, and the private constructor casts them into the base fields. A dirty flag drives
 * ViewDataBinding's rebind cycle; no variables are bound, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lordalix.R;

public class AppBarTabsBinding extends AppBarTabsBaseBinding  {

  public long mDirtyFlags = -1L;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so the array needs
   * six entries.
   */
  public static final SparseIntArray idToIndex = new SparseIntArray();
      static {

        idToIndex.put(com.lordalix.R.id.appbar, 1);
      
        idToIndex.put(com.lordalix.R.id.toolbar, 2);
      
        idToIndex.put(com.lordalix.R.id.logo_image_top, 3);
      
        idToIndex.put(com.lordalix.R.id.tab_layout, 4);
      
        idToIndex.put(com.lordalix.R.id.view_pager, 5);
      }

  public AppBarTabsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idToIndex));
  }

  // Receives the views found by mapBindings, indexed as in idToIndex (0 is the root).
  private AppBarTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, not the slots: appbar is 1, logo 3, tabs 4,
    // toolbar 2, view pager 5.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (ImageView) bindings[3]
        , (TabLayout) bindings[4]
        , (Toolbar) bindings[2]
        , (ViewPager2) bindings[5]
        );
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so the binding can be looked up from the view later.
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }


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
