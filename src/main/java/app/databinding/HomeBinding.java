/*
 * Abstract binding for the home screen. It keeps final references to the root constraint layout, a
 * circle page indicator, the logo image, a linear container, a progress bar, a recycler view and
 * the toolbar. The constructor also receives an app bar and six guidelines in a fixed order that a
 * subclass must follow when it passes the views in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import me.relex.circleindicator.CircleIndicator2;

public abstract class HomeBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final CircleIndicator2 indicator;
    public final ImageView logoImage;
    public final LinearLayout linearContainer;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public HomeBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbar, ConstraintLayout itemVerticalContainer
            , CircleIndicator2 indicator
            , ImageView logoImage, LinearLayout linearContainer, ProgressBar progressBar, RecyclerView recyclerView
            , Toolbar toolbar, Guideline bottom, Guideline left, Guideline right, Guideline seekLeft, Guideline seekRight, Guideline top) {
        super(bindingComponent, root, localFieldCount);
        // The constraint layout passed as itemVerticalContainer is exposed as root; the View root
        // goes to ViewDataBinding.
        this.root = itemVerticalContainer;
        this.indicator = indicator;
        this.logoImage = logoImage;
        this.linearContainer = linearContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }


}
