package androidx.appcompat.widget;

import android.content.Context;
import android.widget.Toast;

import com.lordalix.data.local.entity.Media;

import app.cast.CastSessionState;

/**
 * The app's own outlined helpers (not an AppCompat class).
 */
public final class CastQueueUtils {
    /**
     * The item id of the queue item that stands offset places after position, before which a
     * "play next" item is inserted.
     */
    public static int itemIdAfter(int position, int offset, CastSessionState state) {
        return state.getItem(position + offset).getItemId();
    }

    /**
     * Shows the media's name after the given prefix as a toast of the given duration.
     */
    public static void toastMediaName(Media media, StringBuilder prefix, Context context, int duration) {
        Toast.makeText(context, prefix.append(media.getName()).toString(), duration).show();
    }
}
