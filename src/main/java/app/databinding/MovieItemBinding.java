/*
 * Binds a movie row: a root frame holding a relative layout with a cover, a play container, a play
 * icon, a name, a genre and an overview. It uses the second ItemBaseBinding constructor, so only
 * the play container is kept in the base class, as mSecondView, and the root is kept in
 * playContainer. There are no variables, and executeBindings only clears the dirty flag set by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lordalix.R;

public class MovieItemBinding extends ItemBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.epLayout, 1);
    sViewsWithIds.put(R.id.epcover, 2);
    sViewsWithIds.put(R.id.mPlay, 3);
    sViewsWithIds.put(R.id.PlayButtonIcon, 4);
    sViewsWithIds.put(R.id.movieName, 5);
    sViewsWithIds.put(R.id.movieGenre, 6);
    sViewsWithIds.put(R.id.epoverview, 7);
  }
  @NonNull
  public final FrameLayout playContainer;

  public MovieItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 is the root frame and 1 to 7 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private MovieItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, with the play icon (slot 4) first, which
    // differs from the slot order.
    super(bindingComponent, root, 0
      , (ImageView) bindings[4]
      , (RelativeLayout) bindings[1]
      , (ImageView) bindings[2]
      , (TextView) bindings[7]
      , (LinearLayout) bindings[3]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      );
    this.playContainer = (FrameLayout) bindings[0];
    this.playContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit in use; executeBindings resets it without doing any binding.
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
