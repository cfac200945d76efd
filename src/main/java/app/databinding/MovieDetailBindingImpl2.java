/*
 * Connects the movie detail screen's layout to the view fields of ArticleScreenBinding and binds
 * no data variables or expressions. The public constructor has ViewDataBinding.mapBindings walk
 * the root view and fill a 49-slot array, placing each view found in viewIdMap at its mapped
 * index. The private constructor casts those slots, including slot 0, into the superclass fields.
 * After that the only moving part is mDirtyFlags: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it, each under a lock on this binding.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;
import com.lordalix.R;
import com.lordalix.util.GridItemImageView;

/**
 * An implementation of ArticleScreenBinding for no bindable views
 */
public class MovieDetailBindingImpl2 extends ArticleScreenBinding  {

  /**
   * Each id's number is its index in the bindings array, and the private constructor reads the
   * same indices. A renumbered entry must change in both places, or the wrong view reaches a field
   * or a cast fails with ClassCastException.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.appbar, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.backbutton, 3);
    viewIdMap.put(R.id.serie_name, 4);
    viewIdMap.put(R.id.myCoordinatorLayout, 5);
    viewIdMap.put(R.id.image_movie_poster, 6);
    viewIdMap.put(R.id.floating_comment_icon, 7);
    viewIdMap.put(R.id.item_detail_container, 8);
    viewIdMap.put(R.id.resumeProgressCheck, 9);
    viewIdMap.put(R.id.resumeLinear, 10);
    viewIdMap.put(R.id.epResumeTitle, 11);
    viewIdMap.put(R.id.timeRemaning, 12);
    viewIdMap.put(R.id.resumePlayProgress, 13);
    viewIdMap.put(R.id.resume_progress_bar, 14);
    viewIdMap.put(R.id.movie_premuim, 15);
    viewIdMap.put(R.id.text_movie_title, 16);
    viewIdMap.put(R.id.rating_bar, 17);
    viewIdMap.put(R.id.view_movie_views, 18);
    viewIdMap.put(R.id.view_movie_rating, 19);
    viewIdMap.put(R.id.textMovieRelease, 20);
    viewIdMap.put(R.id.dot_genre, 21);
    viewIdMap.put(R.id.mgenres, 22);
    viewIdMap.put(R.id.text_overview_label, 23);
    viewIdMap.put(R.id.RecycleViewTrailerLayout, 24);
    viewIdMap.put(R.id.resumePlay, 25);
    viewIdMap.put(R.id.ButtonPlayTrailer, 26);
    viewIdMap.put(R.id.maxNativeAds, 27);
    viewIdMap.put(R.id.fl_adplaceholder, 28);
    viewIdMap.put(R.id.favoriteIcon, 29);
    viewIdMap.put(R.id.report, 30);
    viewIdMap.put(R.id.PlayButtonIcon, 31);
    viewIdMap.put(R.id.download_movie, 32);
    viewIdMap.put(R.id.shareIcon, 33);
    viewIdMap.put(R.id.recycler_view_cast_movie_detail, 34);
    viewIdMap.put(R.id.rv_mylike, 35);
    viewIdMap.put(R.id.related_not_found, 36);
    // This id comes from a library's R class, not the app's, so the progress bar in the layout has
    // to carry that library id to be found.
    viewIdMap.put(com.facebook.R.id.progress_bar, 37);
    viewIdMap.put(R.id.maxAdView, 38);
    viewIdMap.put(R.id.ad_view_container, 39);
    viewIdMap.put(R.id.adcolony_ad_container, 40);
    viewIdMap.put(R.id.VungleBannerContainerIron, 41);
    viewIdMap.put(R.id.bannerContainerIron, 42);
    viewIdMap.put(R.id.banner_container, 43);
    viewIdMap.put(R.id.startAppBanner, 44);
    viewIdMap.put(R.id.unity_banner_view_container, 45);
    viewIdMap.put(R.id.appodealBannerView, 46);
    viewIdMap.put(R.id.bannerAppNext, 47);
    viewIdMap.put(R.id.bottom_sheet, 48);
  }

  /**
   * Starting at -1, with all bits set, makes hasPendingBindings true from construction, since any
   * non-zero value counts as pending.
   */
  public long mDirtyFlags = -1L;
  public MovieDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 49 slots cover index 0 plus the highest mapped index, 48. A smaller count would leave
    // bottom_sheet with no slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, null, viewIdMap));
  }

  private MovieDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow ArticleScreenBinding's parameter order, not slot order, and each cast
    // must match the view type in the layout. For example, slot 26 (ButtonPlayTrailer) goes first
    // as a Button, while slot 0 is passed as the ConstraintLayout.
    super(bindingComponent, root, 0, (Button) bindings[26], (ImageView) bindings[31],
        (LinearLayout) bindings[24], (FrameLayout) bindings[41], (FrameLayout) bindings[39],
        (RelativeLayout) bindings[40], (AppBarLayout) bindings[1], (BannerView) bindings[46],
        (ImageView) bindings[3], (com.appnext.banners.BannerView) bindings[47], (LinearLayout) bindings[43],
        (FrameLayout) bindings[42], (FrameLayout) bindings[48], (ConstraintLayout) bindings[0],
        (TextView) bindings[21], (ImageView) bindings[32], (TextView) bindings[11], (ImageView) bindings[29],
        (FrameLayout) bindings[28], (FloatingActionButton) bindings[7], (GridItemImageView) bindings[6],
        (NestedScrollView) bindings[8], (FrameLayout) bindings[38], (FrameLayout) bindings[27],
        (TextView) bindings[22], (TextView) bindings[15], (CoordinatorLayout) bindings[5],
        (ProgressBar) bindings[37], (AppCompatRatingBar) bindings[17], (RecyclerView) bindings[34],
        (LinearLayout) bindings[36], (ImageView) bindings[30], (LinearLayout) bindings[10],
        (Button) bindings[25], (LinearLayout) bindings[13], (ProgressBar) bindings[14],
        (ProgressBar) bindings[9], (RecyclerView) bindings[35], (TextView) bindings[4],
        (ImageView) bindings[33], (Banner) bindings[44], (TextView) bindings[20], (TextView) bindings[16],
        (TextView) bindings[23], (TextView) bindings[12], (Toolbar) bindings[2], (RelativeLayout) bindings[45],
        (TextView) bindings[19], (TextView) bindings[18]);

    // rootLayout is inherited from the superclass, and its tag is cleared once mapBindings has
    // found it.
    rootLayout.setTag(null);

    // Registers this binding on the root under R.id.dataBinding so it can be retrieved from that
    // view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so a field change never needs a rebind.
    return false;
  }
}
