/*
 * Holds typed references to the views of an item layout, such as the poster, rating, share and
 * favorite controls and several text rows, so code can reach them without lookups. A subclass
 * passes the views to the constructor, which forwards the binding component, root and local field
 * count to ViewDataBinding. It then stores each view in a final field that cannot change
 * afterward.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MovieItemBinding5 extends ViewDataBinding {

  public final FrameLayout posterContainer;

  public final ImageView posterImage;

  public final FrameLayout ratingContainer;

  public final ImageView starIcon;

  public final LinearLayout infoLayout;

  public final ImageView shareIcon;

  public final ImageView favoriteIcon;

  public final FrameLayout adContainer;

  public final ProgressBar progressBar;

  public final RatingBar ratingBar;

  public final TextView releaseText;

  public final TextView genresText;

  public final TextView seasonText;

  public final TextView viewsText;

  public final TextView ratingText;

  public final TextView overviewText;

  /**
   * Each argument lands in the field of the same name. Two same-typed arguments passed in swapped
   * order, for example releaseText and genresText, would compile and silently bind the wrong
   * views.
   */
  public MovieItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout posterContainer, ImageView posterImage, FrameLayout ratingContainer,
      ImageView starIcon, LinearLayout infoLayout, ImageView shareIcon, ImageView favoriteIcon,
      FrameLayout adContainer, ProgressBar progressBar, RatingBar ratingBar, TextView releaseText,
      TextView genresText, TextView seasonText, TextView viewsText, TextView ratingText,
      TextView overviewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterContainer = posterContainer;
    this.posterImage = posterImage;
    this.ratingContainer = ratingContainer;
    this.starIcon = starIcon;
    this.infoLayout = infoLayout;
    this.shareIcon = shareIcon;
    this.favoriteIcon = favoriteIcon;
    this.adContainer = adContainer;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.releaseText = releaseText;
    this.genresText = genresText;
    this.seasonText = seasonText;
    this.viewsText = viewsText;
    this.ratingText = ratingText;
    this.overviewText = overviewText;
  }
}
