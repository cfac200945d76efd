package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lordalix.R;
import com.lordalix.util.GridItemImageView;

/**
 * Base binding of item_history_card, the card of a live stream in a list: poster, title, premium
 * label and a delete control. The card's adapters read some views under two names (posterImage
 * and movieImage, itemFrame and itemLayout).
 */
public abstract class BaseHistoryCardBinding extends ViewDataBinding {

    public final GridItemImageView menuButton;
    public final GridItemImageView posterImage;
    public final GridItemImageView movieImage;
    public final TextView premiumText;
    public final TextView titleText;
    public final LinearLayout itemFrame;
    public final LinearLayout itemLayout;

    public BaseHistoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GridItemImageView deleteFromHistory, GridItemImageView imageViewShowCard,
            TextView moviePremium, TextView movieTitle, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuButton = deleteFromHistory;
        this.posterImage = imageViewShowCard;
        this.movieImage = imageViewShowCard;
        this.premiumText = moviePremium;
        this.titleText = movieTitle;
        this.itemFrame = rootLayout;
        this.itemLayout = rootLayout;
    }

    public static BaseHistoryCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (BaseHistoryCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_card, parent, attachToParent, null);
    }
}
