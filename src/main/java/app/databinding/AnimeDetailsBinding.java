/*
 * Gives the details screen stable field names by pointing them at views that the
 * SeriesDetailBindingImpl base already found. No lookup is repeated, and each alias is the same
 * object as its base field. Only the coordinator and the custom banner image are looked up here by
 * id, and findViewById leaves them null if the inflated layout lacks those ids. Some aliases share
 * one view, so a change made through any of them shows through all of them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lordalix.R;
import com.lordalix.util.GridItemImageView;

/**
 * The anime details page (layout anime_details): the views that SeriesDetailBindingImpl finds,
 * under the names the page's helpers read (AnimeDetailsObserver, the resume and ad callbacks),
 * plus the custom banner image and the coordinator that the base binding does not keep.
 */
public class AnimeDetailsBinding extends SeriesDetailBindingImpl {
    /**
     * Field names do not follow the base names they point to, so use the constructor to find which
     * view each one is. For example, buttonBack is the base posterImage, textTitle is castText and
     * recyclerCast is episodesList.
     */
    public final GridItemImageView imageBackdrop;
    public final TextView titleView;
    public final TextView textTitle;
    public final TextView textSeasonsCount;
    public final TextView textReleaseYear;
    public final TextView textOverview;
    public final TextView textRating;
    public final TextView textGenre;
    public final TextView textViews;
    public final SmartMaterialSpinner spinnerSeasons;
    public final ImageView buttonBack;
    public final Button buttonPlay;
    public final ImageView buttonShare;
    public final ImageView buttonReport;
    public final FloatingActionButton buttonComments;
    public final ImageView imageFavorite;
    public final RecyclerView recyclerCast;
    public final RecyclerView episodesRecyclerView;
    public final ScrollView scrollView;
    public final ProgressBar progressBar;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * The resume fields reuse the base buttons, footer, description, network, info and page-loader
     * views; none of them is a view of its own.
     */
    public final LinearLayout resumeLayout;
    public final LinearLayout resumeButton;
    public final TextView resumeTitle;
    /**
     * timeRemaining and progressText are both networkText, so text set through one replaces text
     * set through the other.
     */
    public final TextView timeRemaining;
    public final TextView progressText;
    public final LinearLayout progressContainer;
    public final ProgressBar resumeProgressBar;
    public final ImageView customBannerImage;
    /**
     * bannerLayout, bannerContainer and adsBanner are all ratingLayout. In the same way,
     * adsContainer and adViewContainer are progressFrame, and adsNative and nativeAdContainer are
     * seasonFrame.
     */
    public final LinearLayout bannerLayout;
    public final LinearLayout bannerContainer;
    public final LinearLayout adsBanner;
    public final FrameLayout adsContainer;
    public final FrameLayout adViewContainer;
    public final FrameLayout adsNative;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout maxBannerContainer;
    public final FrameLayout vungleBannerContainer;
    public final FrameLayout ironSourceBannerContainer;
    public final RelativeLayout unityBannerContainer;

    public AnimeDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Runs first, so the base fields read below are already set.
        super(bindingComponent, root);
        imageBackdrop = gridImage;
        titleView = durationText;
        textTitle = castText;
        textSeasonsCount = yearText;
        textReleaseYear = genreText;
        textOverview = ratingText;
        textRating = subtitleText;
        textGenre = titleText;
        textViews = footnoteText;
        spinnerSeasons = filterSpinner;
        buttonBack = posterImage;
        buttonPlay = actionButton;
        buttonShare = playIcon;
        buttonReport = shareIcon;
        buttonComments = fab;
        imageFavorite = backdropImage;
        recyclerCast = episodesList;
        episodesRecyclerView = castList;
        scrollView = scrollContainer;
        progressBar = loadingBar;
        // The base binding does not keep this view, so it is found by id.
        coordinatorLayout = root.findViewById(R.id.serieCoordinator);
        resumeLayout = buttonsLayout;
        resumeButton = footerLayout;
        resumeTitle = descriptionText;
        timeRemaining = networkText;
        progressText = networkText;
        progressContainer = infoLayout;
        resumeProgressBar = pageLoader;
        // Found by id for the same reason.
        customBannerImage = root.findViewById(R.id.custom_banner_image);
        bannerLayout = ratingLayout;
        bannerContainer = ratingLayout;
        adsBanner = ratingLayout;
        adsContainer = progressFrame;
        adViewContainer = progressFrame;
        adsNative = seasonFrame;
        nativeAdContainer = seasonFrame;
        maxBannerContainer = castFrame;
        vungleBannerContainer = contentFrame;
        ironSourceBannerContainer = adFrame;
        unityBannerContainer = headerLayout;
    }
}
