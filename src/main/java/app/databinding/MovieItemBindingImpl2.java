/*
 * Concrete binding for the movie list item that finds its views by id and hands them to the
 * abstract parent. The static table maps each id to a slot in a six-element array, and slot 0 is
 * passed on as the item root. No data is bound: the dirty flag is raised on creation and cleared
 * by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;

public class MovieItemBindingImpl2 extends MovieItemBinding6 {
  public static final SparseIntArray viewIdIndex;

  public long dirtyFlags = -1;

  // Maps view ids to their index in the bindings array.
  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.item_movie_image, 1);
    viewIdIndex.put(R.id.mgenres, 2);
    viewIdIndex.put(R.id.substitle, 3);
    viewIdIndex.put(R.id.movie_premuim, 4);
    viewIdIndex.put(R.id.movietitle, 5);
  }

  public MovieItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndex));
  }

  private MovieItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed by position rather than in slot order. For example, R.id.substitle is
    // stored at index 3, so bindings[3] becomes subtitleText. A view of another type at that id
    // throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    this.itemRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Nothing is bound here; only the dirty flags are cleared.
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // Marks the bindings dirty and schedules a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no field change ever triggers a rebind.
    return false;
  }
}
