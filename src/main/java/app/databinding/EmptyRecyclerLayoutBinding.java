/*
 * Holds the two views of a reusable empty-list layout: the container for the empty state and the
 * EmptyRecyclerView. The constructor also receives a title and a message text view but keeps no
 * reference to them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lordalix.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public abstract class EmptyRecyclerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  public EmptyRecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTextMessage, TextView emptyTextTitle, LinearLayout emptyLayout,
      EmptyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }
}
