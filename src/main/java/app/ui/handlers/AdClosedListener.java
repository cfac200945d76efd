/*
 * Resumes navigation once an ad is closed. The listener keeps the details controller, a content
 * type string and the media item, and onAdClosed passes the item to the controller's opener for
 * that type.
 */
package app.ui.handlers;

import androidx.appcompat.widget.ViewModelKeyUtils;

import com.appnext.core.callbacks.OnAdClosed;
import com.lordalix.data.local.entity.Media;

public final class AdClosedListener implements OnAdClosed {

    public final DetailsFragment.MediaDetailsController owner;
    public final String type;
    public final Media media;

    public AdClosedListener(DetailsFragment.MediaDetailsController owner, String type, Media media) {
        this.owner = owner;
        this.type = type;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        final DetailsFragment.MediaDetailsController holder = owner;
        final String from = type;
        final Media mMedia = media;
        // The type must be one of the four strings below; any other value throws
        // IllegalStateException, and a null type fails with NullPointerException at the switch
        // itself.
        switch (from) {
            case "streaming":
                holder.openStreaming(mMedia);
                break;
            case "anime":
                holder.openAnime(mMedia);
                break;
            case "movie":
                holder.openMovie(mMedia);
                break;
            case "serie":
                holder.openSerie(mMedia);
                break;
            default:
                throw new IllegalStateException(ViewModelKeyUtils.concat("Unexpected value: ", from));
        }
    }
}
