/*
 * Holds the views of an inflated empty-state item: a frame, an icon, title, message and action
 * texts, and a constraint layout. They are kept as final fields, which a concrete subclass fills
 * through the constructor in that positional order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEmptyBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        // DEFAULT_VALUE is assigned in a static block rather than in its declaration, so it is not
        // a constant expression. It cannot be used in a switch case label.
        DEFAULT_VALUE = 0;
    }

    public final FrameLayout frameRoot;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView actionText;
    public final ConstraintLayout contentLayout;

    public ItemEmptyBinding(
            Object bindingComponent,
            View rootView,
            int index,
            FrameLayout root,
            ImageView icon,
            TextView title,
            TextView message,
            TextView action,
            ConstraintLayout content) {
        super(bindingComponent, rootView, index);

        this.frameRoot = root;
        this.iconImage = icon;
        this.titleText = title;
        this.messageText = message;
        this.actionText = action;
        this.contentLayout = content;
    }

}
