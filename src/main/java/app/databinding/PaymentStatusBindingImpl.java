/*
 * Connects the payment status layout to PaymentStatusBinding and binds no data expressions.
 * mapBindings collects seven views by viewIdMap, and the private constructor hands them to the
 * superclass in its parameter order. mDirtyFlags tracks a pending rebind under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lordalix.R;

/**
 * An implementation of PaymentStatusBinding for no bindable views
 */
public class PaymentStatusBindingImpl extends PaymentStatusBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.app_bar_layout, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.logo_image_top, 3);
    viewIdMap.put(R.id.payment_status, 4);
    viewIdMap.put(R.id.payment_id, 5);
    viewIdMap.put(R.id.btn_start_watching, 6);
  }

  public long mDirtyFlags = -1L;
  public PaymentStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The seven slots are the outer LinearLayout at index 0 plus the ids mapped to 1 through 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private PaymentStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5 (payment_id) goes to the paymentIdText parameter and slot 4 (payment_status) goes to
    // paymentStatusText. Swapping them would still compile, but each text would show in the other
    // view.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (Button) bindings[6],
        (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (Toolbar) bindings[2]);

    LinearLayout mboundView0 = (LinearLayout) bindings[0];
    // Clears the outer LinearLayout's tag after mapBindings has located it.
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
