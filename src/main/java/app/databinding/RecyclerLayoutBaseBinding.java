/*
 * Keeps the root ConstraintLayout, a content LinearLayout and a RecyclerView of a list layout in
 * final fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBaseBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    /**
     * Argument order is root, content layout, empty-text view, then the list.
     */
    public RecyclerLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout2, LinearLayout contentLayout2, TextView emptyText, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout2;
        this.contentLayout = contentLayout2;
        this.recyclerView = recyclerView2;
    }
}
