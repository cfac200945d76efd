/*
 * Abstract binding for a screen that holds a floating action button, a frame container, a
 * coordinator layout, a recycler view, a search input with its layout, a button, a swipe-refresh
 * layout, a title and a toolbar. Besides these fixed view references, it declares two binding
 * variables, an ItemState and a Boolean loading flag, along with abstract setters that a concrete
 * binding must implement. The views are set once in the constructor, and the variables change over
 * time through the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalix.ui.downloadmanager.ui.customview.ThemedSwipeRefreshLayout;

import app.files.ItemState;

public abstract class MainScreenBinding extends ViewDataBinding {

    public final FloatingActionButton fab;
    public final FrameLayout container;
    public final CoordinatorLayout coordinator;
    public final RecyclerView recyclerView;
    public final TextInputEditText searchInput;
    public final TextInputLayout searchLayout;
    public final MaterialButton button;
    public final ThemedSwipeRefreshLayout refreshLayout;
    public final TextView titleText;
    public final Toolbar toolbar;
    /**
     * Unlike the view fields, state and loading are not final; they start as null and are the
     * values a subclass's setters work with.
     */
    public ItemState state;
    public Boolean loading;

    /**
     * The app bar is accepted in the constructor's parameter order between fab and container, but
     * no field holds it.
     */
    public MainScreenBinding(Object bindingComponent, View root, int localFieldCount
            , FloatingActionButton fab
            , AppBarLayout appbar
            , FrameLayout container
            , CoordinatorLayout coordinator
            , RecyclerView recyclerView
            , TextInputEditText searchInput
            , TextInputLayout searchLayout
            , MaterialButton button
            , ThemedSwipeRefreshLayout refreshLayout
            , TextView titleText
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.container = container;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.button = button;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;

    }

    /**
     * Each concrete subclass decides how a new item state reaches the views.
     */
    public abstract void setState(ItemState arg);

    /**
     * Boxed Boolean, so null is a possible value besides true and false.
     */
    public abstract void setLoading(Boolean arg);


}
