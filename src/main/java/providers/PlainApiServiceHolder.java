package providers;

/**
 * The object that ApiServiceProviderFactory binds in modes other than 0 for the main player; the
 * player calls nothing on it.
 */
public class PlainApiServiceHolder {
}
