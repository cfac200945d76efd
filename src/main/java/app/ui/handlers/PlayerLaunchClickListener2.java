/*
 * Captures every playback field chosen in the stream dialog. On click, it builds a MediaItem2 key
 * from those fields plus data read from the media's first season's first episode. The key is
 * stored on the owning fragment and also put into the player intent, together with the media
 * itself. The player activity is then started from the fragment's context. The presenter's
 * controller supplies both the fragment state written here and the current volume.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.data.MediaItem2;
import app.model2.Episode;
import app.model2.VideoLink;
import app.model3.Season;
import quality.QualityOption;

/**
 * Launch listener that fills the playback data, opens the in-app player and dismisses the chooser
 * dialog.
 */
public final class PlayerLaunchClickListener2 implements View.OnClickListener {
  /** Presenter-like collaborator captured from the enclosing branch. */
  public final MediaDetailsPresenter presenter;
  /** Adapter item associated with the listener instance. */
  public final Media media;
  /** Index of the video link within the first episode. */
  public final int position;
  public final String quality;
  public final String server;
  /**
   * items holds QualityOption entries; only the url of the entry at index is used.
   */
  public final ArrayList items;
  /** Index of the chosen entry in {@link #items}. */
  public final int index;
  public final String url;
  /**
   * subtitleTrack, startPosition and duration are boxed and may be null; they are forwarded to the
   * key without unboxing here.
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
  /** Chooser dialog dismissed after the player is launched. */
  public final Dialog dialog;

  /**
   * No argument is checked here; index and position are read only on click, against the items list
   * and the first episode's video list.
   */
  public PlayerLaunchClickListener2(MediaDetailsPresenter mediaDetailsPresenter, Media media, int position, String quality, String server, ArrayList arrayList, int i, String str, Integer num, String str2, String str3, String str4, String str5, String str6, String str7, String str8, Integer num2, Integer num3, float f, Dialog dialog) {
    this.presenter = mediaDetailsPresenter;
    this.media = media;
    this.position = position;
    this.quality = quality;
    this.server = server;
    this.items = arrayList;
    this.index = i;
    this.url = str;
    this.subtitleTrack = num;
    this.language = str2;
    this.audio = str3;
    this.title = str4;
    this.subtitle = str5;
    this.season = str6;
    this.episode = str7;
    this.year = str8;
    this.startPosition = num2;
    this.duration = num3;
    this.rating = f;
    this.dialog = dialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    MediaDetailsPresenter mediaDetailsPresenter = this.presenter;
    Media media = this.media;
    int position = this.position;
    String quality = this.quality;
    String server = this.server;
    ArrayList arrayList = this.items;
    int i = this.index;
    String str = this.url;
    Integer num = this.subtitleTrack;
    String str2 = this.language;
    String str3 = this.audio;
    String str4 = this.title;
    String str5 = this.subtitle;
    String str6 = this.season;
    String str7 = this.episode;
    String str8 = this.year;
    Integer num2 = this.startPosition;
    Integer num3 = this.duration;
    float f = this.rating;
    Dialog dialog = this.dialog;
    // Every VideoLink lookup walks seasons[0].episodes[0].videos[position], so an empty season or
    // episode list, or a position past the video count, throws IndexOutOfBoundsException before
    // the player starts. That link supplies the server name, the HLS value and the three DRM
    // fields. Runtime, year and title come from the media, and volume comes from the fragment. For
    // example, position 2 with three videos uses the third link's DRM data.
    mediaDetailsPresenter.controller.fragment.mediaKey = MediaItem2.create(media.getId(), null, ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getServer(), quality, server, ((QualityOption) arrayList.get(i)).url, str, null, num, str2, str3, str4, str5, str6, null, str7, media.getRuntime(), ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getHls(), null, media.getYear(), str8, num2, num3, mediaDetailsPresenter.controller.fragment.volume, media.getTitle(), f, ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getDrmUuid(), ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getDrmLicenceUri(), ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getDrm());
    Intent intent = new Intent(mediaDetailsPresenter.controller.fragment.context, EasyPlexMainPlayer.class);
    intent.putExtra("easyplex_media_key", mediaDetailsPresenter.controller.fragment.mediaKey);
    intent.putExtra("movie", media);
    // If startActivity throws, the dismiss below is skipped and the chooser stays open.
    mediaDetailsPresenter.controller.fragment.context.startActivity(intent);
    // The dialog is dismissed only after startActivity returns.
    dialog.dismiss();
  }
}
