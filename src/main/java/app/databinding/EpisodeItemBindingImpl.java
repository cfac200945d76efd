/*
 * Concrete episode-row binding. A static table maps layout view ids to array slots, the public
 * constructor has ViewDataBinding.mapBindings walk the inflated tree into a ten-slot array, and
 * the private constructor casts the slots into the superclass fields. The binding has no
 * variables, so its rebind cycle tracks only a dirty flag: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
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

public class EpisodeItemBindingImpl extends EpisodeItemBinding4 {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is left for the root view,
     * which has no entry here.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardView, 1);
        viewsWithIds.put(R.id.epcover, 2);
        viewsWithIds.put(R.id.episode_watched_icon, 3);
        viewsWithIds.put(R.id.resume_progress_bar, 4);
        viewsWithIds.put(R.id.downloadEpisode, 5);
        viewsWithIds.put(R.id.miniPlay, 6);
        viewsWithIds.put(R.id.eptitle, 7);
        viewsWithIds.put(R.id.timeRemaning, 8);
        viewsWithIds.put(R.id.epoverview, 9);
    }

    /**
     * Holds -1 until the constructor calls invalidateAll, which sets it to 1, so a new binding
     * reports pending work until executeBindings runs.
     */
    public long dirtyFlags = -1;

    public EpisodeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 10 is the nine mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private EpisodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 1
        // (cardView) becomes container and slot 5 (downloadEpisode) becomes closeButton.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (ImageButton) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (ImageButton) bindings[6]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[8]
        );
        // Clears the tag on the root layout, then stores this binding under R.id.dataBinding so
        // that DataBindingUtil.getBinding on the root view returns it.
        this.root.setTag(null);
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields and observes nothing, so a field change
        // never asks for a rebind.
        return false;
    }
}
