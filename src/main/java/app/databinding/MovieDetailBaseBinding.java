/*
 * Exposes the views of a detail screen as public final fields, set once by MovieDetailBinding from
 * its 26-slot lookup. The fields are final, so each one always refers to the view passed at
 * construction, and callers use them instead of findViewById.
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

public abstract class MovieDetailBaseBinding extends ViewDataBinding
{

	public final TextView  actorType;
	public final FrameLayout  adViewContainer;
	public final FrameLayout  bannerContainerIron;
	public final TextView  birthday;
	public final FrameLayout  bottomSheet;
	public final ConstraintLayout  rootLayout;
	public final ImageView  facebookButton;
	public final TextView  filmographyTotal;
	public final ImageView  moviePoster;
	public final ImageView  instagramButton;
	public final NestedScrollView  itemDetailContainer;
	public final ProgressBar  progressBar;
	public final RecyclerView castRecycler;
	public final TextView  movieTitle;
	public final TextView  overviewLabel;
	public final ImageView  twitterButton;
	public final TextView  viewsText;
	/**
	 * Arguments are positional and must match MovieDetailBinding's casts one for one. For example,
	 * the 10th argument, facebookButton, is bindings[14] (id facebook), and the 24th,
	 * twitterButton, is bindings[13] (id twitter). Many arguments share a type such as TextView,
	 * ImageView or FrameLayout, so a reordering compiles and silently binds the wrong view.
	 */
	public MovieDetailBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView  actorType, FrameLayout  adViewContainer, BannerView  appodealBannerView, LinearLayout  bannerContainer, FrameLayout  bannerContainerIron, TextView  birthday, FrameLayout  bottomSheet, ConstraintLayout  rootLayout, TextView  epResumeTitle, ImageView  facebookButton, TextView  filmographyTotal, ImageView  moviePoster, ImageView  instagramButton, NestedScrollView  itemDetailContainer, TextView  moviePremium, CoordinatorLayout myCoordinatorLayout,ProgressBar  progressBar,RecyclerView castRecycler, LinearLayout  resumeLinear, Banner  startAppBanner, TextView  movieTitle, TextView  overviewLabel, TextView  timeRemaining, ImageView  twitterButton, RelativeLayout  unityBannerContainer, TextView  viewsText) {
		super(bindingComponent, root, localFieldCount);
		this.actorType = actorType;
		this.adViewContainer = adViewContainer;
		this.bannerContainerIron = bannerContainerIron;
		this.birthday = birthday;
		this.bottomSheet = bottomSheet;
		// rootLayout is bindings[0], the top ConstraintLayout. MovieDetailBinding clears that
		// view's marker tag through this field.
		this.rootLayout = rootLayout;
		this.facebookButton = facebookButton;
		this.filmographyTotal = filmographyTotal;
		this.moviePoster = moviePoster;
		this.instagramButton = instagramButton;
		this.itemDetailContainer = itemDetailContainer;
		this.progressBar = progressBar;
		// Filled from the view with id recyclerViewCastMovieDetail, slot 17.
		this.castRecycler = castRecycler;
		this.movieTitle = movieTitle;
		this.overviewLabel = overviewLabel;
		this.twitterButton = twitterButton;
		this.viewsText = viewsText;
	}


}
