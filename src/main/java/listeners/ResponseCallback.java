package listeners;

import errors.RequestException;

/**
 * Told on the main thread how a page request ended.
 */
public interface ResponseCallback {

    void onSuccess(String response);

    void onFailure(RequestException e);
}
