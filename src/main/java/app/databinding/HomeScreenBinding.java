/*
 * Connects the home screen's views to MainActivityBinding: 84 views found by id, plus the root, an
 * app bar and an included toolbar layout. The static tables tell mapBindings which slot of an
 * 87-entry array each view goes into, and the private constructor then hands those slots to the
 * superclass in parameter order. A long of dirty bits tracks pending work. invalidateAll marks
 * both the screen and the toolbar dirty, a change reported by the toolbar sets another bit, and
 * executeBindings clears the bits and runs the toolbar's own bindings.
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.lordalix.util.GridItemImageView;

import me.relex.circleindicator.CircleIndicator2;

public class HomeScreenBinding extends MainActivityBinding {

    /**
     * Sized to the 87 slots; only slot 1 carries an include, registered below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(87);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 means the toolbar binding reported a change and bit value 2 means everything was
     * invalidated. -1 sets all bits so the first pass always runs.
     */
    public long pendingFlags = -1L;

    static {
        // The view in slot 1, the AppBarLayout passed to the superclass, includes the main_toolbar
        // layout, and that layout's binding is stored in slot 2. This is how objects[2] becomes a
        // ToolbarBinding rather than a plain view.
        sIncludes.setIncludes(1, new String[] { "main_toolbar" }, new int[] { 2 }, new int[] { com.lordalix.R.layout.main_toolbar });
        // Slots 3 to 86 map view ids to array positions. The ids come from several packages, and
        // an id that no view carries leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lordalix.R.id.constraintLayout, 3);
        sViewsWithIds.put(com.lordalix.R.id.main_content, 4);
        sViewsWithIds.put(com.lordalix.R.id.swipe_container, 5);
        sViewsWithIds.put(com.appnext.R.id.scrollView, 6);
        sViewsWithIds.put(com.lordalix.R.id.rv_featured, 7);
        sViewsWithIds.put(com.lordalix.R.id.indicator, 8);
        sViewsWithIds.put(com.lordalix.R.id.customBanner, 9);
        sViewsWithIds.put(com.lordalix.R.id.linear_networks, 10);
        sViewsWithIds.put(com.lordalix.R.id.linear_networks_image, 11);
        sViewsWithIds.put(com.lordalix.R.id.genres, 12);
        sViewsWithIds.put(com.lordalix.R.id.rv_networks, 13);
        sViewsWithIds.put(com.lordalix.R.id.linear_pinned, 14);
        sViewsWithIds.put(com.lordalix.R.id.linear_pinned_image, 15);
        sViewsWithIds.put(com.lordalix.R.id.pinned, 16);
        sViewsWithIds.put(com.lordalix.R.id.rv_pinned, 17);
        sViewsWithIds.put(com.lordalix.R.id.linear_popular_casters, 18);
        sViewsWithIds.put(com.lordalix.R.id.linear_popular_casters_image, 19);
        sViewsWithIds.put(com.lordalix.R.id.popular_casters, 20);
        sViewsWithIds.put(com.lordalix.R.id.casters_all, 21);
        sViewsWithIds.put(com.lordalix.R.id.rv_popular_casters, 22);
        sViewsWithIds.put(com.lordalix.R.id.linear_watch, 23);
        sViewsWithIds.put(com.lordalix.R.id.linear_watch_image, 24);
        sViewsWithIds.put(com.lordalix.R.id.clearHistory, 25);
        sViewsWithIds.put(com.lordalix.R.id.rv_countinue_watching, 26);
        sViewsWithIds.put(com.lordalix.R.id.linear_upcoming, 27);
        sViewsWithIds.put(com.lordalix.R.id.upcoming_pinned_image, 28);
        sViewsWithIds.put(com.lordalix.R.id.rv_upcoming, 29);
        sViewsWithIds.put(com.lordalix.R.id.linear_latest_channels, 30);
        sViewsWithIds.put(com.lordalix.R.id.linear_latest_channels_image, 31);
        sViewsWithIds.put(com.lordalix.R.id.sreaming_all, 32);
        sViewsWithIds.put(com.lordalix.R.id.rv_latest_streaming, 33);
        sViewsWithIds.put(com.lordalix.R.id.top20_all, 34);
        sViewsWithIds.put(com.lordalix.R.id.rv_tv_movies, 35);
        sViewsWithIds.put(com.lordalix.R.id.new_releases_all, 36);
        sViewsWithIds.put(com.lordalix.R.id.rv_latest, 37);
        sViewsWithIds.put(com.lordalix.R.id.linear_episodes_channels, 38);
        sViewsWithIds.put(com.lordalix.R.id.linear_latest_episodes_image, 39);
        sViewsWithIds.put(com.lordalix.R.id.episodes_all, 40);
        sViewsWithIds.put(com.lordalix.R.id.rv_episodes_latest, 41);
        sViewsWithIds.put(com.lordalix.R.id.linear_episodes_animes, 42);
        sViewsWithIds.put(com.lordalix.R.id.linear_latest_episodes_image__animes, 43);
        sViewsWithIds.put(com.lordalix.R.id.animes_episodes_all, 44);
        sViewsWithIds.put(com.lordalix.R.id.rv_episodes_latest_animes, 45);
        sViewsWithIds.put(com.lordalix.R.id.recommended_all, 46);
        sViewsWithIds.put(com.lordalix.R.id.rv_recommended, 47);
        sViewsWithIds.put(com.lordalix.R.id.trending_all, 48);
        sViewsWithIds.put(com.lordalix.R.id.rv_trending, 49);
        sViewsWithIds.put(com.lordalix.R.id.choosed_all, 50);
        sViewsWithIds.put(com.lordalix.R.id.choosed, 51);
        sViewsWithIds.put(com.lordalix.R.id.image_ads, 52);
        sViewsWithIds.put(com.lordalix.R.id.view_ad_text, 53);
        sViewsWithIds.put(com.lordalix.R.id.maxNativeAds, 54);
        sViewsWithIds.put(com.lordalix.R.id.fl_adplaceholder, 55);
        sViewsWithIds.put(com.lordalix.R.id.nativeAdLayout, 56);
        sViewsWithIds.put(com.lordalix.R.id.native_ad_icon, 57);
        sViewsWithIds.put(com.lordalix.R.id.native_ad_title, 58);
        sViewsWithIds.put(com.lordalix.R.id.native_ad_sponsored_label, 59);
        sViewsWithIds.put(com.lordalix.R.id.ad_choices_container, 60);
        sViewsWithIds.put(com.lordalix.R.id.native_ad_media, 61);
        sViewsWithIds.put(com.lordalix.R.id.native_ad_social_context, 62);
        sViewsWithIds.put(com.lordalix.R.id.native_ad_body, 63);
        sViewsWithIds.put(com.lordalix.R.id.native_ad_call_to_action, 64);
        sViewsWithIds.put(com.lordalix.R.id.popular_series_all, 65);
        sViewsWithIds.put(com.lordalix.R.id.rv_series_popular, 66);
        sViewsWithIds.put(com.lordalix.R.id.latest_series_all, 67);
        sViewsWithIds.put(com.lordalix.R.id.rv_series_recents, 68);
        sViewsWithIds.put(com.lordalix.R.id.this_week_all, 69);
        sViewsWithIds.put(com.lordalix.R.id.rv_newthisweek, 70);
        sViewsWithIds.put(com.lordalix.R.id.rv_animes_linear, 71);
        sViewsWithIds.put(com.lordalix.R.id.animes_all, 72);
        sViewsWithIds.put(com.lordalix.R.id.rv_animes, 73);
        sViewsWithIds.put(com.lordalix.R.id.most_popular_all, 74);
        sViewsWithIds.put(com.lordalix.R.id.rv_popular, 75);
        sViewsWithIds.put(com.lordalix.R.id.bottom_sheet, 76);
        sViewsWithIds.put(com.facebook.R.id.progress_bar, 77);
        sViewsWithIds.put(com.lordalix.R.id.view_mantenance_mode, 78);
        sViewsWithIds.put(com.lordalix.R.id.movie_image, 79);
        sViewsWithIds.put(com.lordalix.R.id.mantenance_mode_message, 80);
        sViewsWithIds.put(com.lordalix.R.id.restartApp, 81);
        sViewsWithIds.put(com.lordalix.R.id.close_status, 82);
        sViewsWithIds.put(com.lordalix.R.id.view_plans, 83);
        sViewsWithIds.put(com.lordalix.R.id.recycler_view_plans, 84);
        sViewsWithIds.put(com.lordalix.R.id.close_plans, 85);
        sViewsWithIds.put(com.lordalix.R.id.nav_view, 86);
    }

    public HomeScreenBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once, resolving the root, ids and the include into an
        // 87-element array, then delegates to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }

    private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {

        // Arguments are matched by position, not by slot number: objects[0] is the DrawerLayout
        // root, objects[1] the AppBarLayout and objects[2] the ToolbarBinding, and the rest follow
        // the superclass parameter order. A slot whose object is not of its cast type throws
        // ClassCastException at construction. The 1 tells ViewDataBinding to track one observable
        // local field, the toolbar binding.
        super(bindingComponent, root, 1, (LinearLayout) objects[60], (GridItemImageView) objects[72], (ImageView) objects[44], (AppBarLayout) objects[1], (FrameLayout) objects[76], (ImageView) objects[21], (RecyclerView) objects[51], (GridItemImageView) objects[50], (ImageView) objects[25], (ImageView) objects[85], (ImageView) objects[82], (RelativeLayout) objects[3], (ImageView) objects[9], (DrawerLayout) objects[0], (ImageView) objects[40], (FrameLayout) objects[55], (TextView) objects[12], (GridItemImageView) objects[52], (CircleIndicator2) objects[8], (GridItemImageView) objects[67], (LinearLayout) objects[42], (LinearLayout) objects[38], (LinearLayout) objects[30], (ImageView) objects[31], (ImageView) objects[39], (ImageView) objects[43], (LinearLayout) objects[10], (ImageView) objects[11], (LinearLayout) objects[14], (ImageView) objects[15], (LinearLayout) objects[18], (ImageView) objects[19], (LinearLayout) objects[27], (LinearLayout) objects[23], (ImageView) objects[24], (CoordinatorLayout) objects[4], (TextView) objects[80], (FrameLayout) objects[54], (GridItemImageView) objects[74], (ImageView) objects[79], (TextView) objects[63], (Button) objects[64], (MediaView) objects[57], (NativeAdLayout) objects[56], (MediaView) objects[61], (TextView) objects[62], (TextView) objects[59], (TextView) objects[58], (NavigationView) objects[86], (ImageView) objects[36], (TextView) objects[16], (TextView) objects[20], (GridItemImageView) objects[65], (ProgressBar) objects[77], (GridItemImageView) objects[46], (RecyclerView) objects[84], (Button) objects[81], (RecyclerView) objects[73], (LinearLayout) objects[71], (RecyclerView) objects[26], (RecyclerView) objects[41], (RecyclerView) objects[45], (RecyclerView) objects[7], (RecyclerView) objects[37], (RecyclerView) objects[33], (RecyclerView) objects[13], (RecyclerView) objects[70], (RecyclerView) objects[17], (RecyclerView) objects[75], (RecyclerView) objects[22], (RecyclerView) objects[47], (RecyclerView) objects[66], (RecyclerView) objects[68], (RecyclerView) objects[49], (RecyclerView) objects[35], (RecyclerView) objects[29], (NestedScrollView) objects[6], (ImageView) objects[32], (SwipeRefreshLayout) objects[5], (GridItemImageView) objects[69], (ToolbarBinding) objects[2], (ImageView) objects[34], (GridItemImageView) objects[48], (ImageView) objects[28], (TextView) objects[53], (FrameLayout) objects[78], (FrameLayout) objects[83]);

        // The drawer and app bar views carried tags used while mapping; those tags are cleared now
        // that the views are located.
        this.appBarLayout.setTag(null);
        this.drawerLayout.setTag(null);
        // Make this binding the container of the included toolbar binding
        ViewDataBinding binding = this.toolbarBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Tagging the root with this binding lets it be retrieved from the view later, for example
        // through DataBindingUtil.getBinding.
        root.setTag(com.lordalix.R.id.dataBinding, this);
        // Runs last, so the flags, the contained toolbar binding and the root tag are all in place
        // before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before any work. A change that arrives during
            // execution then sets a fresh bit and schedules another pass instead of being lost.
            this.pendingFlags = 0L;
        }

        // This binding has no variables of its own to bind; its only work is flushing the toolbar
        // binding's pending bindings.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flags are checked inside the lock and the toolbar check runs outside it; the
            // answer is true if either binding still has work.
            if (this.pendingFlags != 0L) {
                return true;
            }
        }

        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any earlier bits rather than adding to them. A later toolbar
            // change ORs in 1, giving 3, and the next executeBindings resets the flags to 0.
            this.pendingFlags = 2L;
        }
        // The toolbar is invalidated before requestRebind, so its own dirty state is already set
        // when the pass reaches executeBindingsOn.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, the one local field declared in the constructor.
        // Any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        }

        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding object, int fieldId) {
        // fieldId 0 is the catch-all id meaning the whole object changed. Only that case sets bit
        // 1 and returns true, so property-specific changes are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 1L;
            }
            return true;
        }

        return false;
    }
}
