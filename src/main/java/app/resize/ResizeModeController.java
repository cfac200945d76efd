package app.resize;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import app.resizemode.ResizeMode;

/** Applies the player's resize mode to the frame that holds the video. */
public class ResizeModeController {
    public final AspectRatioFrameLayout contentFrame;
    public ResizeMode currentMode = ResizeMode.FIT;

    public ResizeModeController(AspectRatioFrameLayout contentFrame) {
        this.contentFrame = contentFrame;
    }

    public void applyMode(ResizeMode mode) {
        contentFrame.setResizeMode(mode.resizeMode);
    }
}
