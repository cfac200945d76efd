package bridge;

/**
 * What the player view and the player activity hand out as their controller: the object that
 * holds the player's observable state for the controls layout. Callers cast it to
 * {@link app.player3.VideoPlayerController}, the one implementation.
 */
public interface PlayerViewModelProvider {
}
