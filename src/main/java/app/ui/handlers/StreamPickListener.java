/*
 * Click listener for one quality entry in a stream dialog. It starts the stream for the chosen URL
 * with the `Media` and `MediaSource2` given at construction, then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.common.AppUtils;

import com.lordalix.data.local.entity.Media;

import java.util.ArrayList;

import repository.MediaRepository;
import sources.MediaSource2;

public final class StreamPickListener implements View.OnClickListener {

    public final MediaDetailsController.MediaDetailsStreamHandler holder;
    public final java.util.ArrayList items;
    public final int index;
    public final Media media;
    public final sources.MediaSource2 stream;
    public final Dialog dialog;


    public StreamPickListener(MediaDetailsController.MediaDetailsStreamHandler handler,
                              ArrayList items,
                              int index,
                              Media media,
                              MediaSource2 stream,
                              Dialog dialog) {

        this.holder = handler;
        this.items = items;
        this.index = index;
        this.media = media;
        this.stream = stream;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {

        Context ctx = this.holder.owner.detailsFragment.context;

        // `index` must be a valid position in `items`, and that entry must be a `QualityOption`,
        // or the cast throws.
        String url = ((quality.QualityOption)this.items.get(this.index)).url;

        MediaRepository repo = this.holder.owner.detailsFragment.settingsManager;

        MediaSource2 mediaSource = this.stream;

        // The stored source object goes straight to `AppUtils.startSourceStream`, instead of being
        // looked up by index in the media's video list as `ChoiceClickListener` does.
        AppUtils.startSourceStream(ctx, url, this.media, mediaSource);

        this.dialog.hide();
    }
}
