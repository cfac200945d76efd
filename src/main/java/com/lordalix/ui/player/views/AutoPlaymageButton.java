package com.lordalix.ui.player.views;

import android.content.Context;
import android.widget.ImageButton;

public class AutoPlaymageButton extends ImageButton {
    public AutoPlaymageButton(Context context) {
        super(context);
    }
}
