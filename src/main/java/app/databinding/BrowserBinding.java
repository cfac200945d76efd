/*
 * Binds the browser layout that has a bottom app bar. The constructor maps the inflated tree into
 * a five-slot array, using sIncludes for the two included layouts and sViewsWithIds for the web
 * view, and then registers the nested address-bar and progress-bar bindings. setViewModel and
 * changes in the nested bindings set bits in mDirtyFlags and request a rebind. executeBindings
 * clears the flags, passes the view model to both nested bindings when the model or a full refresh
 * is pending, and then runs their bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.lordalix.R;
import com.lordalix.ui.downloadmanager.ui.browser.BrowserViewModel;

public class BrowserBinding extends BrowserBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Five slots match the count given to mapBindings: 0 is the coordinator layout, 1 the bottom
    // app bar, 2 and 3 the included bindings, 4 the web view. The progress bar is included under
    // slot 0 and the address bar under slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(
        0,
        new String[] {"browser_progress_bar"},
        new int[] {3},
        new int[] {R.layout.browser_progress_bar});
    sIncludes.setIncludes(
        1,
        new String[] {"browser_address_bar"},
        new int[] {2},
        new int[] {R.layout.browser_address_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_view, 4);
  }

  public BrowserBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BrowserBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 gives two ids; onFieldChange treats id 0 as the progress bar and id 1 as
    // the address bar.
    super(bindingComponent, root, 2
      , (BrowserAddressBarBinding) bindings[2]
      , (BottomAppBar) bindings[1]
      , (CoordinatorLayout) bindings[0]
      , (BrowserProgressBarBinding) bindings[3]
      , (WebView) bindings[4]
      );
    this.bottomAppBar.setTag(null);
    this.coordinatorLayout.setTag(null);
    setContainedBinding(this.addressBar);
    setContainedBinding(this.progressBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 marks a full refresh; together with 0x4 it forms the 0xc mask that executeBindings
        // tests.
        mDirtyFlags = 0x8L;
    }
    addressBar.invalidateAll();
    progressBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding also counts, so a caller waiting for this binding to
    // settle also waits for the nested ones.
    if (addressBar.hasPendingBindings()) {
        return true;
    }
    if (progressBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // 27 is the id of the viewModel property
        if (27 == variableId) {
            setViewModel((BrowserViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BrowserViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 marks the view model as changed, which on its own passes the 0xc test in
        // executeBindings.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so both included bindings observe data with the same lifecycle owner as this one.
    addressBar.setLifecycleOwner(lifecycleOwner);
    progressBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeProgressBar((BrowserProgressBarBinding) object, fieldId);
        case 1 :
            return onChangeAddressBar((BrowserAddressBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgressBar(BrowserProgressBarBinding ProgressBar, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized(this) {
                // 0x1 records a progress-bar change; it lies outside the 0xc mask, so it only
                // makes the nested bindings run again, with no new view-model hand-off.
                mDirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeAddressBar(BrowserAddressBarBinding AddressBar, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized(this) {
                // 0x2 likewise records an address-bar change without passing the view model again.
                mDirtyFlags |= 0x2L;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copy and reset under the lock, so flags set while binding is in progress wait for the
        // next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    BrowserViewModel viewModel = mViewModel;

    // Example: after setViewModel the flags are 0x4, and 0x4 & 0xc is nonzero, so both nested
    // bindings receive the model, even if it is null. Flags of 0x1 alone fail this test.
    if ((dirtyFlags & 0xcL) != 0) {
        this.addressBar.setViewModel(viewModel);
        this.progressBar.setViewModel(viewModel);
    }
    // Runs whether or not any flag was set, so changes pending inside the nested bindings are
    // still applied.
    executeBindingsOn(addressBar);
    executeBindingsOn(progressBar);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
