/*
 * Callback that ignores a successful reply and reports only request failures to the listener,
 * through onError.
 */
package app.scraper;

import listeners.ResponseCallback;
import dialogs.AlertDialogHelper;
import errors.RequestException;

public class EmptyCallback implements ResponseCallback {

    public final AlertDialogHelper.ActivityHolder listener;

    public EmptyCallback(AlertDialogHelper.ActivityHolder listener) {

        this.listener = listener;
    }

    @Override
    public void onFailure(RequestException e) {

        listener.onError();
    }

    /**
     * Left empty: a successful fetch sends nothing to the listener.
     */
    @Override
    public void onSuccess(String response) {

    }
}
