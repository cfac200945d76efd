/*
 * Binds the upcoming list layout without a base class. It maps three ids into a four-slot array,
 * keeps the list, empty text and progress bar as fields, and runs the same flag cycle as the other
 * bindings here, which sets nothing on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;

/**
 * Binding of fragment_upcoming, the grid of upcoming titles with its empty text and loading spinner.
 */
public class UpcomingListBinding extends ViewDataBinding {

    /**
     * Slots 1 to 3 take the views and slot 0 is the root, hence the count of 4 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.noResults, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    public final RecyclerView recyclerView;
    /**
     * The field names differ from the ids: emptyView is R.id.noResults and loadingView is
     * R.id.progress_bar.
     */
    public final TextView emptyView;
    public final ProgressBar loadingView;

    /**
     * Reads -1 until the constructor's invalidateAll sets it to 1; executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    public UpcomingListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UpcomingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable variable is tracked.
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        this.emptyView = (TextView) bindings[2];
        this.loadingView = (ProgressBar) bindings[3];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
