package zf;

/**
 * The cast queue's list, as a queue row's click (MainClickListener) reads it: the listener that the
 * queue screen registered for its rows. The first commit holds no queue screen that fills it, so
 * a click there does nothing.
 */
public class QueueListAdapter {
    public ItemClickListener itemClickListener;

    /** The queue screen's handler of a row's views. */
    public interface ItemClickListener {
    }
}
