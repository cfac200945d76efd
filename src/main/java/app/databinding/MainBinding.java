/*
 * Binds the main screen: a coordinator root, an app bar holding an included toolbar binding, a tab
 * layout and a ViewPager2. The constructor maps five views, using sIncludes for the toolbar and
 * sViewsWithIds for the tabs and pager, and registers the toolbar binding. The screen has no
 * variables of its own. Its flags only track full refreshes and toolbar changes, and
 * executeBindings clears them and runs the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lordalix.R;

public class MainBinding extends TabPagerBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // The toolbar is included under slot 1, the app bar, and its binding is placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(
        1,
        new String[] {"main_toolbar"},
        new int[] {2},
        new int[] {R.layout.main_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }

  public MainBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MainBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 covers the toolbar, which onFieldChange handles as id 0.
    super(bindingComponent, root, 1
      , (AppBarLayout) bindings[1]
      , (TabLayout) bindings[3]
      , (ToolbarBinding) bindings[2]
      , (ViewPager2) bindings[4]
      );
    this.appBar.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh and 0x1 a toolbar change; executeBindings resets both without
        // testing either.
        mDirtyFlags = 0x2L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Returns true for any id, although this binding stores no variable.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbarInclude((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarInclude(ToolbarBinding ToolbarInclude, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized(this) {
                mDirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs even when no flag was set, so pending changes inside the toolbar binding are still
    // applied.
    executeBindingsOn(toolbarInclude);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
