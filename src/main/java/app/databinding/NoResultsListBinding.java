/*
 * Binds a recycler list with a no-results state. mapBindings collects the ConstraintLayout root
 * and three id-tagged views into a four-slot array, which the private constructor passes to
 * RecyclerLayoutBaseBinding. The root is tagged with this binding, and a dirty flag marks pending
 * rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;

public class NoResultsListBinding extends RecyclerLayoutBaseBinding  {

  public long mDirtyFlags = -1L;

  public static final SparseIntArray idToIndex = new SparseIntArray();
      static {

        idToIndex.put(com.lordalix.R.id.recyclerView, 1);

        idToIndex.put(com.lordalix.R.id.noMoviesFound, 2);

        idToIndex.put(com.lordalix.R.id.noResults, 3);
      }

  public NoResultsListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idToIndex));
  }

  // Receives the views found by mapBindings, indexed as in idToIndex (0 is the root).
  private NoResultsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in the base's order: root 0, the noMoviesFound layout 2, the noResults text 3, the
    // recycler 1.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[1]
        );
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
    // requestRebind schedules executeBindings, which here only clears the flag.
    requestRebind();
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId)  {
    // Returning false tells ViewDataBinding that no local field change requires a rebind.
    return false ;
  }


}
