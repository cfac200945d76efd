/*
 * Binds a profile card: a root constraint layout with a card frame, a GridItemImageView, a
 * movie_premuim view, a new-episodes layout and a title. The constructor maps six views, hands
 * them to ProfileItemBaseBinding, clears the root's tag through a cast of rootLayout, and requests
 * one rebind. executeBindings only resets the dirty flag, so the content is set elsewhere.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lordalix.R;
import com.lordalix.util.GridItemImageView;

public class ProfileItemBinding extends ProfileItemBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.itemMovieImage, 2);
    sViewsWithIds.put(R.id.movie_premuim, 3);
    sViewsWithIds.put(R.id.hasNewEpisodes, 4);
    sViewsWithIds.put(R.id.profileTitle, 5);
  }

  public ProfileItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root and 1 to 5 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ProfileItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here the movie_premuim view and the title are both TextViews, although the base class stores
    // them as Object.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[1]
      , (LinearLayout) bindings[4]
      , (GridItemImageView) bindings[2]
      , (TextView) bindings[3]
      , (TextView) bindings[5]
      , (ConstraintLayout) bindings[0]
      );
    ((ConstraintLayout) this.rootLayout).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single bit in use: invalidateAll sets it and executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
