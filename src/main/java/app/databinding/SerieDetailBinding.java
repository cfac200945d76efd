/*
 * Connects a series-detail layout to ContentMainBinding by resolving its views into a 46-slot
 * array and handing them to the parent constructor. It declares no variables and registers no
 * observables, so its binding cycle is bookkeeping only: invalidateAll sets a dirty bit and
 * requests a rebind, executeBindings clears that bit without touching any view, and
 * hasPendingBindings reports whether that clear is still to come.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;
import com.lordalix.R;
import com.lordalix.util.GridItemImageView;

public class SerieDetailBinding extends ContentMainBinding  {

    /**
     * Maps each layout id to its slot, 1 to 45, in the array from mapBindings; slot 0 is not
     * listed and is cast to ConstraintLayout in the constructor. Two entries use ids from library
     * R classes rather than the app's own.
     */
    public static final SparseIntArray SPARSE_IDS;

    /**
     * Nonzero means a pass is pending; the -1L start value is replaced with 1 by the invalidateAll
     * call at the end of construction.
     */
    public long mDirtyFlags = -1L;

    static {
        SPARSE_IDS = new SparseIntArray();

        SPARSE_IDS.put(R.id.appbar,1);
        SPARSE_IDS.put(R.id.toolbar,2);
        SPARSE_IDS.put(R.id.backbutton,3);
        SPARSE_IDS.put(R.id.serie_name,4);
        SPARSE_IDS.put(R.id.serieCoordinator,5);
        SPARSE_IDS.put(R.id.image_movie_poster,6);
        SPARSE_IDS.put(R.id.floating_comment_icon,7);
        SPARSE_IDS.put(com.appnext.R.id.scrollView,8);
        SPARSE_IDS.put(R.id.topResume,9);
        SPARSE_IDS.put(R.id.resumePlay,10);
        SPARSE_IDS.put(R.id.resumePlayTitle,11);
        SPARSE_IDS.put(R.id.timeRemaning,12);
        SPARSE_IDS.put(R.id.linear_resume_progress_bar,13);
        SPARSE_IDS.put(R.id.resume_progress_bar,14);
        SPARSE_IDS.put(R.id.serieTitle,15);
        SPARSE_IDS.put(R.id.rating_bar,16);
        SPARSE_IDS.put(R.id.view_movie_views,17);
        SPARSE_IDS.put(R.id.view_movie_rating,18);
        SPARSE_IDS.put(R.id.mrelease,19);
        SPARSE_IDS.put(R.id.dot_genre,20);
        SPARSE_IDS.put(R.id.mgenres,21);
        SPARSE_IDS.put(R.id.mseason,22);
        SPARSE_IDS.put(R.id.serieOverview,23);
        SPARSE_IDS.put(R.id.RecycleViewTrailerLayout,24);
        SPARSE_IDS.put(R.id.ButtonPlayTrailer,25);
        SPARSE_IDS.put(R.id.maxNativeAds,26);
        SPARSE_IDS.put(R.id.fl_adplaceholder,27);
        SPARSE_IDS.put(R.id.favoriteIcon,28);
        SPARSE_IDS.put(R.id.report,29);
        SPARSE_IDS.put(R.id.shareIcon,30);
        SPARSE_IDS.put(R.id.recycler_view_cast_movie_detail,31);
        SPARSE_IDS.put(R.id.planets_spinner,32);
        SPARSE_IDS.put(R.id.recycler_view_episodes,33);
        SPARSE_IDS.put(R.id.rv_mylike,34);
        SPARSE_IDS.put(R.id.related_not_found,35);
        SPARSE_IDS.put(com.facebook.R.id.progress_bar,36);
        SPARSE_IDS.put(R.id.ad_view_container,37);
        SPARSE_IDS.put(R.id.maxAdView,38);
        SPARSE_IDS.put(R.id.banner_container,39);
        SPARSE_IDS.put(R.id.VungleBannerContainerIron,40);
        SPARSE_IDS.put(R.id.unity_banner_view_container,41);
        SPARSE_IDS.put(R.id.startAppBanner,42);
        SPARSE_IDS.put(R.id.appodealBannerView,43);
        SPARSE_IDS.put(R.id.bannerAppNext,44);
        SPARSE_IDS.put(R.id.bannerContainerIron,45);
    }

    public SerieDetailBinding(DataBindingComponent component, View view){
        // 46 is the slot count and must exceed the highest index in SPARSE_IDS, which is 45.
        this(component, view, ViewDataBinding.mapBindings(component, view, 46, null, SPARSE_IDS));
    }

    /**
     * The casts must match the parent constructor's parameter list position by position, and a
     * view whose type differs from its cast fails with ClassCastException. The 0 tells
     * ViewDataBinding there are no observable slots, which is why onFieldChange has nothing to
     * route.
     */
    private SerieDetailBinding(DataBindingComponent component, View view, Object[] bindings){
        super(component,view,0

                ,(Button) bindings[25]
                ,(LinearLayout) bindings[24]
                ,(FrameLayout) bindings[40]
                ,(FrameLayout) bindings[37]
                ,(AppBarLayout) bindings[1]
                ,(BannerView) bindings[43]
                ,(ImageView) bindings[3]
                ,(com.appnext.banners.BannerView) bindings[44]
                ,(LinearLayout) bindings[39]
                ,(FrameLayout) bindings[45]
                ,(ConstraintLayout) bindings[0]

                ,(TextView) bindings[20]
                ,(ImageView) bindings[28]
                ,(FrameLayout) bindings[27]
                ,(FloatingActionButton) bindings[7]
                ,(GridItemImageView) bindings[6]
                ,(LinearLayout) bindings[13]
                ,(FrameLayout) bindings[38]
                ,(FrameLayout) bindings[26]

                ,(TextView) bindings[21]
                ,(TextView) bindings[19]
                ,(TextView) bindings[22]
                ,(SmartMaterialSpinner) bindings[32]
                ,(ProgressBar) bindings[36]
                ,(AppCompatRatingBar) bindings[16]
                ,(RecyclerView) bindings[31]
                ,(RecyclerView) bindings[33]

                ,(LinearLayout) bindings[35]
                ,(ImageView) bindings[29]
                ,(LinearLayout) bindings[10]
                ,(TextView) bindings[11]
                ,(ProgressBar) bindings[14]
                ,(RecyclerView) bindings[34]
                ,(NestedScrollView) bindings[8]
                ,(CoordinatorLayout) bindings[5]

                ,(TextView) bindings[4]
                ,(TextView) bindings[23]
                ,(TextView) bindings[15]
                ,(ImageView) bindings[30]
                ,(Banner) bindings[42]
                ,(TextView) bindings[12]
                ,(Toolbar) bindings[2]
                ,(LinearLayout) bindings[9]
                ,(RelativeLayout) bindings[41]

                ,(TextView) bindings[18]
                ,(TextView) bindings[17]
                );
        // Clears the root layout's tag, then stores this binding on the passed view under
        // R.id.dataBinding so it can be looked up from that view.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding,this);
        // Sets the pending bit and schedules the first pass, which has nothing to apply.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no variables to apply, a pass only zeroes the flags under the lock, which is what
        // turns hasPendingBindings false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would mark the binding as pending; 1 is enough because
            // executeBindings ignores which bits are set.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is routed here, and false means no rebind is
        // requested.
        return false;
    }

}
