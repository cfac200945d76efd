/*
 * Keeps the outer frame and the constraint layout of an inflated rating item as final fields. The
 * constructor takes the item's other views in a fixed positional order but holds only these two,
 * so any other view has to be found from the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRatingBinding extends ViewDataBinding {

    public final FrameLayout ratingRoot;
    public final ConstraintLayout ratingContent;

    public ItemRatingBinding(
            Object obj,
            View view,
            int index,
            FrameLayout ratingFrame,
            LinearLayout actionsLayout,
            ImageView starIcon,
            TextView primaryTitle,
            TextView primarySubtitle,
            TextView badgeText,
            RatingBar ratingBar,
            ConstraintLayout ratingLayout,
            TextView metadataText) {
        super(obj, view, index);

        this.ratingRoot = ratingFrame;
        this.ratingContent = ratingLayout;
    }

}
