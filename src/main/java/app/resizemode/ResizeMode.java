package app.resizemode;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

/**
 * The ways the player's resize button fits the video into the screen, in the order the button
 * steps through them.
 */
public enum ResizeMode {
    FIT(AspectRatioFrameLayout.RESIZE_MODE_FIT, "Fit"),
    FILL(AspectRatioFrameLayout.RESIZE_MODE_FILL, "Fill"),
    ZOOM(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, "Zoom");

    public final int resizeMode;
    private final String description;

    ResizeMode(int resizeMode, String description) {
        this.resizeMode = resizeMode;
        this.description = description;
    }

    public ResizeMode nextMode() {
        ResizeMode[] modes = values();
        return modes[(ordinal() + 1) % modes.length];
    }

    public String getDescription() {
        return description;
    }
}
