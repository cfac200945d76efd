/*
 * Stores the main screen's views as final fields that a concrete subclass passes into the
 * constructor. Beside the fragment container, view pager and bottom navigation, it holds a
 * container or banner view for each ad library, each a field of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.appodeal.ads.BannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Base binding of the main screen (activity_main): the fragment container with its bottom
 * navigation, and one container per banner network.
 */
public abstract class MainActivityBaseBinding extends ViewDataBinding {

    public final FrameLayout vungleBannerContainer;
    public final FrameLayout adViewContainer;
    public final AppBarLayout appBarLayout;
    public final BannerView appodealBanner;
    /**
     * Written with its full package name because the imported BannerView already names another
     * library's banner class; both types are used in this file.
     */
    public final com.appnext.banners.BannerView appnextBanner;
    public final LinearLayout bannerContainer;
    public final FrameLayout ironSourceBannerContainer;
    /**
     * The FrameLayout that hosts screens, distinct from the banner holders of the same type.
     */
    public final FrameLayout fragmentContainer;
    public final FrameLayout maxAdView;
    public final BottomNavigationView navigation;
    public final Banner startAppBanner;
    public final RelativeLayout unityBanner;
    public final ViewPager viewPager;

    /**
     * Thirteen views are stored as passed, with no null check; five are FrameLayouts, so a
     * subclass that passes two of them in the wrong order compiles but fills the wrong container.
     */
    public MainActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout vungleBannerContainer, FrameLayout adViewContainer, AppBarLayout appBarLayout,
            BannerView appodealBanner, com.appnext.banners.BannerView appnextBanner,
            LinearLayout bannerContainer, FrameLayout ironSourceBannerContainer,
            FrameLayout fragmentContainer, FrameLayout maxAdView, BottomNavigationView navigation,
            Banner startAppBanner, RelativeLayout unityBanner, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vungleBannerContainer = vungleBannerContainer;
        this.adViewContainer = adViewContainer;
        this.appBarLayout = appBarLayout;
        this.appodealBanner = appodealBanner;
        this.appnextBanner = appnextBanner;
        this.bannerContainer = bannerContainer;
        this.ironSourceBannerContainer = ironSourceBannerContainer;
        this.fragmentContainer = fragmentContainer;
        this.maxAdView = maxAdView;
        this.navigation = navigation;
        this.startAppBanner = startAppBanner;
        this.unityBanner = unityBanner;
        this.viewPager = viewPager;
    }
}
