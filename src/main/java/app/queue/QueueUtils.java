package app.queue;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/**
 * Builds the queue that a detached cast queue is loaded again with.
 */
public final class QueueUtils {

    private QueueUtils() {
    }

    /** The items (as new items, without their old ids) followed by the new item. */
    public static MediaQueueItem[] appendToQueue(List<MediaQueueItem> items, MediaQueueItem item) {
        int size = items == null ? 0 : items.size();
        MediaQueueItem[] queue = new MediaQueueItem[size + 1];
        for (int i = 0; i < size; i++) {
            queue[i] = new MediaQueueItem.Builder(items.get(i)).clearItemId().build();
        }
        queue[size] = item;
        return queue;
    }
}
