/*
 * Concrete binding for a movie detail screen. A static table places thirty-three view ids in slots
 * 1 to 33, and mapBindings walks the inflated layout into a thirty-four-slot array with the root
 * constraint layout in slot 0. The private constructor casts each slot to its widget type and
 * hands all of them to BaseMainBinding in that class's parameter order. The views include a
 * poster, resume-playback controls, title and genre texts, favorite, play, share and report icons,
 * a related-items list, a bottom sheet, and several ad banner containers. No variables are bound,
 * so the rebind cycle only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.startapp.sdk.ads.banner.Banner;
import com.lordalix.R;
import com.lordalix.util.GridItemImageView;

public class MovieDetailBindingImpl extends BaseMainBinding {

    /**
     * Slot lookup for mapBindings; ids missing from this table and from the root are not captured
     * in the array.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 is the coordinator layout nested under the root, which itself takes slot 0.
        viewsWithIds.put(R.id.myCoordinatorLayout, 1);
        viewsWithIds.put(R.id.image_movie_poster, 2);
        viewsWithIds.put(R.id.item_detail_container, 3);
        viewsWithIds.put(R.id.resumeLinear, 4);
        viewsWithIds.put(R.id.epResumeTitle, 5);
        viewsWithIds.put(R.id.timeRemaning, 6);
        viewsWithIds.put(R.id.resumePlayProgress, 7);
        viewsWithIds.put(R.id.resume_progress_bar, 8);
        viewsWithIds.put(R.id.movie_premuim, 9);
        viewsWithIds.put(R.id.text_movie_title, 10);
        viewsWithIds.put(R.id.view_movie_views, 11);
        viewsWithIds.put(R.id.mgenres, 12);
        viewsWithIds.put(R.id.text_overview_label, 13);
        viewsWithIds.put(R.id.maxNativeAds, 14);
        viewsWithIds.put(R.id.fl_adplaceholder, 15);
        viewsWithIds.put(R.id.favoriteIcon, 16);
        viewsWithIds.put(R.id.PlayButtonIcon, 17);
        viewsWithIds.put(R.id.shareIcon, 18);
        viewsWithIds.put(R.id.rv_mylike, 19);
        viewsWithIds.put(R.id.related_not_found, 20);
        viewsWithIds.put(R.id.backbutton, 21);
        viewsWithIds.put(R.id.report, 22);
        // The progress bar is found by a library's R id instead of the app's, so the layout must
        // declare it with that id.
        viewsWithIds.put(com.facebook.R.id.progress_bar, 23);
        viewsWithIds.put(R.id.maxAdView, 24);
        // Slots 24 to 32 hold banner and ad containers, each cast to the type its SDK or layout
        // expects in the constructor below.
        viewsWithIds.put(R.id.ad_view_container, 25);
        viewsWithIds.put(R.id.banner_container, 26);
        viewsWithIds.put(R.id.startAppBanner, 27);
        viewsWithIds.put(R.id.unity_banner_view_container, 28);
        viewsWithIds.put(R.id.appodealBannerView, 29);
        viewsWithIds.put(R.id.VungleBannerContainerIron, 30);
        viewsWithIds.put(R.id.bannerAppNext, 31);
        viewsWithIds.put(R.id.bannerContainerIron, 32);
        // Slot 33, the bottom sheet, is the last mapped id, which is why the array has 34 slots.
        viewsWithIds.put(R.id.bottom_sheet, 33);
    }

    /**
     * Set to 1 by the constructor's invalidateAll, so the -1 is never seen once construction
     * finishes.
     */
    public long dirtyFlags = -1;

    public MovieDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 34 is the thirty-three mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, viewsWithIds));
    }

    private MovieDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow BaseMainBinding's parameter list, not slot order: the first is slot 17
        // (PlayButtonIcon) as an ImageView, and slot 31 is cast to a second BannerView type
        // written with its full package because the imported BannerView name already refers to
        // another class.
        super(bindingComponent, root, 0
                , (ImageView) bindings[17]
                , (FrameLayout) bindings[30]
                , (FrameLayout) bindings[25]
                , (BannerView) bindings[29]
                , (ImageView) bindings[21]
                , (com.appnext.banners.BannerView) bindings[31]
                , (LinearLayout) bindings[26]
                , (FrameLayout) bindings[32]
                , (FrameLayout) bindings[33]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (ImageView) bindings[16]
                , (FrameLayout) bindings[15]
                , (GridItemImageView) bindings[2]
                , (NestedScrollView) bindings[3]
                , (FrameLayout) bindings[24]
                , (FrameLayout) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (CoordinatorLayout) bindings[1]
                , (ProgressBar) bindings[23]
                , (LinearLayout) bindings[20]
                , (ImageView) bindings[22]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[7]
                , (ProgressBar) bindings[8]
                , (RecyclerView) bindings[19]
                , (ImageView) bindings[18]
                , (Banner) bindings[27]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[28]
                , (TextView) bindings[11]
        );
        // constraintRoot is the superclass field filled from slot 0; clearing its tag and then
        // tagging the root view with this binding lets DataBindingUtil.getBinding return it.
        this.constraintRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind as the last construction step, after all
        // views are assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // A rebind changes no views and only marks the binding clean.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until executeBindings runs, and again after each
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Built with zero local fields, so there are no observables and a change never requests a
        // rebind.
        return false;
    }
}
