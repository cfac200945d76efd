/*
 * Holds the views of the main screen for data binding: a drawer with its navigation view, an app
 * bar, lists, ad views, images and buttons, plus the included toolbar's own binding. It binds
 * nothing itself and has no method but the constructor. A subclass maps the inflated layout and
 * passes the views positionally. The constructor stores the arguments that have fields, then fills
 * a second set of final fields with the same objects under other names.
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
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

/**
 * Declared abstract, so it is never created directly; a subclass supplies the views and the
 * executeBindings logic.
 */
public abstract class MainActivityBinding extends ViewDataBinding {

    // views
    public final GridItemImageView coverImage;
    public final ImageView backButton;
    public final AppBarLayout appBar;
    public final FrameLayout contentFrame;
    public final ImageView menuButton;
    /**
     * mainList and the many RecyclerView fields below share one type, so only their constructor
     * position tells them apart.
     */
    public final RecyclerView mainList;
    public final GridItemImageView avatarImage;
    public final ImageView searchButton;
    public final RelativeLayout headerLayout;
    public final ImageView closeButton;
    public final DrawerLayout drawerLayout;
    public final ImageView filterButton;
    public final FrameLayout adContainer;
    public final CircleIndicator2 pageIndicator;
    public final GridItemImageView thumbImage;
    public final LinearLayout tabsLayout;
    public final LinearLayout genreLayout;
    public final LinearLayout sortLayout;
    public final LinearLayout favoritesLayout;
    public final LinearLayout historyLayout;
    public final LinearLayout downloadsLayout;
    public final LinearLayout settingsLayout;
    public final ImageView shareButton;
    public final TextView titleText;
    /**
     * A plain FrameLayout slot; nativeAdFrame is this same frame, so a child added through either
     * name lands in one container.
     */
    public final FrameLayout playerFrame;
    public final GridItemImageView bannerImage;
    public final NativeAdLayout nativeAd;
    public final NavigationView navigationView;
    public final ImageView navIcon;
    public final TextView counterText;
    public final GridItemImageView previewImage;
    public final ProgressBar loadingBar;
    public final GridItemImageView lockImage;
    public final Button retryButton;
    public final RecyclerView suggestList;
    public final LinearLayout emptyLayout;
    public final RecyclerView episodeList;
    public final RecyclerView genreList;
    public final RecyclerView castList;
    public final RecyclerView trailerList;
    public final RecyclerView similarList;
    public final RecyclerView categoryList;
    public final RecyclerView top10List;
    public final RecyclerView recentList;
    public final RecyclerView favList;
    public final RecyclerView watchList;
    public final RecyclerView popularList;
    public final RecyclerView newList;
    public final RecyclerView topRatedList;
    public final RecyclerView upcomingList;
    public final RecyclerView actorList;
    public final RecyclerView seasonList;
    public final RecyclerView reviewList;
    public final NestedScrollView detailScroll;
    public final ImageView backdropImage;
    public final SwipeRefreshLayout refreshLayout;
    public final GridItemImageView headerImage;
    /**
     * The included toolbar's binding, not a view; its logo and Toolbar are reached as
     * toolbarBinding.logoImage and toolbarBinding.toolbar.
     */
    public final ToolbarBinding toolbarBinding;
    public final ImageView heartIcon;
    public final GridItemImageView castImage;
    public final FrameLayout bottomFrame;
    public final FrameLayout topFrame;
    /**
     * Second names under which the home screen's observers and refresh listener read some of the
     * views above; each holds the same view as the field named beside it.
     */
    public final RecyclerView featuredRecycler; // episodeList
    public final LinearLayout emptyView; // settingsLayout
    public final ImageView emptyMessageView; // shareButton
    public final LinearLayout streamingEmptyView; // genreLayout
    public final FrameLayout nativeAdFrame; // playerFrame
    public final ProgressBar progressBar; // loadingBar
    public final RecyclerView featuredRecyclerView; // trailerList
    public final CircleIndicator2 indicator; // pageIndicator
    public final SwipeRefreshLayout swipeContainer; // refreshLayout
    public final NestedScrollView pageScroller; // detailScroll
    public final ToolbarBinding toolbarLayout; // toolbarBinding
    public final AppBarLayout appBarLayout; // appBar

