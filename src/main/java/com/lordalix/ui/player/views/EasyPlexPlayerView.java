package com.lordalix.ui.player.views;

import android.content.Context;
import android.widget.FrameLayout;

public class EasyPlexPlayerView extends FrameLayout {
    public EasyPlexPlayerView(Context context) {
        super(context);
    }
}
