/*
 * Abstract base for a card overlay binding. It takes the frame, background, icon, cover image,
 * subtitle, text, progress bar and root views, but keeps only the frame layout and the overlay
 * root as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardOverlayBaseBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final ConstraintLayout overlayRoot;

  public CardOverlayBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView overlayBackground, ImageView overlayIcon,
      ImageView overlayImageCover, TextView overlaySubtitle, TextView overlayText,
      ProgressBar progressBar, ConstraintLayout overlayRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.overlayRoot = overlayRoot;
  }
}
