/*
 * Holds the message card's views, handed over by a subclass, in final fields set once, so callers
 * read them without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lordalix.ui.player.views.CloseStateImageButton;

/**
 * The base of DownloadMessageBinding: a message card with its text, a close button and a button.
 */
public abstract class DownloadMessageBaseBinding extends ViewDataBinding {

    public final CloseStateImageButton btClose;

    public final MaterialRippleLayout btGetcode;

    public final TextView downloadMessage;

    /**
     * Views are assigned by position; the three parameter types differ, so a swapped argument
     * would not compile.
     */
    public DownloadMessageBaseBinding(Object bindingComponent, View root, int localFieldCount, CloseStateImageButton btClose, MaterialRippleLayout btGetcode, TextView downloadMessage) {
        super(bindingComponent, root, localFieldCount);
        this.btClose = btClose;
        this.btGetcode = btGetcode;
        this.downloadMessage = downloadMessage;
    }
}
