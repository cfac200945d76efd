package com.lordalix.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** A close button of the player's panels and dialogs. */
public class CloseStateImageButton extends ImageButton {
    public CloseStateImageButton(Context context) {
        super(context);
    }

    public CloseStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
