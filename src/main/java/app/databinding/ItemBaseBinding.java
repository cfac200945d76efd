/*
 * Base for item bindings, with one constructor for a download row and one for a play row. Each
 * constructor keeps only one or two views, typed as Object, so callers must cast them, as
 * DownloadEpisodeItemBinding does with mSecondView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
  // Only set by the constructor that takes a FrameLayout
  public Object mFirstView;

  @NonNull
  public final Object mSecondView;

  public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mFirstView, ImageButton downloadEpisode, ConstraintLayout mSecondView,
      ImageView epcover, TextView epoverview, TextView eptitle, ProgressBar resumeProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFirstView = mFirstView;
    this.mSecondView = mSecondView;
  }

  /**
   * In this form mSecondView holds the play container, a LinearLayout, so any cast of it must
   * match the constructor that was used.
   */
  public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playButtonIcon, RelativeLayout epLayout, ImageView epcover, TextView epoverview,
      LinearLayout mPlay, TextView movieGenre, TextView movieName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSecondView = mPlay;
  }
}
