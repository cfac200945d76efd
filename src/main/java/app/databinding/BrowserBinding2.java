/*
 * Binds the browser screen, whose toolbar and app bar each hold an included layout with its own
 * binding: the address bar and the progress bar. This binding owns both child bindings. It gives
 * them the shared BrowserViewModel, forwards the lifecycle owner and invalidation to them, and
 * runs their pending bindings inside its own executeBindings. It reports pending work if either
 * child has any. onFieldChange maps slot 0 to the progress bar and slot 1 to the address bar, each
 * setting its own bit in dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.lordalix.R;
import com.lordalix.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.lordalix.ui.downloadmanager.ui.customview.NestedWebView;

public class BrowserBinding2 extends BrowserToolbarBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. Slot 1, the app bar, contains the progress bar layout, which lands in
        // slot 4. Slot 2, the toolbar, contains the address bar layout, which lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"browser_progress_bar"}, new int[]{4}, new int[]{R.layout.browser_progress_bar});
        sIncludes.setIncludes(2, new String[]{"browser_address_bar"}, new int[]{3}, new int[]{R.layout.browser_address_bar});
        // The web view is found by its id rather than a binding tag and fills slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 5);
    }

    /**
     * Bits: 0b1 progress-bar change, 0b10 address-bar change, 0b100 new view model, 0b1000 full
     * refresh; -1 becomes 0b1000 once the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public BrowserBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BrowserBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (BrowserAddressBarBinding) bindings[3]
            , (AppBarLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (BrowserProgressBarBinding) bindings[4]
            , (Toolbar) bindings[2]
            , (NestedWebView) bindings[5]
            );
        // included bindings report to this one
        if (this.addressBar != null) {
            setContainedBinding(this.addressBar);
        }

        this.appBar.setTag(null);
        this.coordinatorLayout.setTag(null);
        if (this.progressBar != null) {
            setContainedBinding(this.progressBar);
        }

        this.toolbar.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child binding keeps its own lifecycle owner, so the owner is forwarded to both.
        this.addressBar.setLifecycleOwner(lifecycleOwner);
        this.progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(BrowserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0b100;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BrowserViewModel viewModel = this.viewModel;
        // Mask 0b1100 means a new view model or a full refresh. A child change alone (0b1 or 0b10)
        // skips this and only runs the children's pending bindings below.
        if ((dirtyFlags & 0b1100)!=0) {
            this.addressBar.setViewModel(viewModel);
            this.progressBar.setViewModel(viewModel);
        }
        // Runs each child's pending bindings now, as part of this pass.
        executeBindingsOn(this.addressBar);
        executeBindingsOn(this.progressBar);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending when either child has work, because the children's updates
        // run in this binding's pass.
        if (this.addressBar.hasPendingBindings()) {
            return true;
        }
        if (this.progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b1000;
        }
        // Children are invalidated too, so a full refresh reaches the address bar's text, watcher
        // and visibility bindings.
        this.addressBar.invalidateAll();
        this.progressBar.invalidateAll();
        requestRebind();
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
    // field id 0 stands for a change of the whole binding
    private boolean onChangeProgressBar(BrowserProgressBarBinding binding, int fieldId) {
        // Sets 0b1; executeBindings then reruns the children but does not pass the view model
        // again, because 0b1 misses the 0b1100 mask.
        if ((fieldId == 0)) {
            synchronized (this) {
                this.dirtyFlags |= 0b1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBar(BrowserAddressBarBinding binding, int fieldId) {
        if ((fieldId == 0)) {
            synchronized (this) {
                this.dirtyFlags |= 0b10;
            }
            return true;
        }
        return false;
    }

}
