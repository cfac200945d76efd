/*
 * Holds the card and the name, price and description text views of a plan item in final fields
 * that the constructor sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PlanItemBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final CardView cardView;
    public final TextView planDescription;
    public final TextView planName;
    public final TextView planPrice;

    /**
     * The description comes before the name and price in the parameter list. The subclass must
     * keep that order, since all three are TextViews.
     */
    public PlanItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView2, TextView planDescription2, TextView planName2, TextView planPrice2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView2;
        this.planDescription = planDescription2;
        this.planName = planName2;
        this.planPrice = planPrice2;
    }
}
