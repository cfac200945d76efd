/*
 * Binds a downloadable episode row: a card frame, a cover image, a resume progress bar, a download
 * button, a title and an overview, all under a root constraint layout. The constructor maps seven
 * views, passes them to the FrameLayout form of the ItemBaseBinding constructor, and requests one
 * rebind. executeBindings only resets the flags, so the row's content is set elsewhere.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lordalix.R;

public class DownloadEpisodeItemBinding extends ItemBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.epcover, 2);
    sViewsWithIds.put(R.id.resume_progress_bar, 3);
    sViewsWithIds.put(R.id.downloadEpisode, 4);
    sViewsWithIds.put(R.id.eptitle, 5);
    sViewsWithIds.put(R.id.epoverview, 6);
  }

  public DownloadEpisodeItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the root and 1 to 6 follow the ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private DownloadEpisodeItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Of these views, only the card frame and the root reach base-class fields, as mFirstView and
    // mSecondView. The others are mapped but not kept, and the root's tag is then cleared through
    // a cast of mSecondView.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[1]
      , (ImageButton) bindings[4]
      , (ConstraintLayout) bindings[0]
      , (ImageView) bindings[2]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      , (ProgressBar) bindings[3]
      );
    ((ConstraintLayout) this.mSecondView).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this binding uses; executeBindings resets it to 0.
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
