/*
 * Concrete binding for a next-video overlay that finds sixteen views by id and hands them to the
 * MovieItemBinding5 parent. The static table maps fifteen ids to array slots 1 to 15, one of them
 * taken from the com.facebook R class, and slot 0 holds the root. Binding work is limited to a
 * dirty flag. Construction sets it through invalidateAll, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;

public class NextVideoOverlayBindingImpl extends MovieItemBinding5 {
  public static final SparseIntArray viewIdIndex;

  public long dirtyFlags = -1;

  // Maps view ids to their index in the bindings array.
  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.next_cover_media, 1);
    viewIdIndex.put(com.facebook.R.id.progress_bar, 2);
    viewIdIndex.put(R.id.left_info, 3);
    viewIdIndex.put(R.id.text_view_video_next_name, 4);
    viewIdIndex.put(R.id.rating_bar, 5);
    viewIdIndex.put(R.id.view_movie_rating, 6);
    viewIdIndex.put(R.id.textViewVideoRelease, 7);
    viewIdIndex.put(R.id.text_view_video_next_release_date, 8);
    viewIdIndex.put(R.id.text_overview_label, 9);
    viewIdIndex.put(R.id.close_media_ended, 10);
    viewIdIndex.put(R.id.nextPlayLayout, 11);
    viewIdIndex.put(R.id.text_view_video_time_remaining, 12);
    viewIdIndex.put(R.id.cardView, 13);
    viewIdIndex.put(R.id.image_view_movie_next, 14);
    viewIdIndex.put(R.id.miniPlay, 15);
  }

  public NextVideoOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdIndex));
  }

  private NextVideoOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not slot order. For example,
    // R.id.cardView sits in slot 13 yet is passed first, as a FrameLayout. A view of a different
    // type at any mapped id throws ClassCastException when the binding is built.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.RatingBar) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the plain tag on the parent's ratingContainer view. The binding is then stored on
    // root under the R.id.dataBinding key, so it can be fetched back from the view.
    this.ratingContainer.setTag(null);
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
    return false;
  }
}
