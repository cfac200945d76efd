package adtracking;

import adflow.AdEvent;
import adflow.AdState;
import adstates.AdDisplayState;
import adstates.AdRequestState;

/**
 * The player's mid-roll cue points: at a request cue the controller asks for an ad for the show
 * cue point at cueIndex, at a show cue it shows it. The progress ticker of the player controller
 * drives it; a player with no cue points never leaves the idle state.
 */
public class AdCueTracker {
    /** How close (in ms) the position must be to a cue point to count as at it. */
    public static final long CUE_WINDOW_MS = 1000L;

    public final AdController adController = new AdController();
    public long[] requestCuePoints = new long[0];
    public long[] showCuePoints = new long[0];
    public int cueIndex = -1;
    public boolean requestArmed = true;
    public boolean showArmed = true;

    public boolean isNearCuePoint(long[] cuePoints, long position) {
        for (long cue : cuePoints) {
            if (Math.abs(position - cue) <= CUE_WINDOW_MS) {
                return true;
            }
        }
        return false;
    }

    /** Moves between idle, requesting and displaying as the tracker's events arrive. */
    public static class AdController {
        public AdState state = new AdState();
        public long cuePosition;

        public void setCuePosition(long cuePosition) {
            this.cuePosition = cuePosition;
        }

        public void sendEvent(AdEvent event) {
            switch (event) {
                case MAKE_AD_CALL:
                    state = new AdRequestState(cuePosition);
                    break;
                case SHOW_ADS:
                    // An ad is shown only when one was requested; the display then ends at once,
                    // since no in-stream ad network plays inside this player.
                    if (state instanceof AdRequestState) {
                        state = new AdDisplayState();
                    }
                    state = new AdState();
                    break;
            }
        }
    }
}
