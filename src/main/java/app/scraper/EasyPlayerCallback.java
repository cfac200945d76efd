/*
 * Hands a link-resolving request's answer on: a successful body goes to
 * SourceResolver.parseSources with the waiting listener, and a failed request calls the listener's
 * onError.
 */
package app.scraper;

import dialogs.AlertDialogHelper;
import errors.RequestException;
import listeners.ResponseCallback;

/**
 * Reads the player's JSON "sources" list (file and label per quality).
 */
public class EasyPlayerCallback implements ResponseCallback {

    public final String url;
    public final AlertDialogHelper.ActivityHolder listener;

    public EasyPlayerCallback(String url, AlertDialogHelper.ActivityHolder listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        SourceResolver.parseSources(response, listener);
    }

    @Override
    public void onFailure(RequestException e) {
        // The RequestException is not passed on, so the listener only learns that resolving
        // failed.
        listener.onError();
    }
}
