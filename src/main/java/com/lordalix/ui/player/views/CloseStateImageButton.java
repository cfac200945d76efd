package com.lordalix.ui.player.views;

import android.content.Context;
import android.widget.ImageButton;

public class CloseStateImageButton extends ImageButton {
    public CloseStateImageButton(Context context) {
        super(context);
    }
}
