package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a detail row with an icon, name, year, rating and an info layout. It stores only the
 * views passed in.
 */
public abstract class ItemDetailBinding extends ViewDataBinding {

    // values
    public static final int NO_VALUE = 0;
    // views
    public final ImageView iconImage;
    public final TextView nameText;
    public final TextView yearText;
    public final TextView ratingText;
    public final LinearLayout infoLayout;

    public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , TextView nameText
        , TextView yearText
        , TextView ratingText
        , LinearLayout infoLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.yearText = yearText;
        this.ratingText = ratingText;
        this.infoLayout = infoLayout;
    }

}
