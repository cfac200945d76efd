/*
 * Keeps public final references to the views of one screen layout on top of the data binding base
 * class, with the views handed in already found. The constructor stores each view once under a
 * field name that often differs from its parameter name. It then stores several of the same views
 * again under a second set of names. Many views therefore sit behind more than one field: the
 * coordinator view behind four and the scroll view behind three. Every field is final, so it keeps
 * the instance the constructor gave it.
 */
package app.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;
import com.lordalix.util.GridItemImageView;

/**
 * Abstract, so an instance only comes from a concrete subclass that finds the views and calls the
 * constructor below with them in parameter order.
 */
public abstract class ArticleScreenBinding extends ViewDataBinding {
    /**
     * Field names here do not follow the parameter names: primaryButton gets the actionButton
     * argument, while the field named actionButton further down gets adLabel. Read the assignments
     * before relying on a name.
     */
    public final Button primaryButton;
    public final ImageView logoImage;
    public final FrameLayout topFrame;
    public final FrameLayout bottomFrame;
    public final AppBarLayout appBar;
    public final BannerView appodealBanner;
    public final ImageView coverImage;
    /**
     * Written out in full because the Appodeal BannerView import already takes the simple name
     * BannerView.
     */
    public final com.appnext.banners.BannerView appnextBanner;
    public final LinearLayout contentLayout;
    public final FrameLayout posterFrame;
    public final FrameLayout trailerFrame;
    public final ConstraintLayout rootLayout;
    public final ImageView heroImage;
    public final TextView headlineText;
    public final ImageView shareImage;
    public final FrameLayout menuFrame;
    public final FloatingActionButton addFab;
    /**
     * Gets the GridItemImageView passed as the heroImage argument, whereas the field named
     * heroImage gets contentImage.
     */
    public final GridItemImageView thumbnailImage;
    public final NestedScrollView bodyScroll;
    public final FrameLayout sheetFrame;
    public final FrameLayout overlayFrame;
    public final TextView timeText;
    public final TextView countText;
    /**
     * Same ProgressBar as the progressBar field below; spinnerBar, by contrast, gets the argument
     * named progressBar.
     */
    public final ProgressBar loadingBar;
    public final AppCompatRatingBar userRating;
    public final RecyclerView itemList;
    public final LinearLayout actionsLayout;
    public final ImageView arrowIcon;
    public final LinearLayout listLayout;
    public final Button retryButton;
    public final ProgressBar spinnerBar;
    public final ProgressBar loadMoreBar;
    public final RecyclerView relatedList;
    public final TextView authorText;
    public final ImageView badgeImage;
    public final Banner startappBanner;
    public final TextView dateText;
    public final TextView sourceText;
    public final TextView linkText;
    public final TextView tagText;
    public final Toolbar toolbar;
    public final RelativeLayout infoLayout;
    public final TextView hintText;
    public final TextView errorText;

