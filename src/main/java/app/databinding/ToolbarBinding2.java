/*
 * Abstract data binding holder for an app bar header with backdrop and close images, title,
 * subtitle, duration and rating text, and a Toolbar. The constructor is given ten views and keeps
 * seven. The AppBarLayout, the content LinearLayout and the loading view are accepted but not
 * stored. Each field is final and is set once, after the base class constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.garrilor.ui.TubiLoadingView;

public abstract class ToolbarBinding2 extends ViewDataBinding {
  public final ImageView backdropImage;

  public final TextView titleText;

  public final ImageView closeImage;

  public final TextView subtitleText;

  public final TextView durationText;

  public final TextView ratingText;

  public final Toolbar toolbar;

  public ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView backdropImage, LinearLayout contentLayout,
      TextView titleText, ImageView closeImage, TextView subtitleText, TextView durationText,
      TextView ratingText, TubiLoadingView loadingView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backdropImage = backdropImage;
    this.titleText = titleText;
    this.closeImage = closeImage;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.ratingText = ratingText;
    this.toolbar = toolbar;
  }
}
