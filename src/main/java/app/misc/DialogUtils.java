/*
 * Stateless helpers for building strings and showing dialogs; both show methods call show() before
 * they set the window attributes.
 */
package app.misc;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.lordalix.data.model.episode.LatestEpisodes;

import app.ui.callbacks.DismissClickListener3;

public final class DialogUtils {
    /**
     * Computes a*b + c + d with int wraparound on overflow, e.g. 3, 4, 1, 2 gives 15.
     */
    public static int multiplyAndSum(int a, int b, int c, int d) {
        return a * b + c + d;
    }

    public static String concatWithCapacity(int capacity, String part1, String part2, String part3, String part4) {
        return new StringBuilder(capacity).append(part1).append(part2).append(part3).append(part4).toString();
    }

    /**
     * Appends to whatever the caller's builder already holds; on an empty builder, name "Show",
     * separator " S", season 1, info "E" and episode 2 give "Show S1E2".
     */
    public static String appendEpisodeInfo(LatestEpisodes episode, StringBuilder builder, String separator, String additionalInfo) {
        builder.append(episode.getName());
        builder.append(separator);
        builder.append(episode.getSeasonNumber());
        builder.append(additionalInfo);
        builder.append(episode.getEpisodeNumber());
        return builder.toString();
    }

    public static String concatFour(String part1, String part2, String part3, String part4) {
        return part1 + part2 + part3 + part4;
    }

    /**
     * StringBuilder appends a null localized message as the text null.
     */
    public static String appendErrorMessage(Throwable throwable, StringBuilder builder) {
        builder.append(throwable.getLocalizedMessage());
        return builder.toString();
    }

    public static void showDialogWithClick(Dialog dialog, int id, View closeButton, WindowManager.LayoutParams params) {
        // Clicking the close button runs a DismissClickListener3 built with the dialog and the id.
        closeButton.setOnClickListener(new DismissClickListener3(dialog, id));
        dialog.show();
        // The window's layout params are replaced only after show(), the same order showDialog
        // below uses.
        dialog.getWindow().setAttributes(params);
    }

    public static void showDialog(Dialog dialog, WindowManager.LayoutParams params) {
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
