/*
 * Builds two lookup tables, filled once in the static initializer, that take a PlayerState ordinal
 * to a small case number.
 */
package app.player2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

// Maps each player state to the case number used when switching over it.
public final class PlayerStateMap {
    /**
     * Sized to the whole enum, but only ENDED, PAUSED, PLAYING and UNSTARTED get 1 to 4; every
     * other state reads 0.
     */
    public static final int[] PLAYBACK_CASES = new int[PlayerState.values().length];
    public static final int[] STATE_CASES;

    static {
        PlayerState ended = PlayerState.ENDED;
        PLAYBACK_CASES[ended.ordinal()] = 1;
        PlayerState paused = PlayerState.PAUSED;
        PLAYBACK_CASES[paused.ordinal()] = 2;
        PlayerState playing = PlayerState.PLAYING;
        PLAYBACK_CASES[playing.ordinal()] = 3;
        PlayerState unstarted = PlayerState.UNSTARTED;
        PLAYBACK_CASES[unstarted.ordinal()] = 4;
        // Numbered differently from PLAYBACK_CASES (PLAYING is 1 here but 3 there), so the two
        // tables are not interchangeable; unlisted states read 0.
        STATE_CASES = new int[PlayerState.values().length];
        STATE_CASES[playing.ordinal()] = 1;
        STATE_CASES[paused.ordinal()] = 2;
        STATE_CASES[PlayerState.VIDEO_CUED.ordinal()] = 3;
        STATE_CASES[PlayerState.BUFFERING.ordinal()] = 4;
        STATE_CASES[unstarted.ordinal()] = 5;
        STATE_CASES[PlayerState.UNKNOWN.ordinal()] = 6;
        STATE_CASES[ended.ordinal()] = 7;
    }
}
