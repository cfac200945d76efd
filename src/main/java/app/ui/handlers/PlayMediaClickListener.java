/*
 * Starts playback when a link or quality option in a dialog is clicked, with kind deciding how the
 * stored references are read. Kind 0 builds a MediaItem2 for a streaming title and launches the
 * in-app player directly. Kinds 1 and 2 pass a chosen quality URL, with an episode response and
 * history entry, to DetailsCatalog's resolve. Every branch then hides the dialog. The second
 * constructor fixes kind 2 and takes the same values as typed parameters.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.Objects;

import app.data.MediaItem2;
import responses.CommentsResponse;
import app.playback2.DetailsCatalog;
import app.playback2.ResolvedQualityCallback;
import app.playback2.UrlQualityCallback;
import quality.QualityOption;
import sources.MediaSource2;

public final class PlayMediaClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * first, second, third and extra are untyped and cast per kind. first is a controller or
     * quality callback, second the media or response, third a URL string or History, and extra a
     * MediaSource2 or quality list.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * In kinds 0 and 1, index is the link position passed on; in kind 2 it selects the quality
     * option, and 0 is passed as the position.
     */
    public final int index;
    public final Object extra;
    public final Dialog dialog;

    public PlayMediaClickListener(Object first, Object second, Object third,
                                  int index, Object extra, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MediaDetails.MediaDetailsController controller = (MediaDetails.MediaDetailsController) this.first;
                Media media = (Media) this.second;
                // In kind 0 the third value is the URL to play; it goes into the item right after
                // the name.
                String quality = (String) this.third;
                int position = this.index;
                MediaSource2 source = (MediaSource2) this.extra;
                Dialog dialog = this.dialog;

                // requireNonNull guards only the controller; a null media or source still throws
                // when it is read below.
                Objects.requireNonNull(controller);
                String poster = media.getPosterPath();
                String name = media.getName();

                Intent intent = new Intent(controller.fragment.context, EasyPlexMainPlayer.class);
                // The last three values come from the source (player type, external id, episode
                // id), and the position is passed through unchanged.
                MediaItem2 item = MediaItem2.create(
                        media.getId(), null, null, "streaming",
                        name, quality, poster, null, null, null,
                        null, null, null, null, null, null,
                        null, position, null, null, null,
                        0, 0, null, null, 0.0f,
                        source.getPlayerType(), source.getExternalId(), source.getEpisodeId()
                );
                intent.putExtra("easyplex_media_key", item);
                intent.putExtra("movie", media);
                controller.fragment.context.startActivity(intent);
                dialog.hide();
                break;
            }
            case 1: {
                ResolvedQualityCallback callback = (ResolvedQualityCallback) this.first;
                // Kind 1 always plays the first quality option, so an empty list throws; index is
                // passed through as the position.
                DetailsCatalog.DetailsCatalogEntry.resolve(
                        callback.owner.catalog,
                        (CommentsResponse) this.second,
                        (History) this.third,
                        this.index,
                        ((ArrayList<QualityOption>) this.extra).get(0).url
                );
                dialog.hide();
                break;
            }
            default: {
                UrlQualityCallback callback = (UrlQualityCallback) this.first;
                // Kind 2 plays the option at index and passes 0 as the position; for example,
                // index 2 picks the third quality.
                DetailsCatalog.DetailsCatalogEntry.resolve(
                        callback.owner.catalog,
                        (CommentsResponse) this.second,
                        (History) this.third,
                        0,
                        ((ArrayList<QualityOption>) this.extra).get(this.index).url
                );
                dialog.hide();
                break;
            }
        }
    }

    /**
     * Unlike the main constructor, this one takes the quality list before the index, and kind is
     * fixed at 2.
     */
    public PlayMediaClickListener(UrlQualityCallback first, CommentsResponse second, History third,
                                  ArrayList extra, int index, Dialog dialog) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extra = extra;
        this.index = index;
        this.dialog = dialog;
    }
}
