package com.lordalix.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** The subtitles button of the player controls: full strength while subtitles show, dimmed when off. */
public class SubstitleImageButton extends ImageButton {
    public SubstitleImageButton(Context context) {
        super(context);
    }

    public SubstitleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setSubtitlesEnabled(SubstitleImageButton button, boolean enabled) {
        button.setActivated(enabled);
        button.setImageAlpha(enabled ? 255 : 110);
        button.setContentDescription(enabled ? "Subtitles on" : "Subtitles off");
    }
}
