package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import app.common.AppUtils;
import app.model2.Episode;
import app.model2.VideoLink;
import sources.MediaSource2;
import app.ui.handlers.FeaturedAdapterFactory;

import com.lordalix.data.local.entity.Media;

/**
 * One listener for two kinds of dialog button. The constructor used fixes kind, and kind decides
 * how the untyped fields are cast back.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;

    public final Object owner;

    public final Object item;
    public final String link;

    public final Object extra;
    public final Dialog dialog;

    /**
     * Kind 0: item is an Episode and extra is the Stream2 passed on to startStream.
     */
    public DialogActionClickListener(SettingsDialogHelper forTv, Episode episode, String selectLink, VideoLink watchedItem, Dialog dialog2) {
        this.kind = 0;
        this.owner = forTv;
        this.item = episode;
        this.link = selectLink;
        this.extra = watchedItem;
        this.dialog = dialog2;
    }

    /**
     * Kind 1: extra holds the MediaSource2, but onClick never reads it.
     */
    public DialogActionClickListener(FeaturedAdapterFactory.MediaPresenterView mediaPresenterView, String demoLocalMovie2, Media data, MediaSource2 source, Dialog dialog2) {
        this.kind = 1;
        this.owner = mediaPresenterView;
        this.link = demoLocalMovie2;
        this.item = data;
        this.extra = source;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SettingsDialogHelper forTv = (SettingsDialogHelper) this.owner;
                Episode episode = (Episode) this.item;
                String selectLink = this.link;
                VideoLink watchedItem = (VideoLink) this.extra;
                Dialog dialog2 = this.dialog;
                forTv.startStream(episode, selectLink, watchedItem);
                // Kind 0 dismisses the dialog. Kind 1 only hides it, so that dialog object can
                // still be shown again.
                dialog2.dismiss();
                return;
            // Reached by kind 1 and by any kind other than 0.
            default:
                FeaturedAdapterFactory.MediaPresenterView mediaPresenterView = (FeaturedAdapterFactory.MediaPresenterView) this.owner;
                String demoLocalMovie2 = this.link;
                Media data = (Media) this.item;
                Dialog dialog3 = this.dialog;
                AppUtils.launchMedia(mediaPresenterView.this$0.context, demoLocalMovie2, data, mediaPresenterView.this$0.settingsManager);
                dialog3.hide();
                return;
        }
    }
}
