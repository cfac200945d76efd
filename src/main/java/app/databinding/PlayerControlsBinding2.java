/*
 * Abstract ViewDataBinding base whose three constructors each pass only the binding component,
 * root view and local field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lordalix.ui.player.views.CloseStateImageButton;

public abstract class PlayerControlsBinding2 extends ViewDataBinding{
    /**
     * localFieldCount sets how many observable slots ViewDataBinding reserves for a subclass's
     * updateRegistration calls.
     */
    public PlayerControlsBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public PlayerControlsBinding2(Object bindingComponent, View root, int localFieldCount,
                                  CloseStateImageButton buttonPlayPause, MaterialRippleLayout playPauseButton) {
        super(bindingComponent, root, localFieldCount);

    }

    public PlayerControlsBinding2(Object bindingComponent, View root, int localFieldCount,
                                  CloseStateImageButton buttonPlayPause, MaterialRippleLayout playPauseButton,
                                  TextView textTime) {
        super(bindingComponent, root, localFieldCount);

    }



}
