/*
 * Binds the cast card layout. mapBindings fills a five-slot array with the root and four id-tagged
 * views, which the private constructor casts into CastCardBaseBinding. A dirty flag, set by
 * invalidateAll and cleared by executeBindings, is the only binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;
import com.lordalix.util.GridItemImageView;

public class CastCardBinding extends CastCardBaseBinding  {

  public long mDirtyFlags = -1L;

  /**
   * Slots 1 to 4 hold the card frame, cast image, genres text and title; slot 0 is the
   * ConstraintLayout root.
   */
  public static final SparseIntArray idToIndex = new SparseIntArray();
      static {

        idToIndex.put(com.lordalix.R.id.cardView, 1);

        idToIndex.put(com.lordalix.R.id.itemCastImage, 2);

        idToIndex.put(com.lordalix.R.id.mgenres, 3);

        idToIndex.put(com.lordalix.R.id.casttitle, 4);
      }

  public CastCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idToIndex));
  }

  // Receives the views found by mapBindings, indexed as in idToIndex (0 is the root).
  private CastCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base parameters: frame 1, title 4, image 2, genres 3, root 0.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (TextView) bindings[4]
        , (GridItemImageView) bindings[2]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        );
    // rootLayout is bindings[0], the root; its plain tag is cleared here, while the keyed
    // dataBinding tag below is set separately.
    this.rootLayout.setTag(null);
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
      mDirtyFlags = 1;
    }
    requestRebind();
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId)  {
    return false ;
  }


}
