package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.callbacks.DialogHelpers;
import app.model2.Episode;

/**
 * The app's own outlined helpers: showing a dialog with its close button, and telling whether a
 * saved resume belongs to an episode (its media id is the episode's id).
 */
public final class DialogAnimator {

    public static void showWithCloseButton(Dialog dialog, int selector, View closeButton, WindowManager.LayoutParams params) {
        DialogHelpers.showDialogWithDismissClick(dialog, selector, closeButton, params);
    }

    public static void showWithDismissClick(Dialog dialog, int selector, View closeButton, WindowManager.LayoutParams params) {
        DialogHelpers.showDialogWithDismissClick(dialog, selector, closeButton, params);
    }

    public static void bindCloseButton(Dialog dialog, int selector, View closeButton, WindowManager.LayoutParams params) {
        DialogHelpers.showDialogWithDismissClick(dialog, selector, closeButton, params);
    }

    public static boolean isSameEpisode(Episode episode, String mediaId) {
        return String.valueOf(episode.getId()).equals(mediaId);
    }

    public static boolean matches(Episode episode, String mediaId) {
        return isSameEpisode(episode, mediaId);
    }

    public static boolean matchesEpisode(Episode episode, String mediaId) {
        return isSameEpisode(episode, mediaId);
    }

    public static boolean matchesStream(Episode episode, String mediaId) {
        return isSameEpisode(episode, mediaId);
    }
}
