/*
 * Holds typed references to the views of an already inflated title-details screen, which a
 * concrete subclass passes in through the constructor. The constructor only copies parameters into
 * final fields, and nothing here binds data or changes a view. After the main fields are set,
 * several views are stored a second time under other names. Two fields can therefore refer to one
 * view, and a change made through either shows on that view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;
import com.lordalix.util.GridItemImageView;

public abstract class ContentMainBinding extends ViewDataBinding {

    public final Button actionButton;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final AppBarLayout appBar;
    public final BannerView appodealBanner;
    public final ImageView posterImage;
    public final com.appnext.banners.BannerView appnextBanner;
    public final LinearLayout infoLayout;
    public final FrameLayout adContainer;
    public final ConstraintLayout rootLayout;
    public final ImageView thumbnailImage;
    public final FrameLayout bottomFrame;
    public final FloatingActionButton fab;
    public final GridItemImageView gridPoster;
    public final LinearLayout genresLayout;
    public final FrameLayout ratingFrame;
    public final FrameLayout detailsFrame;
    public final TextView titleText;
    public final TextView yearText;
    public final TextView durationText;
    public final SmartMaterialSpinner planetsSpinner;
    public final ProgressBar loader;
    public final AppCompatRatingBar ratingBar;
    public final RecyclerView episodesList;
    public final RecyclerView seasonsList;
    public final LinearLayout seasonLayout;
    public final ImageView seasonImage;
    public final LinearLayout castLayout;
    public final TextView castText;
    public final ProgressBar progressBar;
    public final RecyclerView relatedList;
    public final NestedScrollView scrollView;
    public final TextView subtitleText;
    public final TextView overviewText;
    public final TextView genreText;
    public final ImageView infoIcon;
    public final Banner startAppBanner;
    public final TextView headerText;
    public final Toolbar toolbar;
    public final LinearLayout footerLayout;
    public final RelativeLayout overlayLayout;
    public final TextView footerText;
    public final TextView footerSubtext;

    // The same views under the names the series page's helpers read.
    public final LinearLayout resumeLayout;
    public final TextView resumeTitle;
    public final LinearLayout resumePlay;
    public final TextView progressText;
    public final RecyclerView recyclerView;
    public final RecyclerView linksList;
    public final RecyclerView recyclerViewEpisodes;
    public final TextView toolbarTitle;
    public final LinearLayout bannerContainer;
    public final ImageView watchListButton;

    /**
     * Arguments are matched by position, not by name: planetsSpinner is filled from signSpinner,
     * seasonImage from genreIcon and castText from genreMainText. A caller must pass views in
     * exactly this order and with these types.
     */
    public ContentMainBinding(
            Object obj,
            View view,
            int index,
            Button btnAction,
            LinearLayout layoutContent,
            FrameLayout leftPosterFrame,
            FrameLayout rightPosterFrame,
            AppBarLayout appBarLayout,
            BannerView appodealAdView,
            ImageView posterImageView,
            com.appnext.banners.BannerView appnextAdView,
            LinearLayout containerLayout,
            FrameLayout bannerContainer,
            ConstraintLayout rootContainer,
            TextView titleText,
            ImageView thumbnailImage,
            FrameLayout posterContainer,
            FloatingActionButton fabDownload,
            GridItemImageView gridPoster,
            LinearLayout actionLayout,
            FrameLayout ratingContainer,
            FrameLayout spinnerContainer,
            TextView movieTitleText,
            TextView movieYearText,
            TextView movieDurationText,
            SmartMaterialSpinner signSpinner,
            ProgressBar progressBar,
            AppCompatRatingBar ratingBar,
            RecyclerView episodesRecyclerView,
            RecyclerView seasonsRecyclerView,
            LinearLayout seasonTabsLayout,
            ImageView genreIcon,
            LinearLayout descriptionLayout,
            TextView genreMainText,
            ProgressBar buffer,
            RecyclerView rootRecyclerView,
            NestedScrollView nestedScrollView,
            CoordinatorLayout coordinatorLayout,
            TextView subtitleText,
            TextView descriptionText,
            TextView genreText,
            ImageView descriptionIcon,
            Banner stapAppBanner,
            TextView headerEpisodeText,
            Toolbar toolbar,
            LinearLayout secondaryLayout,
            RelativeLayout mainLayout,
            TextView tertiaryText,
            TextView textSubNav) {
        // Java requires the base binding to be built before any view field of this class can be
        // assigned.
        super(obj, view, index);

        this.actionButton = btnAction;
        this.leftFrame = leftPosterFrame;
        this.rightFrame = rightPosterFrame;
        this.appBar = appBarLayout;
        this.appodealBanner = appodealAdView;
        this.posterImage = posterImageView;
        this.appnextBanner = appnextAdView;
        this.infoLayout = containerLayout;
        // Here bannerContainer is the FrameLayout parameter, which shadows the LinearLayout field
        // of the same name. That field is filled near the end of the constructor.
        this.adContainer = bannerContainer;
        this.rootLayout = rootContainer;

        this.thumbnailImage = thumbnailImage;
        this.bottomFrame = posterContainer;
        this.fab = fabDownload;
        this.gridPoster = gridPoster;
        this.genresLayout = actionLayout;
        this.ratingFrame = ratingContainer;
        this.detailsFrame = spinnerContainer;
        // The titleText field takes the view passed as movieTitleText, not the parameter that is
        // also named titleText.
        this.titleText = movieTitleText;

        this.yearText = movieYearText;
        this.durationText = movieDurationText;
        this.planetsSpinner = signSpinner;
        // Unqualified progressBar here is the parameter, which shadows the field. So loader gets
        // that ProgressBar, while the progressBar field gets the one passed as buffer.
        this.loader = progressBar;
        this.ratingBar = ratingBar;
        this.episodesList = episodesRecyclerView;
        this.seasonsList = seasonsRecyclerView;
        this.seasonLayout = seasonTabsLayout;
        this.seasonImage = genreIcon;
        this.castLayout = descriptionLayout;
        this.castText = genreMainText;
        this.progressBar = buffer;
        this.relatedList = rootRecyclerView;
        this.scrollView = nestedScrollView;

        this.subtitleText = subtitleText;
        this.overviewText = descriptionText;
        this.genreText = genreText;
        this.infoIcon = descriptionIcon;
        this.startAppBanner = stapAppBanner;
        this.headerText = headerEpisodeText;
        this.toolbar = toolbar;
        this.footerLayout = secondaryLayout;
        this.overlayLayout = mainLayout;
        this.footerText = tertiaryText;
        this.footerSubtext = textSubNav;
        // The remaining lines read fields assigned above: footerLayout, castText, castLayout,
        // headerText, episodesList, seasonsList and infoLayout. Java rejects reading a blank final
        // field before it is assigned, so these lines must stay after their sources.
        this.resumeLayout = footerLayout;
        this.resumeTitle = castText;
        this.resumePlay = castLayout;
        this.progressText = headerText;
        this.recyclerView = episodesList;
        // recyclerView and linksList both refer to the episodes RecyclerView. An adapter set
        // through one of them replaces an adapter set through the other.
        this.linksList = episodesList;
        this.recyclerViewEpisodes = seasonsList;
        // subtitleText here, and thumbnailImage below, are the parameters, which hold the same
        // views as the fields of those names.
        this.toolbarTitle = subtitleText;
        // infoLayout here is the field, so bannerContainer ends up as the LinearLayout passed in
        // as containerLayout.
        this.bannerContainer = infoLayout;
        this.watchListButton = thumbnailImage;
    }

}
