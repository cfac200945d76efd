/*
 * Abstract data binding holder for a card with a poster image inside a MaterialRippleLayout. The
 * constructor also receives the CardView but keeps only the poster and ripple views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class RippleCardBinding2 extends ViewDataBinding {
  /**
   * Set to zero in the static block, so it is not a compile-time constant and is read at run time.
   */
  public static final int DEFAULT_VALUE;

  public final ImageView posterImage;

  public final MaterialRippleLayout rippleLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public RippleCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView posterImage, MaterialRippleLayout rippleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImage = posterImage;
    this.rippleLayout = rippleLayout;
  }
}
