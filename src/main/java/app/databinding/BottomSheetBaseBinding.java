/*
 * Abstract base with two constructors: one takes a spinner and a recycler view, the other takes
 * the five bottom option views. Both only pass the component, root and field count to
 * ViewDataBinding, and the views are not stored in fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public abstract class BottomSheetBaseBinding extends ViewDataBinding {

  public BottomSheetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartMaterialSpinner spinner, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public BottomSheetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRippleLayout bottomAudio, LinearLayout bottomExternalPlayers, TextView bottomPlaybackspeed,
      LinearLayout bottomRefresh, MaterialRippleLayout bottomServers) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
