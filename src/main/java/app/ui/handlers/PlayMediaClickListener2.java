/*
 * Holds everything needed to play one stream chosen from a dialog. On click it builds a
 * MediaItem2, stores it on the controller as playerMedia, starts the player activity with that
 * item and the Media, then hides the dialog. The id, premium flag, external id and name are read
 * from the Media at click time, as is the controller's playerOption. The other values were fixed
 * when the listener was built.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import app.data.MediaItem2;

public final class PlayMediaClickListener2 implements View.OnClickListener {
   public final FeaturedAdapterFactory.MediaPresenterView owner;
   public final Media media;
   public final String server;
   public final String name;
   public final String link;
   public final String imagePath;
   public final Integer episodeId;
   public final String seasonId;
   public final String episodeNumber;
   public final String seasonNumber;
   public final String episodeName;
   public final String seasonName;
   public final String subtitleUrl;
   public final int position;
   public final String linkType;
   public final Integer hls;
   public final Integer embed;
   public final float rating;
   public final String extraName;
   public final String extraValue;
   public final int extraType;
   public final Dialog dialog;

   // The label argument is accepted but not stored.
   public PlayMediaClickListener2(FeaturedAdapterFactory.MediaPresenterView owner, Media media, String server, String label, String name, String link, String imagePath, Integer episodeId, String seasonId, String episodeNumber, String seasonNumber, String episodeName, String seasonName, String subtitleUrl, int position, String linkType, Integer hls, Integer embed, float rating, String extraName, String extraValue, int extraType, Dialog dialog) {
      this.owner = owner;
      this.media = media;
      this.server = server;
      this.name = name;
      this.link = link;
      this.imagePath = imagePath;
      this.episodeId = episodeId;
      this.seasonId = seasonId;
      this.episodeNumber = episodeNumber;
      this.seasonNumber = seasonNumber;
      this.episodeName = episodeName;
      this.seasonName = seasonName;
      this.subtitleUrl = subtitleUrl;
      this.position = position;
      this.linkType = linkType;
      this.hls = hls;
      this.embed = embed;
      this.rating = rating;
      this.extraName = extraName;
      this.extraValue = extraValue;
      this.extraType = extraType;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // The null slots and the literal "1" are fixed whatever the input. The listener's fields
      // fill the remaining slots in create's parameter order, so swapping two arguments of the
      // same type would mix values without a compile error.
      owner.controller.playerMedia = MediaItem2.create(media.getId(), null, server, "1", name, link, imagePath, null, episodeId, seasonId, episodeNumber, seasonNumber, episodeName, seasonName, null, subtitleUrl, media.getPremium(), position, null, media.getExternalId(),
            linkType, hls, embed, owner.controller.playerOption, media.getName(), rating, extraName, extraValue, extraType);
      Intent intent = new Intent(owner.controller.context, EasyPlexMainPlayer.class);
      // The built item and the Media travel as two separate extras. playerMedia also stays set on
      // the controller after the activity starts.
      intent.putExtra("easyplex_media_key", owner.controller.playerMedia);
      intent.putExtra("movie", media);
      owner.controller.context.startActivity(intent);
      // The dialog is hidden rather than dismissed, so the dialog object stays usable after the
      // player opens.
      dialog.hide();
   }
}
