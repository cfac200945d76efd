/*
 * Stores the home screen's views as final fields that a concrete subclass passes into the
 * constructor, which hands the binding component, root and local field count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The base of HomeFragmentBinding: a toolbar with the logo over a scrolling list of upcoming
 * titles, and the empty state.
 */
public abstract class HomeFragmentBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final ConstraintLayout rootLayout;

    public final ImageView logoImageTop;

    /**
     * The empty-state layout, a view of its own beside recyclerViewUpcoming rather than a row of
     * the list.
     */
    public final LinearLayout noResults;

    public final RecyclerView recyclerViewUpcoming;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;

    /**
     * Each argument is stored as is, with no null check; the fields are final, so these views
     * cannot be swapped after construction.
     */
    public HomeFragmentBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, ConstraintLayout rootLayout, ImageView logoImageTop, LinearLayout noResults, RecyclerView recyclerViewUpcoming, NestedScrollView scrollView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.rootLayout = rootLayout;
        this.logoImageTop = logoImageTop;
        this.noResults = noResults;
        this.recyclerViewUpcoming = recyclerViewUpcoming;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
}
