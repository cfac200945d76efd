package app.ui.callbacks;

import android.view.View;

import com.lordalix.ui.streaming.StreamingetailsActivity;

/**
 * The play button of the live stream screen (kind 4, the only one): plays the stream that the
 * screen shows, through the screen's ad and subscription gate. title and id name that stream.
 */
public final class StreamClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object title;
    public final Object id;

    public StreamClickListener(Object target, Object title, Object id, int kind) {
        this.kind = kind;
        this.target = target;
        this.title = title;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        StreamingetailsActivity activity = (StreamingetailsActivity) target;
        activity.handlePlayRequest(activity.media);
    }
}
