package dialogcallbacks;

import androidx.fragment.app.DialogFragment;

import downloads.GenreObserverFactory;

/**
 * Ties the user-agent list to the dialog that shows it.
 */
public class DownloadDialogCallback implements GenreObserverFactory.Listener {
    public final DialogFragment dialog;

    public DownloadDialogCallback(DialogFragment dialog) {
        this.dialog = dialog;
    }
}
