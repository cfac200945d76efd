/*
 * Binds the episode row layout: eight child views plus the root are collected by id into a
 * nine-slot array and handed to BaseEpisodeItemBinding, which stores them in public fields. The
 * root's tag is cleared through the rootView field, and the binding keeps only a dirty flag with
 * no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;

public class EpisodeItemBinding3 extends BaseEpisodeItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Example: cardView maps to slot 1, which the constructor passes as the FrameLayout
        // cardView, and epoverview at slot 8 becomes overviewText.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.epcover, 2);
        sViewsWithIds.put(R.id.resume_progress_bar, 3);
        sViewsWithIds.put(R.id.downloadEpisode, 4);
        sViewsWithIds.put(R.id.miniPlay, 5);
        sViewsWithIds.put(R.id.eptitle, 6);
        sViewsWithIds.put(R.id.timeRemaning, 7);
        sViewsWithIds.put(R.id.epoverview, 8);
    }

    public long dirtyFlags = -1L;

    public EpisodeItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private EpisodeItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageButton) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[8], (TextView) bindings[6], (ImageButton) bindings[5], (ProgressBar) bindings[3], (TextView) bindings[7]);
        // rootView already holds slot 0 once super returns, so clearing its tag here is the same
        // as clearing the tag of bindings[0].
        rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flag is the whole binding pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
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
        return false;
    }
}
