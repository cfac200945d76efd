package ui.downloads;

import android.content.DialogInterface;

import java.util.ArrayList;

import dialogs.AlertDialogHelper;
import quality.QualityOption;

/**
 * A pick in the quality dialog that a resolved link's callback shows: the chosen quality goes back
 * to that callback as the one quality found, so it plays the way the callback plays a single
 * result (a title of the player's list, or a source with the player's current item).
 */
public final class DownloadQualityListener implements DialogInterface.OnClickListener {
    public final AlertDialogHelper.ActivityHolder callback;
    public final ArrayList<QualityOption> qualities;

    /** The form of a title's qualities: the title rides on the callback, kind is 1. */
    public DownloadQualityListener(AlertDialogHelper.ActivityHolder callback, Object media, ArrayList<QualityOption> qualities, int kind) {
        this.callback = callback;
        this.qualities = qualities;
    }

    /** The form of an episode's qualities: the episode, its index and its link ride on the callback. */
    public DownloadQualityListener(AlertDialogHelper.ActivityHolder callback, Object episode, ArrayList<QualityOption> qualities, int index, int position) {
        this.callback = callback;
        this.qualities = qualities;
    }

    /** The form of a source's qualities: the source rides on the callback. */
    public DownloadQualityListener(AlertDialogHelper.ActivityHolder callback, ArrayList<QualityOption> qualities, Object source) {
        this.callback = callback;
        this.qualities = qualities;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ArrayList<QualityOption> chosen = new ArrayList<>();
        chosen.add(qualities.get(which));
        callback.showSources(chosen, false);
    }
}
