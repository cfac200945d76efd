/*
 * Both constructors store the same playback fields. Mode 1, however, keeps a String in the
 * castSession slot and passes position into the key where mode 0 puts the video's HLS value. On
 * click, the index i passed to onClick selects a QualityOption from items, and its url becomes the
 * stream URL in every path. Paths that open the built-in player build a MediaItem2 key, store it
 * on the controller's fragment and pass it, with the media, to the player activity. The chooser
 * path hands off to per-button listeners instead.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;

import app.ui.callbacks.ActionClickListener6;
import app.ui.callbacks.PlayerIntentClickListener;
import app.model2.Episode;
import app.model2.VideoLink;
import app.data.MediaItem2;
import app.model3.Season;

import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.Objects;

import quality.QualityOption;

/**
 * Click listener for the stream chooser dialog.
 * <p>
 * Mode 0 casts the chosen stream when a cast session is connected, otherwise it shows
 * the player chooser or opens the built-in player. Mode 1 opens the built-in player.
 */
public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
  /** Discriminator for launch strategy. */
  public final int mode;
  /** Presenter-like collaborator captured from the enclosing branch. */
  public final Object presenter;
  /** Session/selection payload captured from the surrounding flow. */
  public final Object castSession;
  /** Adapter item associated with the listener instance. */
  public final Media media;
  /**
   * items holds QualityOption entries, indexed by the i argument of onClick.
   */
  public final ArrayList items;
  /**
   * In mode 0, position indexes the first episode's video list; in mode 1 it is passed straight
   * into the key.
   */
  public final int position;
  public final String quality;
  public final String server;
  public final String url;
  /**
   * subtitleTrack, startPosition and duration are boxed and are forwarded without unboxing here,
   * so they may be null.
   */
  public final Integer subtitleTrack;
  public final String language;
  public final String audio;
  public final String title;
  public final String subtitle;
  public final String season;
  public final String episode;
  public final String year;
  public final Integer startPosition;
  public final Integer duration;
  public final float rating;

  /**
   * Mode 0 constructor: castSession may be null, which sends onClick to the chooser or
   * direct-launch path.
   */
  public StreamChoiceClickListener(MediaDetailsPresenter mediaDetailsPresenter, CastSession castSession, Media media, ArrayList items, int position, String quality, String server, String url, Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7, Integer num2, Integer num3, float f) {
    this.mode = 0;
    this.presenter = mediaDetailsPresenter;
    this.castSession = castSession;
    this.media = media;
    this.items = items;
    this.position = position;
    this.quality = quality;
    this.server = server;
    this.url = url;
    this.subtitleTrack = num;
    this.language = str;
    this.audio = str2;
    this.title = str3;
    this.subtitle = str4;
    this.season = str5;
    this.episode = str6;
    this.year = str7;
    this.startPosition = num2;
    this.duration = num3;
    this.rating = f;
  }

  /**
   * Mode 1 constructor: its parameter order differs from the mode 0 one. str9 is kept in the
   * castSession field as a String and later passed into the key.
   */
  public StreamChoiceClickListener(FeaturedAdapterFactory.MediaPresenterView.MediaViewHolderItem mediaViewHolderItem, Media media, String quality, String server, String str, ArrayList arrayList, String str2, Integer num, String str3, String str4, String str5, String str6, String str7, String str8, int i, String str9, Integer num2, Integer num3, float f) {
    this.mode = 1;
    this.presenter = mediaViewHolderItem;
    this.media = media;
    this.quality = quality;
    this.server = server;
    this.url = str;
    this.items = arrayList;
    this.language = str2;
    this.subtitleTrack = num;
    this.audio = str3;
    this.title = str4;
    this.subtitle = str5;
    this.season = str6;
    this.episode = str7;
    this.year = str8;
    this.position = i;
    this.castSession = str9;
    this.startPosition = num2;
    this.duration = num3;
    this.rating = f;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (this.mode) {
      case 0:
        MediaDetailsPresenter presenter = (MediaDetailsPresenter) this.presenter;
        CastSession castSession = (CastSession) this.castSession;
        Media media = this.media;
        ArrayList arrayList = this.items;
        int i2 = this.position;
        String str = this.quality;
        String str2 = this.server;
        String str3 = this.url;
        Integer num = this.subtitleTrack;
        String str4 = this.language;
        String str5 = this.audio;
        String str6 = this.title;
        String str7 = this.subtitle;
        String str8 = this.season;
        String str9 = this.episode;
        String str10 = this.year;
        Integer num2 = this.startPosition;
        Integer num3 = this.duration;
        float f = this.rating;
        Objects.requireNonNull(presenter);
        // A connected cast session takes priority over the player-chooser setting. The first
        // episode of the first season is cast with the chosen option's url, and no key is built.
        if (castSession != null && castSession.isConnected()) {
          presenter.controller.castStream((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), castSession, ((QualityOption) arrayList.get(i)).url, media);
          return;
        } else if (presenter.controller.fragment.session.getSettings().getPlayerChooser() == 1) {
          Dialog dialog = new Dialog(presenter.controller.fragment.context);
          // Feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) is fully transparent, so
          // only the layout's own background shows.
          dialog.requestWindowFeature(1);
          dialog.setContentView(R.layout.dialog_bottom_stream);
          dialog.setCancelable(false);
          dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
          // The copied window attributes get bottom gravity (Gravity.BOTTOM is 80) and
          // MATCH_PARENT (-1) width and height, and are applied after show.
          WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
          layoutParams.copyFrom(dialog.getWindow().getAttributes());
          layoutParams.gravity = 80;
          layoutParams.width = -1;
          layoutParams.height = -1;
          // Each external-player button gets the option list, the clicked index, the media and the
          // dialog, plus a mode number of its own.
          dialog.findViewById(R.id.vlc).setOnClickListener(new ActionClickListener6(presenter, arrayList, i, media, dialog, 2));
          dialog.findViewById(R.id.mxPlayer).setOnClickListener(new VlcPlayerClickListener(presenter, arrayList, i, media, dialog, 1));
          dialog.findViewById(R.id.webCast).setOnClickListener(new PlayerIntentClickListener(presenter, arrayList, i, media, dialog, 2));
          // The built-in player button receives every playback field plus the dialog, so it can
          // dismiss the dialog after launch.
          dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new PlayerLaunchClickListener2(presenter, media, i2, str, str2, arrayList, i, str3, num, str4, str5, str6, str7, str8, str9, str10, num2, num3, f, dialog));
          dialog.show();
          dialog.getWindow().setAttributes(layoutParams);
          dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 2));
          dialog.show();
          dialog.getWindow().setAttributes(layoutParams);
          return;
        } else {
          // Direct launch: the server, HLS value and DRM fields come from
          // seasons[0].episodes[0].videos[position], so an empty list or a position past the video
          // count throws IndexOutOfBoundsException. The index i must also be valid for items. For
          // example, position 1 with i of 2 reads the second video link and the third quality
          // option.
          presenter.controller.fragment.mediaKey = MediaItem2.create(media.getId(), null, ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i2)).getServer(), str, str2, ((QualityOption) arrayList.get(i)).url, str3, null, num, str4, str5, str6, str7, str8, null, str9, media.getRuntime(), ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i2)).getHls(), null, null, str10, num2, num3, presenter.controller.fragment.volume, media.getTitle(), f, ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i2)).getDrmUuid(), ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i2)).getDrmLicenceUri(), ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i2)).getDrm());
          // The key is stored on the fragment before the intent is built, and that same key goes
          // into the media key extra, along with the media as "movie".
          Intent intent = new Intent(presenter.controller.fragment.context, EasyPlexMainPlayer.class);
          intent.putExtra("easyplex_media_key", presenter.controller.fragment.mediaKey);
          intent.putExtra("movie", media);
          presenter.controller.fragment.context.startActivity(intent);
          return;
        }
      default:
        // Mode 1 casts presenter to MediaViewHolderItem and the castSession slot to String,
        // matching what the second constructor stored.
        FeaturedAdapterFactory.MediaPresenterView.MediaViewHolderItem holderItem = (FeaturedAdapterFactory.MediaPresenterView.MediaViewHolderItem) this.presenter;
        Media media2 = this.media;
        String str11 = this.quality;
        String str12 = this.server;
        String str13 = this.url;
        ArrayList arrayList2 = this.items;
        String str14 = this.language;
        Integer num4 = this.subtitleTrack;
        String str15 = this.audio;
        String str16 = this.title;
        String str17 = this.subtitle;
        String str18 = this.season;
        String str19 = this.episode;
        String str20 = this.year;
        int i3 = this.position;
        String str21 = (String) this.castSession;
        Integer num5 = this.startPosition;
        Integer num6 = this.duration;
        float f2 = this.rating;
        // Unlike mode 0, the DRM fields always come from the first video link, and the stored
        // position fills the slot that mode 0 fills with the HLS value. The chosen option's url is
        // still picked by the clicked index.
        holderItem.controller.fragment.mediaKey = MediaItem2.create(media2.getId(), null, str11, str12, str13, ((QualityOption) arrayList2.get(i)).url, str14, null, num4, str15, str16, str17, str18, str19, null, str20, media2.getRuntime(), i3, null, null, str21, num5, num6, holderItem.controller.fragment.volume, media2.getTitle(), f2, ((VideoLink) ((Episode) ((Season) media2.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getDrmUuid(), ((VideoLink) ((Episode) ((Season) media2.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getDrmLicenceUri(), ((VideoLink) ((Episode) ((Season) media2.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getDrm());
        Intent intent2 = new Intent(holderItem.controller.fragment.context, EasyPlexMainPlayer.class);
        intent2.putExtra("easyplex_media_key", holderItem.controller.fragment.mediaKey);
        intent2.putExtra("movie", media2);
        holderItem.controller.fragment.context.startActivity(intent2);
        return;
    }
  }
}
