package player.ads;

/**
 * The screen that plays what the player's lists pick: the adapters of servers, qualities,
 * episodes, links and channels keep it and hand the chosen item back to it. The main player
 * activity is the one host.
 */
public interface PlayerHost {
}
