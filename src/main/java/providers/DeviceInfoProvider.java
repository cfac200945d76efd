package providers;

/**
 * The object that MiscProviderFactory mode 0 binds for the main player; the player calls nothing
 * on it.
 */
public class DeviceInfoProvider {
}
