/*
 * Declares the browser screen's views for a layout with a bottom app bar: a web view, a
 * coordinator layout, the bottom app bar, and two nested bindings for the address bar and progress
 * bar. A subclass such as BrowserBinding fills these final fields through the constructor and
 * implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.lordalix.ui.downloadmanager.ui.browser.BrowserViewModel;

public abstract class BrowserBaseBinding extends ViewDataBinding {
  @NonNull
  public final BrowserAddressBarBinding addressBar;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final BrowserProgressBarBinding progressBar;

  @NonNull
  public final WebView webView;

  /**
   * BrowserBinding's setViewModel stores here, and its executeBindings reads this value and
   * forwards it to both nested bindings.
   */
  public BrowserViewModel mViewModel;

  public BrowserBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrowserAddressBarBinding addressBar, BottomAppBar bottomAppBar, CoordinatorLayout coordinatorLayout,
      BrowserProgressBarBinding progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBar = addressBar;
    this.bottomAppBar = bottomAppBar;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setViewModel(BrowserViewModel viewModel);
}