    /**
     * Arguments arrive in the subclass's mapping order. Many neighbours share a type, such as the
     * long run of RecyclerView parameters, so moving or inserting one shifts views into the wrong
     * fields with no compile error.
     */
    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bannerLayout
        , GridItemImageView coverImage
        , ImageView backButton
        , AppBarLayout appBar
        , FrameLayout contentFrame
        , ImageView menuButton
        , RecyclerView mainList
        , GridItemImageView avatarImage
        , ImageView searchButton
        , ImageView closeSearchButton
        , ImageView settingsButton
        , RelativeLayout headerLayout
        , ImageView closeButton
        , DrawerLayout drawerLayout
        , ImageView filterButton
        , FrameLayout adContainer
        , TextView footerText
        , GridItemImageView filterIcon
        , CircleIndicator2 pageIndicator
        , GridItemImageView thumbImage
        , LinearLayout fullscreenLayout
        , LinearLayout tabMovieLayout
        , LinearLayout genreLayout
        , ImageView timeIcon
        , ImageView infoIcon
        , ImageView heartMoviesIcon
        , LinearLayout sortLayout
        , ImageView historyIcon
        , LinearLayout favoritesLayout
        , ImageView deleteIcon
        , LinearLayout historyLayout
        , ImageView forwardIcon
        , LinearLayout downloadsLayout
        , LinearLayout settingsLayout
        , ImageView shareButton
        , CoordinatorLayout serieDetailLayout
        , TextView titleText
        , FrameLayout playerFrame
        , GridItemImageView bannerImage
        , ImageView heartCrossedIcon
        , TextView fullscreenLabel
        , Button outlinedButton
        , MediaView adMedia
        , NativeAdLayout nativeAd
        , MediaView mediaViewRoot
        , TextView nativeAdTitle
        , TextView nativeAdSponsor
        , TextView nativeAdBody
        , NavigationView navigationView
        , ImageView navIcon
        , TextView counterText
        , TextView episodeText
        , GridItemImageView previewImage
        , ProgressBar loadingBar
        , GridItemImageView lockImage
        , RecyclerView episodesRecycler
        , Button retryButton
        , RecyclerView suggestList
        , LinearLayout emptyLayout
        , RecyclerView episodeList
        , RecyclerView genreList
        , RecyclerView castList
        , RecyclerView trailerList
        , RecyclerView similarList
        , RecyclerView categoryList
        , RecyclerView top10List
        , RecyclerView recentList
        , RecyclerView favList
        , RecyclerView watchList
        , RecyclerView popularList
        , RecyclerView newList
        , RecyclerView topRatedList
        , RecyclerView upcomingList
        , RecyclerView actorList
        , RecyclerView seasonList
        , RecyclerView reviewList
        , NestedScrollView detailScroll
        , ImageView backdropImage
        , SwipeRefreshLayout refreshLayout
        , GridItemImageView headerImage
        , ToolbarBinding toolbarBinding
        , ImageView heartIcon
        , GridItemImageView castImage
        , ImageView crossedHeartIcon
        , TextView watchTimeText
        , FrameLayout bottomFrame
        , FrameLayout topFrame
        ) {
        // Passes the root and the number of observable slots to ViewDataBinding, which handles
        // rebinding for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.backButton = backButton;
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.menuButton = menuButton;
        this.mainList = mainList;
        this.avatarImage = avatarImage;
        this.searchButton = searchButton;
        this.headerLayout = headerLayout;
        this.closeButton = closeButton;
        this.drawerLayout = drawerLayout;
        this.filterButton = filterButton;
        this.adContainer = adContainer;
        this.pageIndicator = pageIndicator;
        this.thumbImage = thumbImage;
        // tabsLayout takes the fullscreenLayout argument, not tabMovieLayout, so code reading
        // tabsLayout gets the view passed in the fullscreenLayout position.
        this.tabsLayout = fullscreenLayout;
        this.genreLayout = genreLayout;
        this.sortLayout = sortLayout;
        this.favoritesLayout = favoritesLayout;
        this.historyLayout = historyLayout;
        this.downloadsLayout = downloadsLayout;
        this.settingsLayout = settingsLayout;
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.playerFrame = playerFrame;
        this.bannerImage = bannerImage;
        this.nativeAd = nativeAd;
        this.navigationView = navigationView;
        this.navIcon = navIcon;
        this.counterText = counterText;
        this.previewImage = previewImage;
        this.loadingBar = loadingBar;
        this.lockImage = lockImage;
        this.retryButton = retryButton;
        this.suggestList = suggestList;
        this.emptyLayout = emptyLayout;
        this.episodeList = episodeList;
        this.genreList = genreList;
        this.castList = castList;
        this.trailerList = trailerList;
        this.similarList = similarList;
        this.categoryList = categoryList;
        this.top10List = top10List;
        this.recentList = recentList;
        this.favList = favList;
        this.watchList = watchList;
        this.popularList = popularList;
        this.newList = newList;
        this.topRatedList = topRatedList;
        this.upcomingList = upcomingList;
        this.actorList = actorList;
        this.seasonList = seasonList;
        this.reviewList = reviewList;
        this.detailScroll = detailScroll;
        this.backdropImage = backdropImage;
        this.refreshLayout = refreshLayout;
        this.headerImage = headerImage;
        this.toolbarBinding = toolbarBinding;
        this.heartIcon = heartIcon;
        this.castImage = castImage;
        this.bottomFrame = bottomFrame;
        this.topFrame = topFrame;
        // Aliases are assigned from the same parameters as their primary fields, and all are
        // final, so each pair stays one view for the binding's life. For example,
        // progressBar.setVisibility(View.GONE) also hides loadingBar.
        this.featuredRecycler = episodeList;
        this.emptyView = settingsLayout;
        this.emptyMessageView = shareButton;
        this.streamingEmptyView = genreLayout;
        this.nativeAdFrame = playerFrame;
        this.progressBar = loadingBar;
        this.featuredRecyclerView = trailerList;
        this.indicator = pageIndicator;
        this.swipeContainer = refreshLayout;
        this.pageScroller = detailScroll;
        this.toolbarLayout = toolbarBinding;
        this.appBarLayout = appBar;
    }
}
