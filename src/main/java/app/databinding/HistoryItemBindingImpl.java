/*
 * Concrete history-row binding. Ten view ids map to slots 1 to 10, mapBindings fills an
 * eleven-slot array from the inflated tree with the root in slot 0, and the private constructor
 * casts each slot into the matching HistoryItemBinding3 field. The binding has no variables, so
 * rebinding only moves a dirty flag between 1 (set by invalidateAll) and 0 (cleared by
 * executeBindings).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;

public class HistoryItemBindingImpl extends HistoryItemBinding3 {

    /**
     * Lookup from child view id to array slot; the root layout is not listed because it always
     * takes slot 0.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardView, 1);
        viewsWithIds.put(R.id.itemMovieImage, 2);
        viewsWithIds.put(R.id.resume_progress_bar, 3);
        viewsWithIds.put(R.id.lineaTime, 4);
        viewsWithIds.put(R.id.timeRemaning, 5);
        viewsWithIds.put(R.id.deleteFromHistory, 6);
        viewsWithIds.put(R.id.infoHistory, 7);
        viewsWithIds.put(R.id.movietitle, 8);
        viewsWithIds.put(R.id.rating_bar, 9);
        viewsWithIds.put(R.id.view_movie_rating, 10);
    }

    /**
     * Starts at -1 and is set to 1 by the invalidateAll call at the end of construction, so
     * hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public HistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 11 slots: ten mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    private HistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order; for example, slot 6 (deleteFromHistory)
        // becomes deleteButton, slot 7 (infoHistory) becomes infoButton, and slot 0 becomes the
        // root constraint layout.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[8]
                , (RatingBar) bindings[9]
                , (ProgressBar) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
        );
        // Removes the root layout's tag and attaches this binding under R.id.dataBinding, so the
        // binding can be recovered from the view later.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, because no expressions are bound.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never reports a change.
        return false;
    }
}
