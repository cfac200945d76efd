/*
 * Builds the detail-screen binding. mapBindings scans the root once into a 26-slot array guided by
 * viewIdIndex. The private constructor casts every slot to the widget type that
 * MovieDetailBaseBinding's constructor expects, in that constructor's argument order. The binding
 * is then stored on the root view and marked dirty. No layout variables exist, so dirtyFlags is
 * the only state: invalidateAll sets it to 1 and requests a rebind, executeBindings zeroes it, and
 * hasPendingBindings reports nonzero.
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

public class MovieDetailBinding extends MovieDetailBaseBinding  {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Starts as -1, with every bit set. The constructor's invalidateAll replaces it with 1 before
     * any caller sees the object, and every access is made under this object's lock.
     */
    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        viewIdIndex.put(R.id.myCoordinatorLayout, 1);
        viewIdIndex.put(R.id.image_movie_poster, 2);
        viewIdIndex.put(R.id.item_detail_container, 3);
        viewIdIndex.put(R.id.resumeLinear, 4);
        viewIdIndex.put(R.id.epResumeTitle, 5);
        viewIdIndex.put(R.id.timeRemaning, 6);
        viewIdIndex.put(R.id.movie_premuim, 7);
        viewIdIndex.put(R.id.text_movie_title, 8);
        viewIdIndex.put(R.id.view_movie_views, 9);
        viewIdIndex.put(R.id.actor_type, 10);
        viewIdIndex.put(R.id.birthday, 11);
        viewIdIndex.put(R.id.text_overview_label, 12);
        viewIdIndex.put(R.id.twitter, 13);
        viewIdIndex.put(R.id.facebook, 14);
        viewIdIndex.put(R.id.instagram, 15);
        viewIdIndex.put(R.id.filmographieTotal, 16);
        viewIdIndex.put(R.id.recyclerViewCastMovieDetail, 17);
        // This id comes from com.facebook.R, not the app's R, so the progress bar has to carry
        // that library-defined id in the layout to land in slot 18.
        viewIdIndex.put(com.facebook.R.id.progress_bar, 18);
        viewIdIndex.put(R.id.ad_view_container, 19);
        viewIdIndex.put(R.id.bannerContainerIron, 20);
        viewIdIndex.put(R.id.banner_container, 21);
        viewIdIndex.put(R.id.startAppBanner, 22);
        viewIdIndex.put(R.id.unity_banner_view_container, 23);
        viewIdIndex.put(R.id.appodealBannerView, 24);
        viewIdIndex.put(R.id.bottom_sheet, 25);
    }

    public MovieDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 26 slots: slot 0 for the root and 1 to 25 for the ids above. An id added to viewIdIndex
        // with index 26 or higher needs this count raised as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIdIndex));
    }

    // Receives the views found once by mapBindings
    private MovieDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class. For example, slot 24 (appodealBannerView)
        // becomes a BannerView and slot 22 (startAppBanner) becomes a Banner; a layout that uses a
        // different class for either one fails here with ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[10]
            , (FrameLayout) bindings[19]
            , (BannerView) bindings[24]
            , (LinearLayout) bindings[21]
            , (FrameLayout) bindings[20]
            , (TextView) bindings[11]
            , (FrameLayout) bindings[25]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (ImageView) bindings[14]
            , (TextView) bindings[16]
            , (ImageView) bindings[2]
            , (ImageView) bindings[15]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[7]
            , (CoordinatorLayout) bindings[1]
            , (ProgressBar) bindings[18]
            , (RecyclerView) bindings[17]
            , (LinearLayout) bindings[4]
            , (Banner) bindings[22]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (ImageView) bindings[13]
            , (RelativeLayout) bindings[23]
            , (TextView) bindings[9]
        );
        // rootLayout is slot 0, so this clears the root's marker tag after lookup.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is set. The scheduled pass only zeroes dirtyFlags, so no view
        // changes.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Returns false because the super call declared zero observed fields.
        return false;
    }
}
