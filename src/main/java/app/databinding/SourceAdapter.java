/*
 * Stores the form's five views as final fields set once by the constructor, which forwards the
 * binding component, root and local field count to ViewDataBinding; filling the views is left to a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.stripe.android.view.CardInputWidget;

/**
 * The base of SubscribeBinding (the card-payment form): the views it maps, in the order its
 * constructor passes them.
 */
public abstract class SourceAdapter extends ViewDataBinding {

    public final CardInputWidget cardInputWidget;

    public final LinearLayout formContainer;

    public final ProgressBar loader;

    public final RelativeLayout stripeTop;

    public final Button sumbitSubscribe;

    /**
     * Views are stored as passed, with no null check, so a subclass must hand them in this exact
     * order.
     */
    public SourceAdapter(Object bindingComponent, View root, int localFieldCount, CardInputWidget cardInputWidget,
            LinearLayout formContainer, ProgressBar loader, RelativeLayout stripeTop, Button sumbitSubscribe) {
        super(bindingComponent, root, localFieldCount);
        this.cardInputWidget = cardInputWidget;
        this.formContainer = formContainer;
        this.loader = loader;
        this.stripeTop = stripeTop;
        this.sumbitSubscribe = sumbitSubscribe;
    }
}
