/*
 * Holds, as final fields, the views that a subclass finds in the layout and passes in. The
 * constructor only hands root and the local field count to ViewDataBinding and stores each view,
 * so nothing here binds data or changes a view. Each field is set once, to exactly what the caller
 * passed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the registration result layout (splash image and logo, a loader, and the button that
 * goes on): the views that SplashScreenBinding finds, in the order of its constructor.
 */
public abstract class SplashScreenBaseBinding extends ViewDataBinding {

    public final Button btnLogin;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout formContainer;
    public final ProgressBar loader;
    public final ImageView logoImageTop;
    public final ImageView splashImage;
    /**
     * Six Guidelines share one type, so a caller passing them in the wrong order still compiles;
     * the constructor expects them as bottom, left, right, seekLeft, seekRight, top.
     */
    public final Guideline guidelineBottom;
    public final Guideline guidelineLeft;
    public final Guideline guidelineRight;
    public final Guideline guidelineSeekLeft;
    public final Guideline guidelineSeekRight;
    public final Guideline guidelineTop;

    /**
     * Every parameter after localFieldCount lands in the field of the same name; localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    public SplashScreenBaseBinding(Object bindingComponent, View root, int localFieldCount, Button btnLogin,
            ConstraintLayout constraintLayout, LinearLayout formContainer, ProgressBar loader,
            ImageView logoImageTop, ImageView splashImage, Guideline guidelineBottom, Guideline guidelineLeft,
            Guideline guidelineRight, Guideline guidelineSeekLeft, Guideline guidelineSeekRight,
            Guideline guidelineTop) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.constraintLayout = constraintLayout;
        this.formContainer = formContainer;
        this.loader = loader;
        this.logoImageTop = logoImageTop;
        this.splashImage = splashImage;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineSeekLeft = guidelineSeekLeft;
        this.guidelineSeekRight = guidelineSeekRight;
        this.guidelineTop = guidelineTop;
    }
}
