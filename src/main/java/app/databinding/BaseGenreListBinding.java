/*
 * Abstract binding for the genre list screen. The constructor keeps eleven views from the layout
 * as public final fields, then assigns four of them again under generic empty-state and action
 * names, so one view can be reached through two fields. Subclasses supply the views in the
 * constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;

public abstract class BaseGenreListBinding extends ViewDataBinding {

    /**
     * GenreListBinding fills this from binding slot 0, the inflated root, and clears that view's
     * tag after construction.
     */
    public final ConstraintLayout rootView;
    public final LinearLayout filterButton;
    public final LinearLayout noMoviesFoundLayout;
    public final TextView noResultsText;
    public final SmartMaterialSpinner planetsSpinner;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final TextView selectedGenreText;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView selectAnotherGenreText;
    // The same views under the names that the screen's result observer and filter button read.
    public final LinearLayout emptyLayout; // noMoviesFoundLayout
    public final TextView emptyText; // noResultsText
    public final TextView emptyIcon; // selectAnotherGenreText
    public final SmartMaterialSpinner actionButton; // planetsSpinner

    /**
     * Three TextView parameters and two LinearLayout parameters share types, so swapping
     * same-typed arguments compiles but binds the wrong views; subclasses must follow this exact
     * order.
     */
    public BaseGenreListBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, ConstraintLayout rootView, LinearLayout filterButton, ImageView logoImageTop, CoordinatorLayout mainContent, LinearLayout noMoviesFoundLayout, TextView noResultsText, SmartMaterialSpinner planetsSpinner, ProgressBar progressBar, RecyclerView recyclerView, NestedScrollView scrollView, TextView selectedGenreText, SwipeRefreshLayout swipeRefreshLayout, TextView selectAnotherGenreText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.filterButton = filterButton;
        this.noMoviesFoundLayout = noMoviesFoundLayout;
        this.noResultsText = noResultsText;
        this.planetsSpinner = planetsSpinner;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.selectedGenreText = selectedGenreText;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.selectAnotherGenreText = selectAnotherGenreText;
        // Aliases copy the constructor arguments, so emptyLayout and noMoviesFoundLayout are the
        // same object and hiding one hides the other; the same holds for each alias pair below.
        this.emptyLayout = noMoviesFoundLayout;
        this.emptyText = noResultsText;
        this.emptyIcon = selectAnotherGenreText;
        this.actionButton = planetsSpinner;
    }
}
