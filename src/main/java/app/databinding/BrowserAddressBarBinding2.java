/*
 * Keeps the browser address bar in two-way sync with a BrowserViewModel. The view model's
 * addressText fills the edit field, propertyCallback writes typed text back, and clearVisible
 * shows or hides the clear button. Each trigger sets a bit in dirtyFlags and requests a rebind:
 * setViewModel, a change to either observable (routed through onFieldChange by the slot given to
 * updateRegistration), or invalidateAll. executeBindings then takes and clears the bits under the
 * lock and updates only the views whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lordalix.R;
import com.lordalix.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.lordalix.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BrowserAddressBarBinding2 extends BrowserAddressBarBinding {

    /**
     * Bit 0b1 marks a clearVisible change, 0b10 an addressText change, 0b100 a new view model and
     * 0b1000 a full refresh; the starting -1 is replaced by 0b1000 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1;
    public final ImageView clearButton;

    // writes the typed address back into the view model
    public InverseBindingListener propertyCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String addressInput = TextViewBindingAdapter.getTextString(BrowserAddressBarBinding2.this.addressInput);
            BrowserViewModel viewModel1 = viewModel;
            if ((viewModel1 != null)) {
                ObservableField<String> addressText = viewModel1.addressText;
                if ((addressText != null)) {
                    addressText.set(addressInput);
                }
            }
        }
    };

    /**
     * Serves a layout with several root views; bindViews gathers the three bound views from all
     * roots into one array before the private constructor runs.
     */
    public BrowserAddressBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, bindViews(bindingComponent, roots));
    }

    private BrowserAddressBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots 2 and 1 are the edit field and its layout, handed to the base class; the 2 is the
        // number of observable slots, used for clearVisible and addressText.
        super(bindingComponent, roots[0], 2, (FixHintTextInputEditText) bindings[2], (TextInputLayout) bindings[1]);

        // Clears the tags that mapBindings read to place these views.
        this.addressInput.setTag(null);
        this.addressLayout.setTag(null);
        this.clearButton = (ImageView) bindings[0];
        this.clearButton.setTag(null);

        // Tags every root with this binding so it can be looked up from any of them.
        for (View view : roots) {
            view.setTag(R.id.dataBinding, this);
        }

        invalidateAll();
    }

    private static Object[] bindViews(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        Object[] bindings = new Object[3];

        // Each root is scanned into the same array, so a view found under any root fills its slot.
        for (int i = 0; i < roots.length; i++) {
            ViewDataBinding.mapBindings(bindingComponent, roots[i], bindings, null, null, true);
        }

        return bindings;
    }

    @Override
    public void setViewModel(BrowserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0b100 makes the next executeBindings recompute both the text and the clear-button
            // visibility from the new view model.
            dirtyFlags |= 0b100;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String addressTextAddressInputGetTextValue = null;
        int clearButtonAndroidVisibility = 0;

        BrowserViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0b1111)!=0) {
            // Mask 0b1101 means a clearVisible change, a new view model or a full refresh. After
            // setViewModel the flags are 0b100, which passes both this mask and 0b1110. A lone
            // clearVisible change, 0b1, passes only this one.
            if ((dirtyFlags & 0b1101)!=0) {
                ObservableBoolean clearVisible = (viewModel!=null)?viewModel.clearVisible: null;
                // Registering on each pass keeps the listener on the current view model's field,
                // so its changes come back through onFieldChange case 0.
                updateRegistration(0, clearVisible);

                // A missing view model or field counts as false, which hides the button with GONE.
                boolean clearVisibleBoolean = (clearVisible != null)?clearVisible.get():false;
                if ((dirtyFlags & 0b1101)!=0) {
                    dirtyFlags |= clearVisibleBoolean?0b100000:0b10000;
                }
                clearButtonAndroidVisibility = clearVisibleBoolean?View.VISIBLE:View.GONE;
            }

            if ((dirtyFlags & 0b1110)!=0) {
                ObservableField<String> addressText = (viewModel!=null)?viewModel.addressText: null;
                // Slot 1 ties addressText changes to onFieldChange case 1 and the 0b10 bit.
                updateRegistration(1, addressText);

                addressTextAddressInputGetTextValue = (addressText != null)?addressText.get():null;
            }
        }

        // The value is written even when it is null, which leaves the field empty.
        if ((dirtyFlags & 0b1110)!=0) {
            TextViewBindingAdapter.setText(this.addressInput, addressTextAddressInputGetTextValue);
        }
        // Only a full refresh installs the watcher, since it does not depend on the view model;
        // propertyCallback looks the view model up each time it fires.
        if ((dirtyFlags & 0b1000)!=0) {
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.propertyCallback);
        }
        if ((dirtyFlags & 0b1101)!=0) {
            this.clearButton.setVisibility(clearButtonAndroidVisibility);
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
            dirtyFlags = 0b1000;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClearVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAddressText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observable
    private boolean onChangeClearVisible(ObservableBoolean clearVisible, int fieldId) {
        // Returning true tells the caller that a rebind is needed; any other fieldId is ignored.
        if ((fieldId == 0)) {
            synchronized (this) {
                this.dirtyFlags |= 0b1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressText(ObservableField<String> addressText, int fieldId) {
        // Sets 0b10, which passes only the text mask 0b1110, so the clear-button visibility is
        // left alone.
        if ((fieldId == 0)) {
            synchronized (this) {
                this.dirtyFlags |= 0b10;
            }
            return true;
        }
        return false;
    }

}
