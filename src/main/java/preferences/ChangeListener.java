package preferences;

/**
 * Hears that a download's info could not be read.
 */
public interface ChangeListener {
    void onError();
}
