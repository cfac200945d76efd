/*
 * One click handler serves two dialogs, and the kind set by the constructor picks the branch. Kind
 * 0 hands an episode, link and video link to a settings helper to start a stream and then
 * dismisses the dialog. Kind 1 launches media through AppUtils with the presenter's context and
 * settings and then hides the dialog. The owner, item and extra fields are untyped and are cast
 * back in onClick, so each constructor fixes which types they hold.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import app.common.AppUtils;
import app.model2.Episode;
import app.model2.VideoLink;
import sources.MediaSource2;
import app.ui.handlers.FeaturedAdapterFactory;

import com.lordalix.data.local.entity.Media;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Either 0 or 1, set only by the constructors. It decides how onClick casts the Object fields.
     */
    public final int kind;

    public final Object owner;

    public final Object item;
    public final String link;

    public final Object extra;
    public final Dialog dialog;

    public DialogActionClickListener(SettingsDialogHelper settingsHelper, Episode episode, String link, VideoLink videoLink, Dialog dialog) {
        this.kind = 0;
        this.owner = settingsHelper;
        this.item = episode;
        this.link = link;
        this.extra = videoLink;
        this.dialog = dialog;
    }

    public DialogActionClickListener(FeaturedAdapterFactory.MediaPresenterView mediaPresenterView, String link, Media media, MediaSource2 source, Dialog dialog) {
        this.kind = 1;
        this.owner = mediaPresenterView;
        this.link = link;
        this.item = media;
        this.extra = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SettingsDialogHelper settingsHelper = (SettingsDialogHelper) this.owner;
                Episode episode = (Episode) this.item;
                VideoLink videoLink = (VideoLink) this.extra;
                settingsHelper.startStream(episode, this.link, videoLink);
                this.dialog.dismiss();
                return;
            // Any kind other than 0 lands here, which matches only what the second constructor
            // stores.
            default:
                FeaturedAdapterFactory.MediaPresenterView mediaPresenterView = (FeaturedAdapterFactory.MediaPresenterView) this.owner;
                Media media = (Media) this.item;
                AppUtils.launchMedia(mediaPresenterView.this$0.context, this.link, media, mediaPresenterView.this$0.settingsManager);
                // Hides rather than dismisses, so the dialog stays attached and can be shown
                // again, unlike case 0.
                this.dialog.hide();
                return;
        }
    }
}
