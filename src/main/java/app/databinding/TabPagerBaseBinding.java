/*
 * Abstract base storing an AppBarLayout, a TabLayout, a ViewPager2 and an included ToolbarBinding,
 * so the toolbar is reached through its own binding rather than as a plain view. Fields are final
 * and set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final TabLayout tabLayout;

  public final ToolbarBinding toolbarInclude;

  public final ViewPager2 viewPager;

  public TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TabLayout tabLayout, ToolbarBinding toolbarInclude,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.toolbarInclude = toolbarInclude;
    this.viewPager = viewPager;
  }
}
