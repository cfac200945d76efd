/*
 * Callback that only writes the response body, or the failure's message, to the debug log and
 * notifies no listener.
 */
package app.scraper;

import android.annotation.SuppressLint;

import listeners.ResponseCallback;
import timber.log.Timber;
import errors.RequestException;

public class LoggingCallback implements ResponseCallback {
    @Override
    @SuppressLint("TimberArgCount")
    public void onSuccess(String response) {

        Timber.d("Response : %s", response);

    }

    @Override
    public void onFailure(RequestException e) {

        Timber.d("Error : %s", e.getMessage());
    }
}
