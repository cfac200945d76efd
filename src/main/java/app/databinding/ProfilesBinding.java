/*
 * Binds a screen made of a ConstraintLayout root, a ProgressBar, an ImageView, a LinearLayout, a
 * title TextView, a RecyclerView and six Guidelines to the GuidelineLayoutBinding fields.
 * mapBindings fills a 12-slot array from viewIdIndex once. The private constructor casts each slot
 * and passes it in the parent's argument order, then stores the binding on the root. dirtyFlags is
 * the only state: invalidateAll sets it to 1 and requests a rebind, executeBindings zeroes it, and
 * hasPendingBindings reports nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;

public class ProfilesBinding extends GuidelineLayoutBinding  {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        viewIdIndex.put(R.id.loader, 1);
        viewIdIndex.put(R.id.logo_image_top, 2);
        viewIdIndex.put(R.id.form_container, 3);
        viewIdIndex.put(R.id.text_movie_title, 4);
        viewIdIndex.put(R.id.recycler_profiles, 5);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_top, 6);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_left, 7);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_right, 8);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_bottom, 9);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_seek_left, 10);
        viewIdIndex.put(R.id.tubi_tv_controller_guideline_seek_right, 11);
    }

    public ProfilesBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: slot 0 for the root ConstraintLayout and slots 1 to 11 from viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdIndex));
    }

    // Receives the views found once by mapBindings
    private ProfilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Guidelines are passed in slot order 9, 7, 8, 10, 11, 6, not id order. For example,
        // the guideline with id tubi_tv_controller_guideline_top, slot 6, is the last argument.
        // All six share one type, so a misplaced index compiles and binds the wrong guideline.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (Guideline) bindings[9]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (Guideline) bindings[6]
        );
        // Clears the root layout's marker tag now that lookup is finished.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Returns false because the binding declared zero observed fields.
        return false;
    }
}
