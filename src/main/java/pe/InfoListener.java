package pe;

/**
 * Hears that a download's info could not be read.
 */
public interface InfoListener {
    void onError();
}
