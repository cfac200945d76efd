/*
 * Maps the row's root and two id-marked children into fields through the data-binding mapBindings
 * pass rather than findViewById. The row has no bound variables, so executeBindings is empty and
 * the views are written from outside.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;

/**
 * Binding of row_player_server, one row of the player's server, source, quality and link lists:
 * its text (read as title or label) and the badge that marks an embedded source.
 */
public class EpisodeItemBinding5 extends ViewDataBinding {
    /**
     * Gives each child id its slot in the bindings array; slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.server_title, 1);
        sViewsWithIds.put(R.id.embed_badge, 2);
    }

    public final FrameLayout rowLayout;
    public final TextView title;
    public final TextView label;
    public final TextView badge;

    public EpisodeItemBinding5(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EpisodeItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rowLayout = (FrameLayout) bindings[0];
        this.title = (TextView) bindings[1];
        // Not a separate view: this is the title TextView under a second name.
        this.label = this.title;
        this.badge = (TextView) bindings[2];
        // Clears the layout tag that data binding used to find the root; setRootTag then links the
        // root view to this binding.
        this.rowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static EpisodeItemBinding5 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_player_server, parent, attachToParent, null);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind, which only runs the empty executeBindings; hasPendingBindings still
        // reports false.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
