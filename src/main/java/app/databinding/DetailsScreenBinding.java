/*
 * Holds direct references to the views of a details screen so callers reach them through fields
 * instead of looking each one up by id. A subclass hands every view to the constructor. The
 * constructor forwards the binding component, root and observable-field count to ViewDataBinding,
 * then stores the listed views in public final fields. Nothing here binds data or tracks changes:
 * pending flags and rebinding belong to whatever subclass extends this type. The fields are
 * assigned once, during construction, and never change afterward.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.lordalix.ui.player.views.EasyPlexPlayerView;
import com.lordalix.util.GridItemImageView;

/**
 * Abstract, so an instance exists only through a subclass constructor that supplies every view in
 * the expected order.
 */
public abstract class DetailsScreenBinding extends ViewDataBinding {

    /**
     * Each public final field is set exactly once in the constructor from the parameter of the
     * same name. A null argument stays null here, so callers must not assume a view is present
     * unless the layout provides it.
     */
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView9;
    public final ImageView imageView10;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final RelativeLayout relativeLayout;
    public final FrameLayout frameLayout2;
    public final FrameLayout frameLayout3;
    public final FrameLayout frameLayout4;
    public final FrameLayout frameLayout5;
    public final FrameLayout frameLayout6;
    public final FrameLayout frameLayout7;
    public final FrameLayout frameLayout8;
    public final FrameLayout frameLayout9;
    public final RelativeLayout relativeLayout2;
    public final GridItemImageView gridItemImageView;
    public final LinearLayout linearLayout;
    public final TextView textView4;
    public final LinearLayout linearLayout2;
    public final RelativeLayout relativeLayout3;
    /**
     * spinner, spinner2, spinner3 and spinner4 are separate SmartMaterialSpinner instances, each
     * taken from its own constructor argument.
     */
    public final SmartMaterialSpinner spinner;
    public final ImageView imageView15;
    public final FrameLayout frameLayout10;
    public final SmartMaterialSpinner spinner2;
    public final ProgressBar progressBar;
    public final AppCompatRatingBar ratingBar;
    /**
     * Six RecyclerView fields follow, and each one's number matches the constructor parameter of
     * the same name.
     */
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final RecyclerView recyclerView4;
    public final RecyclerView recyclerView5;
    public final RecyclerView recyclerView6;
    public final RelativeLayout relativeLayout4;
    public final SmartMaterialSpinner spinner3;
    public final SmartMaterialSpinner spinner4;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    /**
     * playerView is the only EasyPlexPlayerView held by the binding.
     */
    public final EasyPlexPlayerView playerView;
    public final FrameLayout frameLayout11;
    public final FrameLayout frameLayout12;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final FrameLayout frameLayout13;
    public final TextView textView15;
    public final TextView textView17;
    /**
     * Two WebView fields are kept, webView and webView2, each from its own argument.
     */
    public final WebView webView;
    public final WebView webView2;
    public final GridItemImageView gridItemImageView2;
    public final CardView cardView;

    /**
     * Arguments are positional, and many share a type such as ImageView, TextView or FrameLayout.
     * A caller that swaps two of them still compiles but wires the wrong view into a field.
     * Adding, removing or reordering a parameter means changing every subclass call in step.
     */
    public DetailsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, CoordinatorLayout coordinatorLayout, TextView textView, TextView textView2, TextView textView3, RelativeLayout relativeLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, FrameLayout frameLayout6, FrameLayout frameLayout7, FrameLayout frameLayout8, FrameLayout frameLayout9, RelativeLayout relativeLayout2, GridItemImageView gridItemImageView, ImageView imageView11, LinearLayout linearLayout, TextView textView4, ImageView imageView12, ImageView imageView13, LinearLayout linearLayout2, ImageView imageView14, RelativeLayout relativeLayout3, SmartMaterialSpinner spinner, TextView textView5, ImageView imageView15, FrameLayout frameLayout10, LinearLayout linearLayout3, LinearLayout linearLayout4, SmartMaterialSpinner spinner2, ProgressBar progressBar, NestedScrollView nestedScrollView, AppCompatRatingBar ratingBar, RecyclerView recyclerView, RecyclerView recyclerView2, Button button2, RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerView5, RecyclerView recyclerView6, NestedScrollView nestedScrollView2, RelativeLayout relativeLayout4, SmartMaterialSpinner spinner3, SmartMaterialSpinner spinner4, NestedScrollView nestedScrollView3, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, EasyPlexPlayerView playerView, FrameLayout frameLayout11, Button button3, FrameLayout frameLayout12, TextView textView11, TextView textView12, TextView textView13, Button button4, FrameLayout frameLayout13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, WebView webView, WebView webView2, GridItemImageView gridItemImageView2, CardView cardView) {
        // Must come first in Java: ViewDataBinding records the binding component, the root view
        // and how many observable local fields it will track before any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments follow the field declaration order, so comparing the two lists side by
        // side shows a missing or duplicated assignment at once.
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.relativeLayout = relativeLayout;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.frameLayout5 = frameLayout5;
        this.frameLayout6 = frameLayout6;
        this.frameLayout7 = frameLayout7;
        this.frameLayout8 = frameLayout8;
        this.frameLayout9 = frameLayout9;
        this.relativeLayout2 = relativeLayout2;
        this.gridItemImageView = gridItemImageView;
        this.linearLayout = linearLayout;
        this.textView4 = textView4;
        this.linearLayout2 = linearLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.spinner = spinner;
        this.imageView15 = imageView15;
        this.frameLayout10 = frameLayout10;
        this.spinner2 = spinner2;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.recyclerView5 = recyclerView5;
        this.recyclerView6 = recyclerView6;
        this.relativeLayout4 = relativeLayout4;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.playerView = playerView;
        this.frameLayout11 = frameLayout11;
        this.frameLayout12 = frameLayout12;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.frameLayout13 = frameLayout13;
        this.textView15 = textView15;
        this.textView17 = textView17;
        this.webView = webView;
        this.webView2 = webView2;
        this.gridItemImageView2 = gridItemImageView2;
        // cardView is the last assignment; once the constructor returns, every declared field
        // holds its argument.
        this.cardView = cardView;
    }
}
