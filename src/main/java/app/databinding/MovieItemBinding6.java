/*
 * Abstract data binding holder for a movie list item: a poster image, genre, premium, title and
 * subtitle text views, and a FrameLayout root. The subtitle view is also stored under a second
 * field, so both names point at one TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MovieItemBinding6 extends ViewDataBinding {
  /**
   * Blank final that the static block sets to zero. Unlike TYPE, it is not a compile-time
   * constant, so callers read it at run time instead of inlining the value.
   */
  public static final int DEFAULT_VALUE;
  public static final int TYPE = 0;

  public final ImageView itemMovieImage;

  public final TextView genresText;

  public final TextView premiumText;

  public final TextView titleText;

  public final FrameLayout itemRoot;

  public final TextView subtitleText;
  /** subtitleText, under the name the list shows the release date with. */
  public final TextView releaseDateText;

  static {
    DEFAULT_VALUE = 0;
  }

  public MovieItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemMovieImage, TextView genresText, TextView premiumText, TextView titleText,
      FrameLayout itemRoot, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMovieImage = itemMovieImage;
    this.genresText = genresText;
    this.premiumText = premiumText;
    this.titleText = titleText;
    this.itemRoot = itemRoot;
    this.subtitleText = subtitleText;
    this.releaseDateText = subtitleText;
  }
}
