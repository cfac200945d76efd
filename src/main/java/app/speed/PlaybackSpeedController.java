package app.speed;

import com.google.android.exoplayer2.ExoPlayer;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

/**
 * The speed dialog's link to the playing screen: the player whose speed it sets and the activity
 * that shows the dialog and holds the speed label. The player activity fills both once its player
 * exists.
 */
public class PlaybackSpeedController {
    public ExoPlayer player;
    public EasyPlexMainPlayer activity;
}
