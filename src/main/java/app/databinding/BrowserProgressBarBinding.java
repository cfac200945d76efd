/*
 * Keeps the root ProgressBar in step with the view model's ObservableInt progress. Setting a
 * model, a change of that int or an invalidation marks a dirty bit. executeBindings then clears
 * the bits, registers the current observable again and redraws the bar.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lordalix.ui.downloadmanager.ui.browser.BrowserViewModel;

/**
 * Binding of the browser's progress bar: it shows the page's load progress while the page loads.
 */
public class BrowserProgressBarBinding extends ViewDataBinding {
    public final ProgressBar progress;
    public BrowserViewModel viewModel;
    /**
     * Bits: 0x1 means progress changed, 0x2 a model was set, 0x4 a full refresh. It starts at -1,
     * so every bit is pending.
     */
    private long dirtyFlags = -1L;

    public BrowserProgressBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.progress = (ProgressBar) root;
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(BrowserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4 instead of adding to them; any nonzero value still counts
            // as pending.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any BrowserViewModel whatever variableId is passed.
        if (variable instanceof BrowserViewModel) {
            setViewModel((BrowserViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ObservableInt value = viewModel != null ? viewModel.progress : null;
        // Registers the current model's int as local field 0, which moves the listener off any
        // earlier model, so changes arrive at onFieldChange.
        updateRegistration(0, value);
        int percent = value != null ? value.get() : 0;
        progress.setIndeterminate(false);
        progress.setMax(100);
        progress.setProgress(percent);
        // Shown only mid-load: 0 or 100 hides the bar, 45 shows it at 45 of 100. With no model the
        // value reads 0, so the bar is hidden.
        progress.setVisibility(percent > 0 && percent < 100 ? View.VISIBLE : View.GONE);
    }
}
