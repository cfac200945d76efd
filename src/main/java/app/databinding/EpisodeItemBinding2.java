/*
 * Binds an episode row whose root frame holds a relative layout with a cover, a play container, a
 * live label, a title and an overview. The constructor maps seven views, stores four of them in
 * the base class and the root in episodeContainer, then sets the single dirty bit and requests a
 * rebind. setVariable stores nothing, onFieldChange reports no change, and executeBindings only
 * clears the flags, so the row's content comes from other code.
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

public class EpisodeItemBinding2 extends EpisodeItemBaseBinding2 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.epLayout, 1);
    sViewsWithIds.put(R.id.epcover, 2);
    sViewsWithIds.put(R.id.mPlay, 3);
    sViewsWithIds.put(R.id.view_islive, 4);
    sViewsWithIds.put(R.id.eptitle, 5);
    sViewsWithIds.put(R.id.epoverview, 6);
  }
  @NonNull
  public final FrameLayout episodeContainer;

  public EpisodeItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root frame; slots 1 to 6 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private EpisodeItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // mPlay (slot 3) and the live label (slot 4) are passed, but the base class does not keep
    // them.
    super(bindingComponent, root, 0
      , (RelativeLayout) bindings[1]
      , (ImageView) bindings[2]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      , (LinearLayout) bindings[3]
      , (TextView) bindings[4]
      );
    this.episodeContainer = (FrameLayout) bindings[0];
    this.episodeContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit in use: invalidateAll sets it and executeBindings clears it.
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
