package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lordalix.R;

/**
 * Binding for a history card: a ConstraintLayout root with a card, image, progress bar, delete and
 * info buttons, title and release text. It has no variables.
 */
public class HistoryItemBinding extends CardOverlayBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // The root is slot 0 and these ids take slots 1 to 7, giving the array size of 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.itemMovieImage, 2);
    sViewsWithIds.put(R.id.resume_progress_bar, 3);
    sViewsWithIds.put(R.id.delete_from_history, 4);
    sViewsWithIds.put(R.id.info_history, 5);
    sViewsWithIds.put(R.id.movietitle, 6);
    sViewsWithIds.put(R.id.releaseShowCard, 7);
  }

  public HistoryItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private HistoryItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base parameter order, not slot order. Delete (4) and info (5) come
    // before the image (2), and the progress bar (3) comes just before the root (0).
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[1]
      , (ImageView) bindings[4]
      , (ImageView) bindings[5]
      , (ImageView) bindings[2]
      , (TextView) bindings[6]
      , (TextView) bindings[7]
      , (ProgressBar) bindings[3]
      , (ConstraintLayout) bindings[0]
      );
    // The root has its layout tag cleared before setRootTag records this binding on it.
    this.overlayRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit. executeBindings has nothing to bind and just clears it.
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
