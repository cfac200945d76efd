/*
 * Abstract base that stores an EmptyRecyclerView, a LinearLayout and four text views (primary,
 * secondary, tertiary and footer) exactly as passed to its constructor. Every field is final and
 * set once; null arguments are stored as null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lordalix.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public abstract class EmptyListBaseBinding extends ViewDataBinding {
  public final EmptyRecyclerView recyclerView;

  public final LinearLayout emptyLayout;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public final TextView footerText;

  public EmptyListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView recyclerView, LinearLayout emptyLayout, TextView primaryText,
      TextView secondaryText, TextView tertiaryText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.footerText = footerText;
  }
}
