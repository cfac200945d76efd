/*
 * Stores the splash screen's logo and splash image views in final fields for callers. The
 * constructor also receives the progress bar and six guidelines.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBaseBinding extends ViewDataBinding {
    public final ImageView logoImage;
    public final ImageView splashImage;

    /**
     * logoImageTop becomes logoImage and splashImage2 becomes splashImage; the parameter order
     * matches the subclass call.
     */
    public SplashBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImageTop, ProgressBar progressBar, ImageView splashImage2, Guideline garriLorControllerGuidelineBottom, Guideline garriLorControllerGuidelineLeft, Guideline garriLorControllerGuidelineRight, Guideline garriLorControllerGuidelineSeekLeft, Guideline garriLorControllerGuidelineSeekRight, Guideline garriLorControllerGuidelineTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImageTop;
        this.splashImage = splashImage2;
    }
}
