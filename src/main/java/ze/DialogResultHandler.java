package ze;

import android.content.Intent;

/**
 * A screen that takes the result of a dialog it showed: an intent whose action tells what happened,
 * and how the dialog was left.
 */
public interface DialogResultHandler {
    enum DialogResult {
        OK,
        CANCELED,
        BACK
    }

    void onDialogResult(Intent data, DialogResult result);

    default void sendResult(Intent data, DialogResult result) {
        onDialogResult(data, result);
    }

    default void deliverResult(Intent data, DialogResult result) {
        onDialogResult(data, result);
    }
}
