/*
 * Builds the binding for the main screen layout. It locates the app bar, view pager, fragment
 * container, bottom navigation and several banner containers by id, hands them to the base class,
 * and tracks pending rebinds. The public constructor walks the root into a fourteen-slot array.
 * The private constructor casts and reorders the slots, and the flag methods share mDirtyFlags
 * under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.appodeal.ads.BannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.startapp.sdk.ads.banner.Banner;
import com.lordalix.R;

public class MainActivityBinding2 extends MainActivityBaseBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices run from 1 to 13, with 0 kept for the root ConstraintLayout, which is why
        // mapBindings is asked for 14 slots. A new id needs the next index and a larger slot
        // count.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.VungleBannerContainerIron, 4);
        sViewsWithIds.put(R.id.bannerAppNext, 5);
        sViewsWithIds.put(R.id.maxAdView, 6);
        sViewsWithIds.put(R.id.bannerContainerIron, 7);
        sViewsWithIds.put(R.id.unity_banner_view_container, 8);
        sViewsWithIds.put(R.id.banner_container, 9);
        sViewsWithIds.put(R.id.ad_view_container, 10);
        sViewsWithIds.put(R.id.appodealBannerView, 11);
        sViewsWithIds.put(R.id.startAppBanner, 12);
        sViewsWithIds.put(R.id.navigation, 13);
    }

    public MainActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private MainActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: slot 4 first, then 10, 1, 11
        // and so on. Reordering them without changing the base class would put views in the wrong
        // fields or fail a cast.
        super( bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[10]
                , (AppBarLayout) bindings[1]
                , (BannerView) bindings[11]
                , (com.appnext.banners.BannerView) bindings[5]
                , (LinearLayout) bindings[9]
                , (FrameLayout) bindings[7]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[6]
                , (BottomNavigationView) bindings[13]
                , (Banner) bindings[12]
                , (RelativeLayout) bindings[8]
                , (ViewPager) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the field initializer has set all ones and the views are in place. The
        // flag becomes 0x1, which leaves the binding marked pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // Returns false for every field change, because this binding observes no data, so no
        // change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // non-zero while bindings wait to be executed
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
