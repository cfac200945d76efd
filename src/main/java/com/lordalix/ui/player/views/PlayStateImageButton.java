package com.lordalix.ui.player.views;

import android.content.Context;
import android.widget.ImageButton;

public class PlayStateImageButton extends ImageButton {
    public PlayStateImageButton(Context context) {
        super(context);
    }
}
