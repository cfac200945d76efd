/*
 * Starts playback of one link for one media item through the given source when a dialog button is
 * clicked, then hides the dialog. All four values and the dialog are fixed at construction, while
 * the context comes from the owner's controller at click time.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import app.common.AppUtils;

import com.lordalix.data.local.entity.Media;

import sources.MediaSource2;

public final class DialogActionClickListener implements View.OnClickListener {
   public final FeaturedAdapterFactory.MediaPresenterView owner;
   public final String link;
   public final Media media;
   public final MediaSource2 source;
   public final Dialog dialog;

   public DialogActionClickListener(FeaturedAdapterFactory.MediaPresenterView owner, String link, Media media, MediaSource2 source, Dialog dialog) {
      this.owner = owner;
      this.link = link;
      this.media = media;
      this.source = source;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      AppUtils.startPlayer(owner.controller.context, this.link, this.media, this.source);
      this.dialog.hide();
   }
}
