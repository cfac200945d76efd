/*
 * Abstract binding for the live-stream page layout. The constructor first stores views under
 * layout-derived names, then stores many of the same objects again under page-level names such as
 * playButton and titleView, and looks up two more views by id in the root. The second set of names
 * covers the page controls, text views, ad containers, the related list and the loading and empty
 * states. Every alias points at a view already held in another field, so a change made through
 * either name affects the same view.
 */
package app.databinding;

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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.startapp.sdk.ads.banner.Banner;
import com.lordalix.util.GridItemImageView;

public abstract class BaseMainBinding extends ViewDataBinding {

    public final ImageView primaryImage;
    public final FrameLayout primaryFrame;
    public final FrameLayout secondaryFrame;
    public final BannerView appodealBanner;
    public final ImageView bannerImage;
    /**
     * Fully qualified because com.appodeal.ads.BannerView is already imported under the same
     * simple name, and Java cannot import two classes with one simple name in a file.
     */
    public final com.appnext.banners.BannerView appnextBanner;
    public final LinearLayout linearContainer;
    public final FrameLayout frameContainerB;
    public final FrameLayout frameContainerC;
    public final ConstraintLayout constraintRoot;
    public final ImageView imageViewE;
    public final FrameLayout frameContainerF;
    public final GridItemImageView gridItemImage;
    public final NestedScrollView scrollView;
    public final FrameLayout frameI;
    public final FrameLayout frameJ;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ProgressBar progressBar;
    public final LinearLayout linearContainerN;
    public final ImageView imageViewO;
    public final RecyclerView recyclerView;
    public final ImageView imageViewQ;
    public final Banner startappBanner;
    public final TextView textViewS;
    public final TextView textViewT;
    public final RelativeLayout relativeLayout;
    public final TextView textViewV;

    // The same views under the names the live-stream page reads; the custom banner image and the
    // download icon are looked up by id.
    public final ImageView favoriteButton;
    public final ImageView playButton;
    public final ImageView posterView;
    public final ImageView backButton;
    public final ImageView shareButton;
    public final ImageView downloadButton;
    public final ImageView bannerImageView;
    public final View bannerImageContainer;
    public final TextView titleView;
    public final TextView overviewView;
    public final TextView genreView;
    public final TextView viewsView;
    /**
     * adBadge and badgeView are both assigned subtitleText, so they are one view under two names.
     */
    public final TextView adBadge;
    public final TextView badgeView;
    /**
     * Each network-specific container below is an alias of one generic frame or layout from the
     * first field group, not a separate view.
     */
    public final FrameLayout nativeAdContainer;
    public final FrameLayout facebookBannerContainer;
    public final FrameLayout ironSourceContainer;
    public final FrameLayout vungleBannerContainer;
    public final FrameLayout applovinBannerContainer;
    public final RelativeLayout unityBannerContainer;
    /**
     * Same fully qualified type as appnextBanner, and the constructor assigns it that same object.
     */
    public final com.appnext.banners.BannerView appnextBannerView;
    public final LinearLayout bannerContainer;
    public final LinearLayout emptyView;
    public final RecyclerView relatedRecycler;
    public final ProgressBar loadingView;
    public final NestedScrollView contentView;

    /**
     * Assigns the layout-named fields first and the page-level aliases after them, so each alias
     * refers to the same object as its source field.
     */
    public BaseMainBinding(Object bindingComponent, View root, int localFieldCount, ImageView primaryImage, FrameLayout primaryFrame, FrameLayout secondaryFrame, BannerView appodealBanner, ImageView bannerImage, com.appnext.banners.BannerView appnextBanner, LinearLayout linearContainer, FrameLayout frameContainerB, FrameLayout frameContainerC, ConstraintLayout constraintRoot, TextView textViewR, ImageView imageViewE, FrameLayout frameContainerF, GridItemImageView gridItemImage, NestedScrollView scrollView, FrameLayout frameI, FrameLayout frameJ, TextView titleText, TextView subtitleText, CoordinatorLayout coordinatorRoot, ProgressBar progressBar, LinearLayout linearContainerN, ImageView imageViewO, LinearLayout linearContainerM, LinearLayout linearContainerL, ProgressBar progressBar2, RecyclerView recyclerView, ImageView imageViewQ, Banner startappBanner, TextView textViewS, TextView textViewT, TextView textViewU, RelativeLayout relativeLayout, TextView textViewV) {
        super(bindingComponent, root, localFieldCount);
        this.primaryImage = primaryImage;
        this.primaryFrame = primaryFrame;
        this.secondaryFrame = secondaryFrame;
        this.appodealBanner = appodealBanner;
        this.bannerImage = bannerImage;
        this.appnextBanner = appnextBanner;
        this.linearContainer = linearContainer;
        this.frameContainerB = frameContainerB;
        this.frameContainerC = frameContainerC;
        this.constraintRoot = constraintRoot;
        this.imageViewE = imageViewE;
        this.frameContainerF = frameContainerF;
        this.gridItemImage = gridItemImage;
        this.scrollView = scrollView;
        this.frameI = frameI;
        this.frameJ = frameJ;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.linearContainerN = linearContainerN;
        this.imageViewO = imageViewO;
        this.recyclerView = recyclerView;
        this.imageViewQ = imageViewQ;
        this.startappBanner = startappBanner;
        this.textViewS = textViewS;
        this.textViewT = textViewT;
        this.relativeLayout = relativeLayout;
        this.textViewV = textViewV;
        // Alias block: for example favoriteButton gets imageViewE and playButton gets
        // primaryImage; no views are created, so visibility set through an alias changes the
        // original field's view too.
        this.favoriteButton = imageViewE;
        this.playButton = primaryImage;
        this.posterView = gridItemImage;
        this.backButton = bannerImage;
        this.shareButton = imageViewQ;
        // Looked up once with findViewById on the root instead of coming from the mapped
        // arguments. If the inflated layout has no download_movie view, downloadButton stays null,
        // so callers must check it before use.
        this.downloadButton = root.findViewById(com.lordalix.R.id.download_movie);
        this.bannerImageView = root.findViewById(com.lordalix.R.id.custom_banner_image);
        // Reads the field assigned on the previous line, so bannerImageContainer is the same view
        // as bannerImageView, typed as View. It must stay after that lookup, because Java rejects
        // reading a blank final field by simple name before it is assigned.
        this.bannerImageContainer = bannerImageView;
        this.titleView = textViewS;
        this.overviewView = textViewT;
        this.genreView = titleText;
        this.viewsView = textViewV;
        this.adBadge = subtitleText;
        this.badgeView = subtitleText;
        // Ad containers map onto generic frames: native ads use frameJ, and the network-specific
        // containers use frameContainerF, frameContainerB, primaryFrame, frameI and relativeLayout
        // in the order shown.
        this.nativeAdContainer = frameJ;
        this.facebookBannerContainer = frameContainerF;
        this.ironSourceContainer = frameContainerB;
        this.vungleBannerContainer = primaryFrame;
        this.applovinBannerContainer = frameI;
        this.unityBannerContainer = relativeLayout;
        this.appnextBannerView = appnextBanner;
        this.bannerContainer = linearContainer;
        // The empty, related-list, loading and content names reuse linearContainerN, recyclerView,
        // progressBar and scrollView respectively.
        this.emptyView = linearContainerN;
        this.relatedRecycler = recyclerView;
        this.loadingView = progressBar;
        this.contentView = scrollView;
    }

}
