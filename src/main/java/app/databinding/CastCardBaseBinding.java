/*
 * Abstract base for a cast card that stores the card frame, title text, cast image, genres text
 * and root layout. The title and genres views are each stored twice, once under the layout names
 * and once under the aliases. Both fields of a pair always refer to the same view, because each is
 * final and set from the same argument.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lordalix.util.GridItemImageView;

public abstract class CastCardBaseBinding extends ViewDataBinding {
  public final FrameLayout cardView;

  public final TextView casttitle;

  public final GridItemImageView itemCastImage;

  public final TextView mgenres;

  public final ConstraintLayout rootLayout;
  /** casttitle and mgenres, under the names the cast list reads. */
  public final TextView castTitle;
  public final TextView genresText;

  public CastCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardView, TextView casttitle, GridItemImageView itemCastImage,
      TextView mgenres, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.casttitle = casttitle;
    this.itemCastImage = itemCastImage;
    this.mgenres = mgenres;
    this.rootLayout = rootLayout;
    this.castTitle = casttitle;
    this.genresText = mgenres;
  }
}
