/*
 * Attaches a comments dialog layout to ListItemBinding2's view fields and binds no data
 * expressions. mapBindings fills a nine-slot array using viewIdMap, and the private constructor
 * casts those slots into the superclass. mDirtyFlags, guarded by the instance lock, records only
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordalix.R;

/**
 * An implementation of ListItemBinding2 for no bindable views
 */
public class CommentsDialogBindingImpl extends ListItemBinding2  {

  /**
   * Each value is a bindings array index that the private constructor reads back, so an id and its
   * index must change together.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.relative_layout_comment_back, 1);
    viewIdMap.put(R.id.comment_total, 2);
    viewIdMap.put(R.id.bt_close, 3);
    viewIdMap.put(R.id.image_view_comment_dialog_empty, 4);
    viewIdMap.put(R.id.rv_comments, 5);
    viewIdMap.put(R.id.no_comment_found, 6);
    viewIdMap.put(R.id.comment_message, 7);
    viewIdMap.put(R.id.add_comment_btn, 8);
  }

  /**
   * Starting at -1 makes the binding pending from the start, because hasPendingBindings treats any
   * non-zero value as pending.
   */
  public long mDirtyFlags = -1L;
  public CommentsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The nine slots are index 0 for the outer RelativeLayout plus mapped indices 1 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }

  private CommentsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order, so slot 8 (add_comment_btn)
    // goes first as a FloatingActionButton.
    super(bindingComponent, root, 0, (FloatingActionButton) bindings[8], (ImageView) bindings[3],
        (EditText) bindings[7], (TextView) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[6],
        (RelativeLayout) bindings[1], (RecyclerView) bindings[5]);

    RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
