/*
 * Binds the settings screen: it finds forty views by id, inflates a toolbar include inside the app
 * bar, and passes all of them to SettingsBaseBinding. Its one observed field is that toolbar
 * binding, in local slot 0. When the toolbar reports a change, onChangeToolbarInclude raises bit
 * value 1; invalidateAll sets bit value 2 and also invalidates the toolbar. executeBindings clears
 * its own flags and then runs the toolbar's pending bindings. hasPendingBindings is true if either
 * this binding or the toolbar has work left.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lordalix.R;

public class SettingsBinding extends SettingsBaseBinding {
    /**
     * Describes the include: the view in slot 1 contains one include of R.layout.main_toolbar,
     * whose binding lands in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Sized to 43, the same count passed to mapBindings, so slots 0 to 42 all exist.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(43);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"main_toolbar"}, new int[]{2}, new int[]{R.layout.main_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // This id comes from another package's R class, not the app's own.
        sparseIntArray.put(com.appnext.R.id.scrollView, 3);
        sparseIntArray.put(R.id.auth_name, 4);
        sparseIntArray.put(R.id.logout, 5);
        sparseIntArray.put(R.id.auth_email, 6);
        sparseIntArray.put(R.id.auth_free, 7);
        sparseIntArray.put(R.id.btn_premuim, 8);
        sparseIntArray.put(R.id.membership_expire_in, 9);
        sparseIntArray.put(R.id.btn_login, 10);
        sparseIntArray.put(R.id.btn_edit_profile, 11);
        sparseIntArray.put(R.id.subcribe_button, 12);
        sparseIntArray.put(R.id.cancel_subcription_button, 13);
        sparseIntArray.put(R.id.switch_push_extentions, 14);
        sparseIntArray.put(R.id.switch_codec_software, 15);
        sparseIntArray.put(R.id.switch_push_notification, 16);
        sparseIntArray.put(R.id.wifi_switch, 17);
        sparseIntArray.put(R.id.autoplay_switch, 18);
        sparseIntArray.put(R.id.player_aspect_ratio, 19);
        sparseIntArray.put(R.id.current_player_aspect_ratio, 20);
        sparseIntArray.put(R.id.current_subs_default_linear, 21);
        sparseIntArray.put(R.id.current_subs_default_lang, 22);
        sparseIntArray.put(R.id.substitles_background, 23);
        sparseIntArray.put(R.id.current_background_color, 24);
        sparseIntArray.put(R.id.substitle_size, 25);
        sparseIntArray.put(R.id.current_size, 26);
        sparseIntArray.put(R.id.ClearMyList, 27);
        sparseIntArray.put(R.id.clearMyWatchHistory, 28);
        sparseIntArray.put(R.id.linearLayoutCleaCache, 29);
        sparseIntArray.put(R.id.cacehSize, 30);
        sparseIntArray.put(R.id.privacy_policy, 31);
        sparseIntArray.put(R.id.aboutus, 32);
        sparseIntArray.put(R.id.view_plans, 33);
        sparseIntArray.put(R.id.movie_image, 34);
        sparseIntArray.put(R.id.recycler_view_plans, 35);
        sparseIntArray.put(R.id.close_plans, 36);
        sparseIntArray.put(R.id.tubi_tv_controller_guideline_top, 37);
        sparseIntArray.put(R.id.tubi_tv_controller_guideline_left, 38);
        sparseIntArray.put(R.id.tubi_tv_controller_guideline_right, 39);
        sparseIntArray.put(R.id.tubi_tv_controller_guideline_bottom, 40);
        sparseIntArray.put(R.id.tubi_tv_controller_guideline_seek_left, 41);
        sparseIntArray.put(R.id.tubi_tv_controller_guideline_seek_right, 42);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar include, the only one the super constructor reserves
            // (count 1).
            case 0:
                return onChangeToolbarInclude((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarInclude(ToolbarBinding ToolbarInclude, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other id returns false and leaves the flags
        // as they are.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit value 1 records a toolbar change, and returning true lets the caller schedule a
            // rebind.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the toolbar runs, so a change raised during that call sets
            // a fresh bit.
            this.mDirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings from here, so it updates in the same pass as its
        // parent.
        executeBindingsOn(this.toolbarInclude);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full refresh; the toolbar is invalidated too, so both rebind.
            this.mDirtyFlags = 2L;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before the toolbar is queried, so this binding's monitor is not
        // held while the child takes its own.
        return this.toolbarInclude.hasPendingBindings();
    }

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root2) {
        // 43 slots: root, app bar, toolbar include and the forty ids. sIncludes tells mapBindings
        // how to fill slot 2.
        this(bindingComponent, root2, ViewDataBinding.mapBindings(bindingComponent, root2, 43, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order; for
        // example, slot 27 comes first and slot 32 second. The local field count of 1 makes room
        // for the toolbar observation.
        super(bindingComponent, root2, 1, (LinearLayout) bindings[27], (LinearLayout) bindings[32], (AppBarLayout) bindings[1], (TextView) bindings[6], (Button) bindings[7], (TextView) bindings[4], (SwitchCompat) bindings[18], (Button) bindings[11], (Button) bindings[10], (Button) bindings[8], (TextView) bindings[30], (Button) bindings[13], (LinearLayout) bindings[28], (ImageView) bindings[36], (ConstraintLayout) bindings[0], (TextView) bindings[24], (TextView) bindings[20], (TextView) bindings[26], (TextView) bindings[22], (LinearLayout) bindings[21], (LinearLayout) bindings[29], (ImageButton) bindings[5], (TextView) bindings[9], (ImageView) bindings[34], (LinearLayout) bindings[19], (LinearLayout) bindings[31], (RecyclerView) bindings[35], (NestedScrollView) bindings[3], (Button) bindings[12], (LinearLayout) bindings[25], (LinearLayout) bindings[23], (SwitchCompat) bindings[15], (SwitchCompat) bindings[14], (SwitchCompat) bindings[16], (ToolbarBinding) bindings[2], (Guideline) bindings[40], (Guideline) bindings[38], (Guideline) bindings[39], (Guideline) bindings[41], (Guideline) bindings[42], (Guideline) bindings[37], (FrameLayout) bindings[33], (SwitchCompat) bindings[17]);
        // Every bit is dirty until invalidateAll below sets 2.
        this.mDirtyFlags = -1L;
        // Clears the layout tags on appBar and mainLayout now that lookup is done.
        this.appBar.setTag(null);
        this.mainLayout.setTag(null);
        ViewDataBinding viewDataBindingSetContainedBinding = this.toolbarInclude;
        // Links the toolbar binding as a child of this one; the link is skipped if the include
        // produced no binding.
        if (viewDataBindingSetContainedBinding != null) {
            setContainedBinding(viewDataBindingSetContainedBinding);
        }
        root2.setTag(R.id.dataBinding, this);
        // Sets the flags to 2, invalidates the toolbar and schedules the first rebind.
        invalidateAll();
    }
}