    // The same views under the names the movie page reads (castAnchor and detailsLayout are the
    // page's coordinator, the anchor of the cast popup).
    public final ProgressBar progressBar;
    /**
     * itemDetailContainer, bodyScroll and scrollView all point at the one NestedScrollView from
     * infoScroll, so scrolling or hiding through any of them acts on the same view.
     */
    public final NestedScrollView itemDetailContainer;
    /**
     * Typed as plain View although it receives a CoordinatorLayout, so code using it sees only
     * View methods unless it casts.
     */
    public final View castAnchor;
    public final View detailsLayout;
    public final LinearLayout bannerContainer;
    public final LinearLayout resumeView;
    /**
     * Despite its name this field is the ImageView from adLabel, the same object as logoImage, not
     * a Button.
     */
    public final ImageView actionButton;
    public final View container;
    public final View castView;
    /**
     * adViewContainer is the bottomFrame view and maxNativeAdLayout below is the overlayFrame
     * view, so adding children through one name changes what the other name shows.
     */
    public final FrameLayout adViewContainer;
    public final FrameLayout maxNativeAdLayout;
    public final NestedScrollView scrollView;
    /**
     * A TextView that shares its instance with authorText, so setting the title text here also
     * changes authorText.
     */
    public final TextView toolbarTitle;
    public final RelativeLayout unityBannerContainer;
    /**
     * Takes the binding component, the root and a count of observed local fields for the base
     * class, then the views in a fixed order. A caller must pass them in exactly this order, since
     * neighbours of the same type, such as the many TextViews or FrameLayouts, would be swapped
     * silently if misordered.
     */
    public ArticleScreenBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button actionButton, android.widget.ImageView adLabel, android.widget.LinearLayout bottomLayout, android.widget.FrameLayout contentFrame, android.widget.FrameLayout progressFrame, android.widget.RelativeLayout headerLayout, com.google.android.material.appbar.AppBarLayout appBar, com.appodeal.ads.BannerView appodealBanner, android.widget.ImageView backdropImage, com.appnext.banners.BannerView appnextBanner, android.widget.LinearLayout contentLayout, android.widget.FrameLayout posterFrame, android.widget.FrameLayout trailerFrame, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView caption, android.widget.ImageView contentImage, android.widget.TextView contentTitle, android.widget.ImageView noResultsImage, android.widget.FrameLayout noResultsLayout, com.google.android.material.floatingactionbutton.FloatingActionButton fab, com.lordalix.util.GridItemImageView heroImage, androidx.core.widget.NestedScrollView infoScroll, android.widget.FrameLayout layoutFrame, android.widget.FrameLayout loadingFrame, android.widget.TextView releaseRunTime, android.widget.TextView releases, androidx.coordinatorlayout.widget.CoordinatorLayout rootView, android.widget.ProgressBar spinProgressbar, androidx.appcompat.widget.AppCompatRatingBar textViewUserRatingRunTime, androidx.recyclerview.widget.RecyclerView tvShows, android.widget.LinearLayout iconsLayout, android.widget.ImageView imageViewEdit, android.widget.LinearLayout labelLayout, android.widget.Button noResultsRetry, android.widget.LinearLayout noResultsTextLayout, android.widget.ProgressBar progressBar, android.widget.ProgressBar progressBarMore, androidx.recyclerview.widget.RecyclerView quickScrollRecyclerViewSimilarItems, android.widget.TextView releaseName, android.widget.ImageView releaseRating, com.startapp.sdk.ads.banner.Banner startAppBanner, android.widget.TextView yearOfRelease, android.widget.TextView txtDetail, android.widget.TextView txtPayMenu, android.widget.TextView txtsubDetail, androidx.appcompat.widget.Toolbar userProfileToolbar, android.widget.RelativeLayout userprofileLayout, android.widget.TextView userprofileName, android.widget.TextView userprofileNumber) {
        // The base class is set up first, as Java requires, before any view field is assigned.
        super(bindingComponent, root, localFieldCount );
        this.primaryButton = actionButton;
        this.logoImage = adLabel;
        this.topFrame = contentFrame;
        this.bottomFrame = progressFrame;
        this.appBar = appBar;
        this.appodealBanner = appodealBanner;
        this.coverImage = backdropImage;
        this.appnextBanner = appnextBanner;
        this.contentLayout = contentLayout;
        this.posterFrame = posterFrame;
        this.trailerFrame = trailerFrame;
        this.rootLayout = rootLayout;
        this.heroImage = contentImage;
        this.headlineText = contentTitle;
        this.shareImage = noResultsImage;
        this.menuFrame = noResultsLayout;
        this.addFab = fab;
        this.thumbnailImage = heroImage;
        this.bodyScroll = infoScroll;
        this.sheetFrame = layoutFrame;
        this.overlayFrame = loadingFrame;
        this.timeText = releaseRunTime;
        this.countText = releases;
        this.loadingBar = spinProgressbar;
        this.userRating = textViewUserRatingRunTime;
        this.itemList = tvShows;
        this.actionsLayout = iconsLayout;
        this.arrowIcon = imageViewEdit;
        this.listLayout = labelLayout;
        this.retryButton = noResultsRetry;
        this.spinnerBar = progressBar;
        this.loadMoreBar = progressBarMore;
        this.relatedList = quickScrollRecyclerViewSimilarItems;
        this.authorText = releaseName;
        this.badgeImage = releaseRating;
        this.startappBanner = startAppBanner;
        this.dateText = yearOfRelease;
        this.sourceText = txtDetail;
        this.linkText = txtPayMenu;
        this.tagText = txtsubDetail;
        this.toolbar = userProfileToolbar;
        this.infoLayout = userprofileLayout;
        this.hintText = userprofileName;
        this.errorText = userprofileNumber;
        // From here on the second set of names is filled by reusing arguments already stored
        // above, not new views.
        this.progressBar = spinProgressbar;
        this.itemDetailContainer = infoScroll;
        // rootView is the only CoordinatorLayout argument and it fills four fields here, so
        // castAnchor, detailsLayout, container and castView are always the same object.
        this.castAnchor = rootView;
        this.detailsLayout = rootView;
        this.bannerContainer = contentLayout;
        this.resumeView = labelLayout;
        this.actionButton = adLabel;
        this.container = rootView;
        this.castView = rootView;
        this.adViewContainer = progressFrame;
        this.maxNativeAdLayout = loadingFrame;
        this.scrollView = infoScroll;
        this.toolbarTitle = releaseName;
        this.unityBannerContainer = userprofileLayout;
    }
}
