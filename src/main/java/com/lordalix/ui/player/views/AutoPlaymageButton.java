package com.lordalix.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** The autoplay button of the player controls: full strength while the next item plays on its own. */
public class AutoPlaymageButton extends ImageButton {
    public AutoPlaymageButton(Context context) {
        super(context);
    }

    public AutoPlaymageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setAutoPlay(AutoPlaymageButton button, boolean autoPlay) {
        button.setActivated(autoPlay);
        button.setImageAlpha(autoPlay ? 255 : 110);
        button.setContentDescription(autoPlay ? "Autoplay on" : "Autoplay off");
    }
}
