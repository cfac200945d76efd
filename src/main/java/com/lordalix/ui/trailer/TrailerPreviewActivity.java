/*
 * Shows a preview of the title passed as the "movie" parcel. It loads details through the movie,
 * anime or series view model and fills the date, backdrop, genres, overview and type texts. It
 * also makes the backdrop image start the trailer. The branch is picked in order: a non-null title
 * means movie, else isAnime equal to 1 means anime, else series. playTrailer and
 * playYoutubeTrailer turn an id into a YouTube watch URL and pass it to a fresh AlertDialogHelper,
 * resetting its shared static settings first. The helper's listener then either offers a quality
 * chooser or opens the player directly.
 */
package com.lordalix.ui.trailer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.common.AppConstants;
import app.common.AppUtils;
import app.data.MediaItem2;
import app.databinding.ToolbarBinding2;
import app.dialog.DialogClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.viewmodels.AnimeViewModel;
import com.lordalix.ui.viewmodels.MovieDetailViewModel;
import com.lordalix.ui.viewmodels.SerieDetailViewModel;

import dialogs.AlertDialogHelper;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.AndroidInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import listeners.TrailerClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import repository.MediaRepository;

import quality.QualityOption;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

public class TrailerPreviewActivity extends AppCompatActivity implements HasAndroidInjector {

    /**
     * Set in onCreate and cleared in onDestroy. Every setter dereferences it, so they may only run
     * in between; the observers meet this because observation stops when the activity is
     * destroyed.
     */
    public ToolbarBinding2 binding;

    @Inject
    public DispatchingAndroidInjector<Object>  androidInjector;

