/*
 * Both constructors start the button in the play look, as if paused; setPlaying switches its
 * activated state, icon and spoken label together.
 */
package com.lordalix.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** The play/pause button of the player controls: shows pause while playing, play otherwise. */
public class PlayStateImageButton extends ImageButton {
    public PlayStateImageButton(Context context) {
        super(context);
        setPlaying(this, false);
    }

    public PlayStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPlaying(this, false);
    }

    /**
     * Activated mirrors playing, so any state-list drawable keyed on the activated state follows
     * playback as well.
     */
    public static void setPlaying(PlayStateImageButton button, boolean playing) {
        button.setActivated(playing);
        button.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        button.setContentDescription(playing ? "Pause" : "Play");
    }
}
