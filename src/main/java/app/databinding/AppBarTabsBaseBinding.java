/*
 * Abstract base that stores the logo, tab layout, toolbar and view pager of an app bar with tabs
 * as untyped Object fields, set once in the constructor; the appbar argument is accepted but not
 * stored.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarTabsBaseBinding extends ViewDataBinding {
  public final Object logoImageTop;

  public final Object tabLayout;

  public final Object toolbar;

  public final Object viewPager;

  public AppBarTabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appbar, View logoImageTop, View tabLayout, ViewGroup toolbar, View viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImageTop = logoImageTop;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
