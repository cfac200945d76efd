/*
 * Holds the views of a grid cell: an outer frame, a constraint layout, a title and two
 * GridItemImageView images. All five references are final and come straight from the constructor.
 * Its parameter order puts the title before the layout, unlike the field order, so callers must
 * pass arguments in the constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lordalix.util.GridItemImageView;

public abstract class GridItemBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final FrameLayout gridContainer;

  @NonNull
  public final GridItemImageView gridImage1;

  @NonNull
  public final GridItemImageView gridImage2;

  @NonNull
  public final ConstraintLayout gridLayout;

  @NonNull
  public final TextView gridTitle;

  public GridItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout gridContainer, GridItemImageView gridImage1, GridItemImageView gridImage2,
      TextView gridTitle, ConstraintLayout gridLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridContainer = gridContainer;
    this.gridImage1 = gridImage1;
    this.gridImage2 = gridImage2;
    this.gridLayout = gridLayout;
    this.gridTitle = gridTitle;
  }
}
