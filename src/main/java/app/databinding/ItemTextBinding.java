/*
 * Abstract holder for four TextViews that a subclass passes in once; it binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {

    // views
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView sizeText;
    public final TextView countText;

    /**
     * All parameters are TextView, so the compiler cannot catch a subclass passing them in the
     * wrong order.
     */
    public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView subtitleText
        , TextView sizeText
        , TextView countText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.sizeText = sizeText;
        this.countText = countText;
    }

}
