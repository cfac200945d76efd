/*
 * Base for a player-controls binding: the constructor receives the control views, forwards the
 * binding component, root and field count to ViewDataBinding, and keeps controlsLayout as its one
 * public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBinding extends ViewDataBinding {

    public final LinearLayout controlsLayout;

    /**
     * Parameters are positional and several share a type (ImageView, TextView, LinearLayout), so a
     * subclass must pass its views in exactly this order.
     */
    public PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView audioTrackButton, ImageButton backButton, ImageView ccButton, LinearLayout controlsLayout, ImageView exoCast, TextView exoDuration, TextView exoPosition, TextView exoPosition1, TextView exoPosition2, LinearLayout exoRew, LinearLayout exoRewWithAmount, ImageView exoSubtitle, ProgressBar exoVrError, TextView extraButton, RelativeLayout playerRootLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.controlsLayout = controlsLayout;
    }
}
