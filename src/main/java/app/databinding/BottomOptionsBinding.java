/*
 * Binds the bottom options sheet with its servers, audio, refresh, playback speed and external
 * players views. mapBindings finds them, and the private constructor hands them to
 * BottomSheetBaseBinding, which keeps none of them. Otherwise it follows the same dirty-flag cycle
 * as the other bindings here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lordalix.R;

public class BottomOptionsBinding extends BottomSheetBaseBinding {

  public long mDirtyFlags = -1L;

  public static final SparseIntArray idToIndex = new SparseIntArray();
      static {

        idToIndex.put(com.lordalix.R.id.bottom_servers, 1);

        idToIndex.put(com.lordalix.R.id.bottom_audio, 2);

        idToIndex.put(com.lordalix.R.id.bottom_refresh, 3);

        idToIndex.put(com.lordalix.R.id.bottom_playbackspeed, 4);

        idToIndex.put(com.lordalix.R.id.bottom_external_players, 5);
      }

  public BottomOptionsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idToIndex));
  }

  // Receives the views found by mapBindings, indexed as in idToIndex (0 is the root).
  private BottomOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The five views go in the base constructor's order: audio 2, external players 5, playback
    // speed 4, refresh 3, servers 1.
    super(bindingComponent, root, 0
        , (MaterialRippleLayout) bindings[2]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[3]
        , (MaterialRippleLayout) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return mDirtyFlags!= 0;
    }
  }


  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This binding marks itself dirty with 2 instead of 1; hasPendingBindings only tests for
      // non-zero, so either value reads as pending.
      mDirtyFlags = 2;
    }
    requestRebind();
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId)  {
    return false ;
  }


}
