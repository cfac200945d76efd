/*
 * Abstract holder for a Toolbar and its logo image; ToolbarLogoBinding fills it, and
 * MainActivityBinding keeps one as toolbarBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    // views
    public final ImageView logoImage;
    public final Toolbar toolbar;

    /**
     * Takes the logo before the toolbar, the reverse of ToolbarLogoBinding's slots, where the
     * toolbar is slot 0 and the logo slot 1.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImage
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.toolbar = toolbar;
    }

}
