/*
 * Keeps a profile card's card view, image, movieuPremuim view, title and root layout as Object
 * fields, each set once by the constructor, so users must cast them to their view types. The
 * hasNewEpisodes layout is accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final Object cardView;

  @NonNull
  public final Object itemMovieImage;

  @NonNull
  public final Object movieuPremuim;

  @NonNull
  public final Object profileTitle;

  @NonNull
  public final Object rootLayout;

  public ProfileItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup cardView, LinearLayout hasNewEpisodes, View itemMovieImage,
      View movieuPremuim, View profileTitle, View rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.itemMovieImage = itemMovieImage;
    this.movieuPremuim = movieuPremuim;
    this.profileTitle = profileTitle;
    this.rootLayout = rootLayout;
  }
}
