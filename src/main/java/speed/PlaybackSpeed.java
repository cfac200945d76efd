package speed;

import android.content.Context;

/**
 * The playback speeds that the player's speed dialog offers, slowest first, with the label each
 * row shows ("1x" is normal speed).
 */
public enum PlaybackSpeed {
    QUARTER(0.25f),
    HALF(0.5f),
    THREE_QUARTERS(0.75f),
    NORMAL(1f),
    ONE_AND_QUARTER(1.25f),
    ONE_AND_HALF(1.5f),
    ONE_AND_THREE_QUARTERS(1.75f),
    DOUBLE(2f);

    private final float speedValue;

    PlaybackSpeed(float speedValue) {
        this.speedValue = speedValue;
    }

    public static PlaybackSpeed[] getAllPlaybackSpeedEnums() {
        return values();
    }

    /** The row of {@code speed}; a speed that no row has selects normal speed. */
    public static int getPlaybackSpeedPositionBySpeedValue(float speed) {
        for (PlaybackSpeed value : values()) {
            if (value.speedValue == speed) {
                return value.ordinal();
            }
        }
        return NORMAL.ordinal();
    }

    public float getSpeedValue() {
        return speedValue;
    }

    public String getText(Context context) {
        String number = speedValue == (int) speedValue ? String.valueOf((int) speedValue) : String.valueOf(speedValue);
        return number + "x";
    }
}
