/*
 * Finds the title page's views by id once, passes them to ToolbarBinding2, tags the root with this
 * binding and marks itself dirty. No variable is bound, so the binding cycle only sets and clears
 * a flag and never writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.garrilor.ui.TubiLoadingView;
import com.google.android.material.appbar.AppBarLayout;
import com.lordalix.R;

/** Binding of upcoming_titles_overview, the title page of an upcoming or previewed title. */
public class ToolbarBinding2Impl extends ToolbarBinding2 {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the ten ids take slots 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.backdrop_image, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.close_image, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.duration_text, 7);
        sViewsWithIds.put(R.id.rating_text, 8);
        sViewsWithIds.put(R.id.loading_view, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }

    /**
     * Starts at -1, every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ToolbarBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // The count 11 must exceed the highest slot, 10, because the private constructor reads
        // bindings[10]; a smaller array would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ToolbarBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ImageView) bindings[2],
                (LinearLayout) bindings[3], (TextView) bindings[4], (ImageView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (TubiLoadingView) bindings[9], (Toolbar) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // The data binding library reads this tag to find the binding for the view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so executeBindings runs once and clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, running the bindings only resets the flag to 0.
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
