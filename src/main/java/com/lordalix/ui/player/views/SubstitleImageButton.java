package com.lordalix.ui.player.views;

import android.content.Context;
import android.widget.ImageButton;

public class SubstitleImageButton extends ImageButton {
    public SubstitleImageButton(Context context) {
        super(context);
    }
}
