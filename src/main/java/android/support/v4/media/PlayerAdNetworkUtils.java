package android.support.v4.media;

import repository.MediaRepository;

/**
 * The app's own outlined helpers (not a support-library class).
 */
public final class PlayerAdNetworkUtils {
    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * Whether the player's ad network in the settings is the named one.
     */
    public static boolean isPlayerAdNetwork(MediaRepository settings, String network) {
        return network.equals(settings.getSettings().getDefaultNetworkPlayer());
    }
}