    /**
     * Handed to the dagger framework so objects hosted by this activity can be injected from the
     * same graph.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public MediaRepository appSettings;

    /**
     * Replaced on every trailer request, so only the newest extraction's helper is kept here.
     */
    public AlertDialogHelper trailerPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the factory and repository are set before
        // anything below uses them.
        app.files.ConfigProvider.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview);
        AppUtils.hideSystemBars(this, true, 0);
        final Window window = getWindow();
        // Drawing the system bar backgrounds is required for the transparent status bar colour to
        // apply, letting content show under it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // May be null if the extra is missing. Every use below checks for that, so a null parcel
        // loads nothing and leaves the image without a click action.
        Media getIMediaParcel = getIntent().getParcelableExtra("movie");

        // each view model is reused from the store or created through the factory
        ViewModelProvider.Factory movieFactory = viewModelFactory;
        // All three view models share this store and factory under keys made from their class
        // names, so they coexist. All three are created even though at most one is queried.
        ViewModelStore movieStore = getViewModelStore();
        String movieName = MovieDetailViewModel.class.getCanonicalName();
        if (movieName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String movieKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + movieName;
        ViewModel movieModel = new ViewModelProvider(movieStore, movieFactory).get(movieKey, MovieDetailViewModel.class);
        MovieDetailViewModel viewModelMovie = (MovieDetailViewModel) movieModel;

        ViewModelProvider.Factory serieFactory = viewModelFactory;
        ViewModelStore serieStore = getViewModelStore();
        String serieName = SerieDetailViewModel.class.getCanonicalName();
        if (serieName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String serieKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + serieName;
        ViewModel serieModel = new ViewModelProvider(serieStore, serieFactory).get(serieKey, SerieDetailViewModel.class);
        SerieDetailViewModel viewModelSerie = (SerieDetailViewModel) serieModel;

        ViewModelProvider.Factory animeFactory = viewModelFactory;
        ViewModelStore animeStore = getViewModelStore();
        String animeName = AnimeViewModel.class.getCanonicalName();
        if (animeName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String animeKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + animeName;
        ViewModel animeModel = new ViewModelProvider(animeStore, animeFactory).get(animeKey, AnimeViewModel.class);
        AnimeViewModel viewModelAnime = (AnimeViewModel) animeModel;

        // Order matters: a parcel with a title is handled as a movie even when its isAnime is 1.
        if(getIMediaParcel != null && getIMediaParcel.getTitle() != null) {
            viewModelMovie.getMovieDetails(getIMediaParcel.getId());
            viewModelMovie.movieDetail.observe(this, overview -> {
                // update UI
                if (overview != null) {
                    // substring(6) keeps everything from index 6 on, so a ten-character date
                    // yields its last four characters. A date shorter than six characters, or a
                    // null one, throws inside the observer.
                    setTitle(String.valueOf(overview.getReleaseDate().substring(6)));
                    loadPoster(overview.getBackdropPath());
                    setGenres(overview.getGenres());
                    setOverview(overview.getPlotoverview());
                    setMediaType(getIMediaParcel);
                }
            });}else if(getIMediaParcel != null && getIMediaParcel.getIsAnime() == 1){
            viewModelAnime.getAnimeDetails(getIMediaParcel.getId());
            viewModelAnime.animeDetail.observe(this, overview -> {
                // update UI
                if (overview != null) {
                    setTitle(String.valueOf(overview.getRelease_date().substring(6)));
                    loadPoster(overview.getBackdrop_path());
                    setGenres(overview.getGenres());
                    setOverview(overview.getOverview());
                    setMediaType(getIMediaParcel);
                }
            });
        } else if (getIMediaParcel != null) {
            viewModelSerie.getSerieDetails(getIMediaParcel.getId());
            viewModelSerie.serieDetail.observe(this, overview -> {
                // update UI
                if (overview != null) {
                    setTitle(String.valueOf(overview.getFirstAirDate().substring(6)));
                    loadPoster(overview.getBackdropPath());
                    setGenres(overview.getGenres());
                    setOverview(overview.getPlotoverview());
                    setMediaType(getIMediaParcel);
                }
            });
        }
        // These run for every parcel, including a null one, since they depend only on the binding.
        setupLayout();
        setupNavigation();
        // The poster plays the title's trailer.
        if (getIMediaParcel != null && getIMediaParcel.getTrailerUrl() != null) {
            // Movies carry a title and series a name, so the first non-null of the two labels the
            // player.
            String trailerTitle = getIMediaParcel.getTitle() != null ? getIMediaParcel.getTitle() : getIMediaParcel.getName();
            binding.closeImage.setOnClickListener(v -> playTrailer(getIMediaParcel.getTrailerUrl(), trailerTitle,
                    getIMediaParcel.getPosterPath(), true));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            AppUtils.hideSystemBars(this, true, 0);
        }
    }

    /**
     * Overloads the activity's setTitle(CharSequence) for String arguments. Calls with a String
     * therefore land here and write the date text, not the window title.
     */
    public final void setTitle(String value) {
        binding.durationText.setText(value);
    }

    public final void setOverview(String value) {
        binding.subtitleText.setText(value);
    }

    /**
     * The label comes from the parcel, not the loaded details. isAnime 1 wins first, then a
     * non-null name marks a series, and anything else counts as a movie.
     */
    public final void setMediaType(Media data) {
        if(data.getIsAnime() == 1){
            binding.ratingText.setText("ANIME");
        }else if(data.getName() != null){
            binding.ratingText.setText("SERIE");
        } else {
            binding.ratingText.setText("FILME");
        }
    }

    /**
     * Joins non-null genres with ", ". firstGenre flips only when a name is written, so skipped
     * nulls leave no stray separators. For example, [Action, null, Drama] gives "Action, Drama",
     * while a null or empty list clears the text.
     */
    public final void setGenres(List<Genre> genres) {
        String movieGenres = "";
        boolean firstGenre = true;
        if (genres != null) {
            for (int i = 0; i < genres.size(); i++) {
                if (genres.get(i) != null) {
                    if (firstGenre) {
                        movieGenres = movieGenres.concat(genres.get(i).getName());
                        firstGenre = false;
                    } else {
                        movieGenres = movieGenres.concat(", " + genres.get(i).getName());
                    }
                }
            }
        }

        binding.titleText.setText(movieGenres);
    }

    /**
     * The target is the same view that starts the trailer on click. centerInside only scales a
     * larger image down and keeps all of it visible.
     */
    public final void loadPoster(String poster) {
        RequestBuilder<android.graphics.Bitmap> mediaOption = Glide
                .with(getApplicationContext())
                .asBitmap()
                .load(poster).centerInside()
                .transition(BitmapTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        mediaOption.into(binding.closeImage);
    }


    public final void setupLayout() {

        AppUtils.loadLogo(this, binding.backdropImage);
    }

    public final void setupNavigation() {
        AppUtils.setupToolbar(this, binding.toolbar, null);
    }

    @SuppressLint("StaticFieldLeak")
    public final void playTrailer(String url, String title, String posterPath, final boolean isTrailer){

        String moviePlayer;
        if(isTrailer){
            String result;
            if (!url.contains("youtube")) {
                result = "https://www.youtube.com/watch?v=" + url;
            } else {
                result = url;
            }
                trailerPlayer = new AlertDialogHelper(this);
                // The shared static extractor setting is replaced only when the settings have one
                // and the resolver key is not empty. Otherwise the value left by an earlier call
                // stays in effect.
                if(appSettings.getSettings().getExtractorSetting() != null){
                    if(!androidx.appcompat.widget.AdRequestUtils.isResolverKeyEmpty(appSettings)){
                        AlertDialogHelper.extractorSetting = androidx.activity.result.PagingAndLinkUtils.resolverKey(appSettings, trailerPlayer);
                    }
                }

                AlertDialogHelper.apiUrl = AppConstants.hostApiUrl;
                trailerPlayer.listener = new TrailerLinkCallback() {
                    @Override
                    public void onResult(ArrayList<QualityOption> url, boolean isYoutubeExtractorQualityChooser) {

                        // With the chooser flag, each option's quality label becomes a dialog item
                        // in list order, so a tapped index matches the list given to the listener.
                        // Without it, the first option is played, and an empty list throws.
                        if(isYoutubeExtractorQualityChooser){
                            if (url != null) {

                                CharSequence[] listArrayItemsDynamically = new CharSequence[url.size()];

                                for (int i = 0; i < url.size(); ++i) {
                                    listArrayItemsDynamically[i] = url.get(i).quality;
                                }

                                final CharSequence[] finalListArrayItemsDynamically = listArrayItemsDynamically;
                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(TrailerPreviewActivity.this, R.style.MyAlertDialogTheme);
                                dialogBuilder.setTitle(getString(R.string.select_qualities));
                                dialogBuilder.setCancelable(true);
                                // Here this is the callback, not the activity; the listener
                                // reaches the screen through the callback's activity field. Its
                                // last argument is 1.
                                TrailerClickListener clickListener = new TrailerClickListener(this, title, url, posterPath, 1);
                                dialogBuilder.setItems(finalListArrayItemsDynamically, clickListener);
                                dialogBuilder.show();
                            } else {
                                Toast.makeText(TrailerPreviewActivity.this, "NULL", Toast.LENGTH_SHORT).show();
                            }

                        }else{
                            Intent playIntent = new Intent(TrailerPreviewActivity.this, EasyPlexMainPlayer.class);
                            // The player receives only the title, the first resolved link and the
                            // poster; all other fields are null or zero.
                            playIntent.putExtra("easyplex_media_key", MediaItem2.create("4", null, null, "trailer", title, url.get(0).url, posterPath,
                                    null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0F, null, null, 0));
                            startActivity(playIntent);
                            // Finishing removes the preview from the back stack, so leaving the
                            // player skips past it.
                            finish();
                        }
                    }

                    @Override
                    public void onError() {
                    
                    }

                };
                trailerPlayer.extract(result);
            }else{
            moviePlayer = url;
            // The given url is played without resolution, and the preview finishes as in the
            // resolved case.
            Intent playIntent = new Intent(TrailerPreviewActivity.this, EasyPlexMainPlayer.class);
            playIntent.putExtra("easyplex_media_key", MediaItem2.create("4", null, null, "trailer", title, moviePlayer, posterPath,
                    null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0F, null, null, 0));
            startActivity(playIntent);
            finish();
        }  
    }

    /**
     * Resolves like the trailer branch of playTrailer, with three differences. The chooser uses
     * DialogClickListener, this screen stays open after the player starts, and a failed extraction
     * plays movieLink instead.
     */
    public final void playYoutubeTrailer(String videoId, String title, String posterPath, String movieLink){
        String result;
        if (!videoId.contains("youtube")) {
            result = "https://www.youtube.com/watch?v=" + videoId;
        } else {
            result = videoId;
        }
        trailerPlayer = new AlertDialogHelper(this);

        if(appSettings.getSettings().getExtractorSetting() != null){
            if(!androidx.appcompat.widget.AdRequestUtils.isResolverKeyEmpty(appSettings)){
                AlertDialogHelper.extractorSetting = androidx.activity.result.PagingAndLinkUtils.resolverKey(appSettings, trailerPlayer);
            }
        }
        AlertDialogHelper.apiUrl = AppConstants.hostApiUrl;
        trailerPlayer.listener = new TrailerLinkCallback() {
            @Override
            public void onResult(ArrayList<QualityOption> url, boolean isYoutubeExtractorQualityChooser) {

                if(isYoutubeExtractorQualityChooser){
                    if (url != null) {
                        CharSequence[] listArrayItemsDynamically = new CharSequence[url.size()];
                        for (int i = 0; i < url.size(); ++i) {
                            listArrayItemsDynamically[i] = url.get(i).quality;
                        }

                        final CharSequence[] finalListArrayItemsDynamically = listArrayItemsDynamically;
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(TrailerPreviewActivity.this, R.style.MyAlertDialogTheme);
                        dialogBuilder.setTitle(getString(R.string.select_qualities));
                        dialogBuilder.setCancelable(true);
                        // this refers to the callback; DialogClickListener gets the unfiltered
                        // option list, so its indexes match the items shown.
                        DialogClickListener clickListener = new DialogClickListener(this, title, url, posterPath);
                        dialogBuilder.setItems(finalListArrayItemsDynamically, clickListener);
                        dialogBuilder.show();
                    } else {
                        Toast.makeText(TrailerPreviewActivity.this, "NULL", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Intent playIntent = new Intent(TrailerPreviewActivity.this, EasyPlexMainPlayer.class);
                    playIntent.putExtra("easyplex_media_key", MediaItem2.create("4", null, null, "trailer", title, url.get(0).url, posterPath,
                            null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0F, null, null, 0));
                    startActivity(playIntent);
                }
            }

            @Override
            public void onError() {
                // Fallback for a failed extraction: movieLink is played directly with the same
                // title and poster.
                Intent playIntent = new Intent(TrailerPreviewActivity.this, EasyPlexMainPlayer.class);
                playIntent.putExtra("easyplex_media_key", MediaItem2.create("4", null, null, "trailer", title, movieLink, posterPath,
                        null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0F, null, null, 0));
                startActivity(playIntent); 
            }

        };
        trailerPlayer.extract(result);
    }

    /** A resolver callback of this screen, as the quality choosers reach the screen through it. */
    public abstract class TrailerLinksListener implements AlertDialogHelper.ActivityHolder {
        /**
         * Captured when the callback is built, so code holding only the callback can reach this
         * screen.
         */
        public final TrailerPreviewActivity activity = TrailerPreviewActivity.this;
    }

    /**
     * Each use supplies onResult and onError inline, while the activity field is inherited.
     */
    public abstract class TrailerLinkCallback extends TrailerLinksListener {
    }
}
