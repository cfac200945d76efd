/*
 * Keeps references to an episode row's cover image, title, overview text and relative layout, each
 * set once in the constructor. The play container and live label are accepted as arguments but not
 * stored, so they cannot be reached through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EpisodeItemBaseBinding2 extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final ImageView episodeCover;

  @NonNull
  public final RelativeLayout episodeLayout;

  @NonNull
  public final TextView epoverview;

  @NonNull
  public final TextView episodeTitle;

  public EpisodeItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout episodeLayout, ImageView episodeCover, TextView epoverview, TextView episodeTitle,
      LinearLayout mPlay, TextView viewIsLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeLayout = episodeLayout;
    this.episodeCover = episodeCover;
    this.epoverview = epoverview;
    this.episodeTitle = episodeTitle;
  }
}
