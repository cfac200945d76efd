/*
 * Abstract base storing the three views of a download list row: the inner list layout, the title
 * text and the LinearLayout root, each kept as given by the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DownloadListItemBaseBinding extends ViewDataBinding {
  public final LinearLayout downloadList;

  public final TextView movietitle;

  public final LinearLayout rootLayout;

  public DownloadListItemBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout downloadList, TextView movietitle, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadList = downloadList;
    this.movietitle = movietitle;
    this.rootLayout = rootLayout;
  }
}
