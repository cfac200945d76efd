/*
 * Wires the series detail layout into DetailScreenBinding's view fields and binds nothing from
 * data. mapBindings scans the root into a 46-slot array using viewIdMap, the private constructor
 * casts each slot into the superclass constructor, and the root is then tagged with this binding
 * and invalidated. mDirtyFlags is the single piece of state, guarded by the instance lock:
 * invalidateAll sets it to 1, executeBindings resets it to 0 and hasPendingBindings reports
 * whether it is non-zero.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;
import com.lordalix.R;
import com.lordalix.util.GridItemImageView;

/**
 * An implementation of DetailScreenBinding for no bindable views
 */
public class SeriesDetailBindingImpl extends DetailScreenBinding  {

  /**
   * The index numbers here are the bindings array positions read by the private constructor, so
   * adding or moving an id means updating both places.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.appbar, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.backbutton, 3);
    viewIdMap.put(R.id.serie_name, 4);
    viewIdMap.put(R.id.serieCoordinator, 5);
    viewIdMap.put(R.id.image_movie_poster, 6);
    viewIdMap.put(R.id.floating_comment_icon, 7);
    // scrollView here and progress_bar below use ids from library R classes, so the layout must
    // give those views the same library ids for mapBindings to find them.
    viewIdMap.put(com.appnext.R.id.scrollView, 8);
    viewIdMap.put(R.id.topResume, 9);
    viewIdMap.put(R.id.resumePlay, 10);
    viewIdMap.put(R.id.resumePlayTitle, 11);
    viewIdMap.put(R.id.timeRemaning, 12);
    viewIdMap.put(R.id.linear_resume_progress_bar, 13);
    viewIdMap.put(R.id.resume_progress_bar, 14);
    viewIdMap.put(R.id.serieTitle, 15);
    viewIdMap.put(R.id.rating_bar, 16);
    viewIdMap.put(R.id.view_movie_views, 17);
    viewIdMap.put(R.id.view_movie_rating, 18);
    viewIdMap.put(R.id.mrelease, 19);
    viewIdMap.put(R.id.dot_genre, 20);
    viewIdMap.put(R.id.mgenres, 21);
    viewIdMap.put(R.id.mseason, 22);
    viewIdMap.put(R.id.serieOverview, 23);
    viewIdMap.put(R.id.RecycleViewTrailerLayout, 24);
    viewIdMap.put(R.id.ButtonPlayTrailer, 25);
    viewIdMap.put(R.id.maxNativeAds, 26);
    viewIdMap.put(R.id.fl_adplaceholder, 27);
    viewIdMap.put(R.id.favoriteIcon, 28);
    viewIdMap.put(R.id.report, 29);
    viewIdMap.put(R.id.shareIcon, 30);
    viewIdMap.put(R.id.recycler_view_cast_movie_detail, 31);
    viewIdMap.put(R.id.rv_mylike, 32);
    viewIdMap.put(R.id.related_not_found, 33);
    viewIdMap.put(R.id.planets_spinner, 34);
    viewIdMap.put(R.id.recycler_view_episodes, 35);
    viewIdMap.put(com.facebook.R.id.progress_bar, 36);
    viewIdMap.put(R.id.maxAdView, 37);
    viewIdMap.put(R.id.ad_view_container, 38);
    viewIdMap.put(R.id.banner_container, 39);
    viewIdMap.put(R.id.unity_banner_view_container, 40);
    viewIdMap.put(R.id.VungleBannerContainerIron, 41);
    viewIdMap.put(R.id.startAppBanner, 42);
    viewIdMap.put(R.id.appodealBannerView, 43);
    viewIdMap.put(R.id.bannerAppNext, 44);
    viewIdMap.put(R.id.bannerContainerIron, 45);
  }

  /**
   * -1 sets every bit, so a fresh binding reports pending work until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;
  public SeriesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 46 is the highest mapped index, 45, plus one for slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, null, viewIdMap));
  }

  private SeriesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts are listed in DetailScreenBinding's parameter order: slot 25 (ButtonPlayTrailer)
    // comes first as a Button, slot 34 becomes the SmartMaterialSpinner and slot 8 becomes the
    // ScrollView. A cast that does not match the inflated view throws ClassCastException here.
    super(bindingComponent, root, 0, (Button) bindings[25], (LinearLayout) bindings[24],
        (FrameLayout) bindings[41], (FrameLayout) bindings[38], (AppBarLayout) bindings[1],
        (BannerView) bindings[43], (ImageView) bindings[3], (com.appnext.banners.BannerView) bindings[44],
        (LinearLayout) bindings[39], (FrameLayout) bindings[45], (ConstraintLayout) bindings[0],
        (TextView) bindings[20], (ImageView) bindings[28], (FrameLayout) bindings[27],
        (FloatingActionButton) bindings[7], (GridItemImageView) bindings[6], (LinearLayout) bindings[13],
        (FrameLayout) bindings[37], (FrameLayout) bindings[26], (TextView) bindings[21],
        (TextView) bindings[19], (TextView) bindings[22], (SmartMaterialSpinner) bindings[34],
        (ProgressBar) bindings[36], (AppCompatRatingBar) bindings[16], (RecyclerView) bindings[31],
        (RecyclerView) bindings[35], (LinearLayout) bindings[33], (ImageView) bindings[29],
        (LinearLayout) bindings[10], (TextView) bindings[11], (ProgressBar) bindings[14],
        (RecyclerView) bindings[32], (ScrollView) bindings[8], (CoordinatorLayout) bindings[5],
        (TextView) bindings[4], (TextView) bindings[23], (TextView) bindings[15], (ImageView) bindings[30],
        (Banner) bindings[42], (TextView) bindings[12], (Toolbar) bindings[2], (LinearLayout) bindings[9],
        (RelativeLayout) bindings[40], (TextView) bindings[18], (TextView) bindings[17]);

    // rootLayout comes from the superclass, and clearing its tag after mapping leaves that view
    // untagged.
    rootLayout.setTag(null);

    // Attaching the binding as a tag on the root under R.id.dataBinding lets it be recovered from
    // the view.
    root.setTag(R.id.dataBinding, this);
    // Requests the first rebind, and the flag stays at 1 until executeBindings runs.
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
    // There are no observed fields, so every change is ignored.
    return false;
  }
}
