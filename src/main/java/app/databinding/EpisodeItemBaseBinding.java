/*
 * Abstract base for an episode row that keeps the layout, cover, number, overview, title, resume
 * progress bar and remaining time, and offers a static inflate. The last two views are stored
 * again under alias names. The play icon and play container arguments are accepted but not kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EpisodeItemBaseBinding extends ViewDataBinding {
  public final RelativeLayout episodeLayout;

  public final ImageView episodeCover;

  public final TextView episodeNumber;

  public final TextView episodeOverview;

  public final TextView episodeTitle;

  public final ProgressBar resumeProgressBar;

  public final TextView timeRemaining;

  // The resume bar and the remaining time under the names the resume observers read.
  public final ProgressBar progressBar;

  public final TextView remainingText;

  /**
   * Parameter order matters to subclasses: the play icon comes first, and the play container sits
   * between title and progress bar.
   */
  public EpisodeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView PlayButtonIcon, RelativeLayout episodeLayout, ImageView episodeCover,
      TextView episodeNumber, TextView episodeOverview, TextView episodeTitle,
      LinearLayout mPlay, ProgressBar resumeProgressBar, TextView timeRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeLayout = episodeLayout;
    this.episodeCover = episodeCover;
    this.episodeNumber = episodeNumber;
    this.episodeOverview = episodeOverview;
    this.episodeTitle = episodeTitle;
    this.resumeProgressBar = resumeProgressBar;
    this.timeRemaining = timeRemaining;
    this.progressBar = resumeProgressBar;
    this.remainingText = timeRemaining;
  }

  /** Inflates row_player_episodes, the player's episode row. */
  public static EpisodeItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // inflateInternal builds the binding for that layout, and attachToParent decides whether the
    // new row is added to parent.
    return ViewDataBinding.inflateInternal(inflater, com.lordalix.R.layout.row_player_episodes, parent, attachToParent, null);
  }
}
