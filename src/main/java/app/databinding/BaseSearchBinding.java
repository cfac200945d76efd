/*
 * Keeps fragment_search's views, handed over by a subclass, in final fields assigned once in the
 * constructor. Because each pair aliases one object, showing, hiding or filling a view through
 * either name is seen through the other. Two readers that toggle the same pair act on one view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of fragment_search. The search screen and its results observer read the same views
 * under two sets of names; each pair below holds one view.
 */
public abstract class BaseSearchBinding extends ViewDataBinding {

    /**
     * Constructor parameters keep layout-style names. The link to field names exists only in the
     * assignments below: linearMovies becomes resultsHeader and movietitle becomes resultsDivider.
     */
    public final ImageButton clearButton;
    public final FrameLayout frameContainer;
    public final EditText searchEditText;
    public final LinearLayout resultsHeader;
    public final LinearLayout suggestionsView;
    /**
     * defaultLayout is the suggestions layout, linearSuggested, not a separate view.
     */
    public final LinearLayout defaultLayout;
    public final TextView resultsDivider;
    public final LinearLayout emptyView;
    public final LinearLayout noResultsView;
    public final ProgressBar progressBar;
    public final ProgressBar loadingView;
    public final RecyclerView searchRecyclerView;
    public final RecyclerView resultsList;
    /**
     * Holds the suggested list, rvSuggested, and is not paired with any other field.
     */
    public final RecyclerView defaultRecyclerView;
    public final NestedScrollView contentLayout;
    public final NestedScrollView searchContent;
    /**
     * placeholderView is the searchLayout parameter.
     */
    public final LinearLayout placeholderView;
    public final TextView resultsTitle;
    public final Toolbar toolbar;

    public BaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton btClear, FrameLayout root, EditText etSearch, LinearLayout linearMovies,
            LinearLayout linearSuggested, TextView movietitle, LinearLayout noResults,
            ProgressBar progressBar, RecyclerView rvSearch, RecyclerView rvSuggested,
            NestedScrollView scrollView, LinearLayout searchLayout, TextView titlesResult,
            Toolbar toolbar) {
        // _root is the binding's root. The separate root parameter below is stored as
        // frameContainer.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = btClear;
        this.frameContainer = root;
        this.searchEditText = etSearch;
        this.resultsHeader = linearMovies;
        this.suggestionsView = linearSuggested;
        this.defaultLayout = linearSuggested;
        this.resultsDivider = movietitle;
        this.emptyView = noResults;
        this.noResultsView = noResults;
        this.progressBar = progressBar;
        this.loadingView = progressBar;
        this.searchRecyclerView = rvSearch;
        this.resultsList = rvSearch;
        this.defaultRecyclerView = rvSuggested;
        this.contentLayout = scrollView;
        this.searchContent = scrollView;
        this.placeholderView = searchLayout;
        this.resultsTitle = titlesResult;
        this.toolbar = toolbar;
    }
}
