/*
 * Declares the views for the browser layout that puts a top toolbar inside an app bar instead of
 * using a bottom bar. It holds a NestedWebView for the page and the same two nested bindings for
 * the address bar and progress bar. All view references are final and set once in the constructor.
 * Only the viewModel field and the abstract setViewModel are left for a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lordalix.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.lordalix.ui.downloadmanager.ui.customview.NestedWebView;

public abstract class BrowserToolbarBaseBinding extends ViewDataBinding {
  @NonNull
  public final BrowserAddressBarBinding addressBar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final BrowserProgressBarBinding progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedWebView webView;

  /**
   * No code here writes this field; only a subclass's setViewModel would assign it.
   */
  public BrowserViewModel viewModel;

  public BrowserToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrowserAddressBarBinding addressBar, AppBarLayout appBar, CoordinatorLayout coordinatorLayout,
      BrowserProgressBarBinding progressBar, Toolbar toolbar, NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBar = addressBar;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setViewModel(BrowserViewModel viewModel);
}
