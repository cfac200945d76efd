/*
 * Handles a tap on one quality entry in a stream dialog: it starts playback of that entry's URL
 * and then closes the dialog. Each constructor fixes `mode`, and `mode` decides how `onClick`
 * treats `owner`. Mode 0 launches through `AppUtils.startStream` with the details fragment's
 * context and settings repository. Mode 1 hands the URL and the chosen video's header to
 * `HistoryWatcher.CastAdHolder.playStream`.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.common.AppUtils;
import app.playback.HistoryWatcher;
import app.playback.MediaAdapter.CastAdHolder.MediaActionsDialogHandler;

import com.lordalix.data.local.entity.Media;

import java.util.ArrayList;

import repository.MediaRepository;
import quality.QualityOption;
import sources.MediaSource2;

public final class ChoiceClickListener implements View.OnClickListener {

    // 0: owner is a MediaDetailsStreamHandler, 1: owner is a MediaActionsDialogHandler
    public final int mode;
    /**
     * Typed as `Object` because it holds either handler kind. Each constructor pairs its handler
     * type with a matching `mode`, so the cast in `onClick` agrees with what was stored.
     */
    public final Object owner;
    public final ArrayList items;
    /**
     * Position of the tapped entry in `items`. It must be in range, and that entry must be a
     * `QualityOption`, because `onClick` casts it.
     */
    public final int index;
    public final Media media;
    /**
     * Position in `media.getVideos()` of the source whose header mode 1 sends with the URL.
     */
    public final int videoIndex;
    public final Dialog dialog;


    public ChoiceClickListener(MediaDetailsController.MediaDetailsStreamHandler handler, ArrayList items, int index, Media media, int videoIndex, Dialog dialog) {

        this.mode = 0;
        this.owner = handler;
        this.items = items;
        this.index = index;
        this.media = media;
        this.videoIndex = videoIndex;
        this.dialog = dialog;
    }


    public ChoiceClickListener(MediaActionsDialogHandler handler, Media media, ArrayList items, int index, int videoIndex, Dialog dialog) {

        this.mode = 1;
        this.owner = handler;
        this.media = media;
        this.items = items;
        this.index = index;
        this.videoIndex = videoIndex;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {

        switch (this.mode) {
            case 0: {

                MediaDetailsController.MediaDetailsStreamHandler handler = (MediaDetailsController.MediaDetailsStreamHandler) this.owner;

                Context ctx = handler.owner.detailsFragment.context;

                String url = ((QualityOption) this.items.get(this.index)).url;

                MediaRepository repo = handler.owner.detailsFragment.settingsManager;

                MediaSource2 mediaSrc = (MediaSource2) this.media.getVideos().get(this.videoIndex);

                AppUtils.startStream(ctx, url, this.media, repo);

                // dismiss() removes the dialog window rather than just hiding it.
                this.dialog.dismiss();

                return;
            }
            default: {

                MediaActionsDialogHandler handler = (MediaActionsDialogHandler) this.owner;

                // The URL comes from the tapped quality, and the header comes from the
                // `MediaSource2` at `videoIndex`, so both must refer to the same source.
                HistoryWatcher.CastAdHolder.playStream(handler.owner, this.media,
                        ((QualityOption) this.items.get(this.index)).url,
                        ((MediaSource2) this.media.getVideos().get(this.videoIndex)).getHeader());

                // Mode 1 only hides the dialog, unlike the `dismiss()` in mode 0.
                this.dialog.hide();

                return;
            }
        }
    }
}
