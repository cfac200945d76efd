/*
 * One click handler shared by three dialogs, with type choosing how the untyped owner and value
 * are cast. Type 0 treats owner as a CastAdHolder and value as a link string, and streams it in
 * VLC. Type 1 treats owner as a MediaActionsDialogHandler and value as a list of QualityOption,
 * and streams the first option's url with the source. Type 2, set by the StreamingetailsActivity
 * constructor, hands the link to the activity's playStream. Each branch hides the dialog last.
 */
package app.playback;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import repository.MediaRepository;
import quality.QualityOption;
import sources.MediaSource2;
import app.common.AppUtils;

import java.util.ArrayList;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Its class must match type. A mismatch throws ClassCastException at the cast in onClick.
     */
    public final Object owner;
    public final Media media;
    /**
     * A link string for types 0 and 2, or an ArrayList of QualityOption for type 1.
     */
    public final Object value;
    public final MediaSource2 source;
    public final Dialog dialog;

    public MultiActionClickListener(Object owner, Object value, Media media, MediaSource2 source, Dialog dialog, int type) {
        this.type = type;
        this.owner = owner;
        this.value = value;
        this.media = media;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    MediaAdapter.CastAdHolder holder = (MediaAdapter.CastAdHolder) owner;
                    String link = (String) value;
                    Media media = this.media;
                    Dialog dialog = this.dialog;
                    MediaAdapter adapter = holder.watcher;
                    // VLC gets the captured link with the media and the adapter's repository. No
                    // list lookup happens here.
                    AppUtils.streamFromVlc(adapter.context, link, media, adapter.mediaRepository);
                    dialog.hide();
                    return;
                }
            case 1:
                {
                    MediaAdapter.CastAdHolder.MediaActionsDialogHandler handler = (MediaAdapter.CastAdHolder.MediaActionsDialogHandler) owner;
                    ArrayList options = (ArrayList) value;
                    Media media = this.media;
                    MediaSource2 source = this.source;
                    Dialog dialog = this.dialog;
                    Context context = handler.holder.watcher.context;
                    // Always index 0: of three quality options, the first one's url plays, and an
                    // empty list makes get throw. ServerItemClickListener is the variant that
                    // takes a chosen index.
                    String url = ((QualityOption) options.get(0)).url;
                    MediaRepository repository = handler.holder.watcher.mediaRepository;
                    AppUtils.streamFromResolvedLink(context, url, media, source);
                    dialog.hide();
                    return;
                }
            default:
                {
                    // Any type other than 0 or 1 lands here, and this branch requires owner to be
                    // a StreamingetailsActivity and value a String.
                    StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                    Media media = this.media;
                    String link = (String) value;
                    MediaSource2 source = this.source;
                    Dialog dialog = this.dialog;
                    activity.playStream(media, link, source);
                    dialog.hide();
                    return;
                }
        }
    }

    public MultiActionClickListener(StreamingetailsActivity activity, Media media, String link, MediaSource2 source, Dialog dialog) {
        // Fixed to 2 so that onClick reaches the default branch, which expects exactly the
        // activity and link stored here.
        type = 2;
        this.owner = activity;
        this.media = media;
        this.value = link;
        this.source = source;
        this.dialog = dialog;
    }
}
