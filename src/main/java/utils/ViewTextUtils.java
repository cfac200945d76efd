package utils;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.widget.TextView;

import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

/**
 * Status and text helpers of the download manager.
 */
public final class ViewTextUtils {
    private ViewTextUtils() {
    }

    /** Finished, well or badly: nothing more will happen to the download by itself. */
    public static boolean isStatusFinished(int statusCode) {
        return statusCode >= DownloadInfo.STATUS_SUCCESS;
    }

    /** Belongs in the finished list: done, or failed. */
    public static boolean isCompleted(int statusCode) {
        return isStatusFinished(statusCode);
    }

    public static boolean hasText(String text) {
        return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim());
    }

    /** Shows format with the size in readable units, or with "?" while the size is unknown. */
    public static void setFormattedSize(TextView view, long size, String format) {
        String value = size < 0 ? "?" : Formatter.formatFileSize(view.getContext(), size);
        view.setText(String.format(format, value));
    }
}
