package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * The binding of layout_episodes_fragment: the season spinner over the episode list, and the
 * empty state. The root frame is read as container and as rootLayout.
 */
public abstract class SpinnerListBaseBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final FrameLayout rootLayout;

    public final LinearLayout noMoviesFound;

    public final TextView noResults;

    public final SmartMaterialSpinner seasonsSpinner;

    public final RecyclerView recyclerView;

    public SpinnerListBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, LinearLayout noMoviesFound, TextView noResults, SmartMaterialSpinner seasonsSpinner, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.rootLayout = container;
        this.noMoviesFound = noMoviesFound;
        this.noResults = noResults;
        this.seasonsSpinner = seasonsSpinner;
        this.recyclerView = recyclerView;
    }
}
