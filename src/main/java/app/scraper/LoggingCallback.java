package app.scraper;

import android.annotation.SuppressLint;

import listeners.ResponseCallback;
import logging.Logger2;
import errors.RequestException;

/**
 * Logs replies and errors at debug level and never notifies any listener.
 */
public class LoggingCallback implements ResponseCallback {
    @Override
    @SuppressLint("TimberArgCount")
    public void onSuccess(String response) {

        Logger2.tree.d("Response : %s", response);

    }

    @Override
    public void onFailure(RequestException e) {

        Logger2.tree.d("Error : %s", e.getMessage());
    }
}
