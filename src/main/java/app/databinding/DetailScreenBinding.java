/*
 * Holds public final references to the views of a detail screen for the data binding base class.
 * Each field is stored under the same name as the constructor parameter it comes from. The
 * constructor does no lookup of its own: a concrete subclass finds the views and passes them in
 * parameter order. The fields cover text views, three RecyclerViews, a rating bar, a spinner and
 * banner views from three ad libraries.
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

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;
import com.lordalix.util.GridItemImageView;

/**
 * Abstract, so only a subclass that has located the views can create it.
 */
public abstract class DetailScreenBinding extends ViewDataBinding {
    public final Button actionButton;
    public final FrameLayout contentFrame;
    public final FrameLayout progressFrame;
    public final AppBarLayout appBar;
    public final BannerView appodealBanner;
    public final ImageView posterImage;
    /**
     * Fully qualified because the imported BannerView name already refers to the Appodeal class.
     */
    public final com.appnext.banners.BannerView appnextBanner;
    public final LinearLayout ratingLayout;
    public final FrameLayout adFrame;
    public final ConstraintLayout rootLayout;
    public final ImageView backdropImage;
    public final FrameLayout videoFrame;
    /**
     * Kept as a Material FloatingActionButton so its own show and hide methods are callable
     * without a cast.
     */
    public final FloatingActionButton fab;
    /**
     * GridItemImageView is a view type from com.lordalix.util, stored with that type so its own
     * methods are usable without a cast.
     */
    public final GridItemImageView gridImage;
    public final LinearLayout infoLayout;
    public final FrameLayout castFrame;
    public final FrameLayout seasonFrame;
    public final TextView titleText;
    public final TextView genreText;
    public final TextView yearText;
    /**
     * Kept with its concrete library type so the spinner's own methods are reachable without a
     * cast.
     */
    public final SmartMaterialSpinner filterSpinner;
    /**
     * Filled from a different parameter than pageLoader, so the two are distinct views unless a
     * caller passes the same view twice.
     */
    public final ProgressBar loadingBar;
    public final AppCompatRatingBar ratingBar;
    /**
     * episodesList, castList and similarList each receive their own argument, and each needs its
     * own adapter and layout manager before it shows anything.
     */
    public final RecyclerView episodesList;
    public final RecyclerView castList;
    public final LinearLayout commentsLayout;
    public final ImageView shareIcon;
    public final LinearLayout footerLayout;
    public final TextView descriptionText;
    public final ProgressBar pageLoader;
    public final RecyclerView similarList;
    public final ScrollView scrollContainer;
    public final TextView durationText;
    public final TextView ratingText;
    public final TextView castText;
    public final ImageView playIcon;
    public final Banner startappBanner;
    public final TextView networkText;
    /**
     * An androidx.appcompat Toolbar, the type that setSupportActionBar on an AppCompatActivity
     * accepts.
     */
    public final Toolbar toolbar;
    public final LinearLayout buttonsLayout;
    public final RelativeLayout headerLayout;
    public final TextView subtitleText;
    public final TextView footnoteText;
    /**
     * The view arguments arrive in a fixed order that the subclass must match. Many neighbours
     * share a type, such as the TextViews titleText, genreText and yearText, so a misordered call
     * still compiles but binds the wrong views.
     */
    public DetailScreenBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button actionButton, android.widget.LinearLayout bottomLayout, android.widget.FrameLayout contentFrame, android.widget.FrameLayout progressFrame, com.google.android.material.appbar.AppBarLayout appBar, com.appodeal.ads.BannerView appodealBanner, android.widget.ImageView posterImage, com.appnext.banners.BannerView appnextBanner, android.widget.LinearLayout ratingLayout, android.widget.FrameLayout adFrame, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView caption, android.widget.ImageView backdropImage, android.widget.FrameLayout videoFrame, com.google.android.material.floatingactionbutton.FloatingActionButton fab, com.lordalix.util.GridItemImageView gridImage, android.widget.LinearLayout infoLayout, android.widget.FrameLayout castFrame, android.widget.FrameLayout seasonFrame, android.widget.TextView titleText, android.widget.TextView genreText, android.widget.TextView yearText, com.chivorn.smartmaterialspinner.SmartMaterialSpinner filterSpinner, android.widget.ProgressBar loadingBar, androidx.appcompat.widget.AppCompatRatingBar ratingBar, androidx.recyclerview.widget.RecyclerView episodesList, androidx.recyclerview.widget.RecyclerView castList, android.widget.LinearLayout commentsLayout, android.widget.ImageView shareIcon, android.widget.LinearLayout footerLayout, android.widget.TextView descriptionText, android.widget.ProgressBar pageLoader, androidx.recyclerview.widget.RecyclerView similarList, android.widget.ScrollView scrollContainer, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, android.widget.TextView durationText, android.widget.TextView ratingText, android.widget.TextView castText, android.widget.ImageView playIcon, com.startapp.sdk.ads.banner.Banner startappBanner, android.widget.TextView networkText, androidx.appcompat.widget.Toolbar toolbar, android.widget.LinearLayout buttonsLayout, android.widget.RelativeLayout headerLayout, android.widget.TextView subtitleText, android.widget.TextView footnoteText) {
        // Base class setup comes first, as Java requires; localFieldCount tells it how many
        // observed fields the binding tracks.
        super(bindingComponent, root, localFieldCount );
        // Each assignment copies the parameter of the same name into its field, one to one.
        this.actionButton = actionButton;
        this.contentFrame = contentFrame;
        this.progressFrame = progressFrame;
        this.appBar = appBar;
        this.appodealBanner = appodealBanner;
        this.posterImage = posterImage;
        this.appnextBanner = appnextBanner;
        this.ratingLayout = ratingLayout;
        this.adFrame = adFrame;
        this.rootLayout = rootLayout;
        this.backdropImage = backdropImage;
        this.videoFrame = videoFrame;
        this.fab = fab;
        this.gridImage = gridImage;
        this.infoLayout = infoLayout;
        this.castFrame = castFrame;
        this.seasonFrame = seasonFrame;
        this.titleText = titleText;
        this.genreText = genreText;
        this.yearText = yearText;
        this.filterSpinner = filterSpinner;
        this.loadingBar = loadingBar;
        this.ratingBar = ratingBar;
        this.episodesList = episodesList;
        this.castList = castList;
        this.commentsLayout = commentsLayout;
        this.shareIcon = shareIcon;
        this.footerLayout = footerLayout;
        this.descriptionText = descriptionText;
        this.pageLoader = pageLoader;
        this.similarList = similarList;
        this.scrollContainer = scrollContainer;
        this.durationText = durationText;
        this.ratingText = ratingText;
        this.castText = castText;
        this.playIcon = playIcon;
        this.startappBanner = startappBanner;
        this.networkText = networkText;
        this.toolbar = toolbar;
        this.buttonsLayout = buttonsLayout;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.footnoteText = footnoteText;
    }
}
