/*
 * Finds every view of the player screen by id, once, in the constructor, and keeps each as a final
 * field; six more fields are second names for panels already found. The binding holds no variables
 * or expressions: views are set from code, so executeBindings does nothing, invalidateAll
 * schedules no rebind and hasPendingBindings is always false. The root is tagged with the binding
 * so it can be recovered from the view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.lordalix.R;
import com.lordalix.ui.player.views.EasyPlexPlayerView;

/**
 * The views of the player screen (layout activity_easyplex_player): the player view, the title
 * overlay, the side panels (servers, episodes, movies, genres, subtitles, info, more to watch)
 * with their buttons and lists, and the next-item panel. backButton, castButton, settingsButton
 * and playButton are hidden buttons that the panels' close buttons click; the player screen
 * makes each close its panel.
 */
public class PlayerScreenBinding extends ViewDataBinding {
    /**
     * Typed as the app's own player view class; the id player_view must hold that class, or the
     * implicit cast in the assignment fails with a ClassCastException when the binding is built.
     */
    public final EasyPlexPlayerView playerView;
    public final TextView titleOverlay;
    public final ImageButton backButton;
    public final ImageButton castButton;
    public final ImageButton settingsButton;
    public final ImageButton playButton;
    /**
     * The streams panel, with both a back and a close button; the subtitles, info and media list
     * panels further down have a close button only.
     */
    public final LinearLayout streamsLayout;
    public final ImageButton streamsBackButton;
    public final ImageButton streamsCloseButton;
    public final SmartMaterialSpinner seasonsSpinner;
    public final TextView seasonNameText;
    public final RecyclerView episodesRecyclerView;
    /**
     * sourcesRecyclerView and recyclerView come from different ids, sources_recycler_view and
     * recycler_view, and are distinct lists.
     */
    public final RecyclerView sourcesRecyclerView;
    public final RecyclerView recyclerView;
    /**
     * episodesLayout is the episodes panel, also reached as skipIntroView.
     */
    public final LinearLayout episodesLayout;
    public final ImageButton episodesBackButton;
    public final ImageButton episodesCloseButton;
    /**
     * genresSpinner (id genres_spinner) and genreSpinner below (id genre_spinner) are two
     * different spinners whose names differ by one letter.
     */
    public final SmartMaterialSpinner genresSpinner;
    public final TextView seasonTitle;
    public final RecyclerView episodeList;
    /**
     * moviesLayout is the movies panel, with its own back and close buttons and genre spinner;
     * infoView below refers to this same panel.
     */
    public final LinearLayout moviesLayout;
    public final ImageButton moviesBackButton;
    public final ImageButton moviesCloseButton;
    public final SmartMaterialSpinner genreSpinner;
    /** The titles of the genre picked in the movies panel, and those of the genres panel. */
    public final RecyclerView moviesRecyclerView;
    public final RecyclerView genresRecyclerView;
    /**
     * genresLayout is the genres panel, also reached as nextEpisodeView.
     */
    public final LinearLayout genresLayout;
    public final ImageButton genresBackButton;
    public final ImageButton genresCloseButton;
    /**
     * subtitlesLayout is the subtitles panel, also reached as lockView.
     */
    public final LinearLayout subtitlesLayout;
    public final ImageButton subtitlesCloseButton;
    public final RecyclerView streamsRecyclerView;
    public final RecyclerView linksRecyclerView;
    public final LinearLayout infoLayout;
    public final ImageButton infoCloseButton;
    public final LinearLayout mediaListLayout;
    public final ImageButton closeMediaListButton;
    /**
     * nextEpisodesLayout and nextEpisodeLayout differ by one letter and come from different ids;
     * countdownLayout below is a second name for nextEpisodeLayout only.
     */
    public final LinearLayout nextEpisodesLayout;
    public final LinearLayout liveTvPanel;
    public final LinearLayout seasonsLayout;
    public final LinearLayout nextEpisodeLayout;
    public final ProgressBar nextLoadingView;
    public final LinearLayout nextTitleView;
    /**
     * countdownText and nextCountdownText are separate text views, found by countdown_text and
     * next_countdown_text.
     */
    public final TextView countdownText;
    public final TextView nextCountdownText;
    public final TextView seasonsText;
    public final TextView episodeTitleText;
    public final TextView overviewText;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final LinearLayout primaryLayout;
    public final LinearLayout infoPanel;
    public final LinearLayout controlsPanel;
    public final LinearLayout nextMediaLayout;
    /**
     * nextTitleText is a TextView, while nextTitleView above is a LinearLayout; the two names
     * refer to different views.
     */
    public final TextView nextTitleText;
    public final TextView nextMediaNameText;
    public final TextView nextGenreText;
    public final TextView nextReleaseYearText;
    public final TextView nextOverviewText;
    public final RatingBar nextRatingBar;
    public final LinearLayout nextMediaInfoLayout;
    public final FrameLayout nextCoverView;
    public final ImageView backdropImage;
    public final ImageView posterImage;
    public final ImageView nextBackdropImage;
    public final ImageView nextCoverImage;
    /**
     * nextEpisodePanel, nextEpisodeCard and nextEpisodeButton each have their own ids, separate
     * from nextEpisodeLayout and from the nextEpisodeView alias.
     */
    public final LinearLayout nextEpisodePanel;
    public final LinearLayout nextEpisodeCard;
    public final ImageView episodeBackdrop;
    public final ImageView episodeThumbnail;
    public final FrameLayout episodeLoadingLayout;
    public final ProgressBar episodeProgressBar;
    public final Button nextEpisodeButton;

    // The panels under the names that the panels' close listeners use.
    public final LinearLayout lockView;
    /**
     * Like lockView, which is the subtitles panel, each alias points to a panel whose name differs
     * from its own: infoView is the movies panel, not infoLayout, and nextEpisodeView is the
     * genres panel, not nextEpisodeLayout.
     */
    public final LinearLayout infoView;
    public final LinearLayout nextEpisodeView;
    public final LinearLayout countdownLayout;
    /**
     * replayView is the streams panel and skipIntroView the episodes panel; changing either
     * alias's visibility changes that panel.
     */
    public final LinearLayout replayView;
    public final LinearLayout skipIntroView;

    /**
     * Passes 0 local fields to ViewDataBinding, since nothing observable is tracked; a view id
     * absent from the inflated layout leaves its field null, with no error until the field is
     * used.
     */
    public PlayerScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        playerView = root.findViewById(R.id.player_view);
        titleOverlay = root.findViewById(R.id.title_overlay);
        backButton = root.findViewById(R.id.back_button);
        castButton = root.findViewById(R.id.cast_button);
        settingsButton = root.findViewById(R.id.settings_button);
        playButton = root.findViewById(R.id.play_button);
        streamsLayout = root.findViewById(R.id.streams_layout);
        streamsBackButton = root.findViewById(R.id.streams_back_button);
        streamsCloseButton = root.findViewById(R.id.streams_close_button);
        seasonsSpinner = root.findViewById(R.id.seasons_spinner);
        seasonNameText = root.findViewById(R.id.season_name_text);
        episodesRecyclerView = root.findViewById(R.id.episodes_recycler_view);
        sourcesRecyclerView = root.findViewById(R.id.sources_recycler_view);
        recyclerView = root.findViewById(R.id.recycler_view);
        episodesLayout = root.findViewById(R.id.episodes_layout);
        episodesBackButton = root.findViewById(R.id.episodes_back_button);
        episodesCloseButton = root.findViewById(R.id.episodes_close_button);
        genresSpinner = root.findViewById(R.id.genres_spinner);
        seasonTitle = root.findViewById(R.id.season_title);
        episodeList = root.findViewById(R.id.episode_list);
        moviesLayout = root.findViewById(R.id.movies_layout);
        moviesBackButton = root.findViewById(R.id.movies_back_button);
        moviesCloseButton = root.findViewById(R.id.movies_close_button);
        genreSpinner = root.findViewById(R.id.genre_spinner);
        moviesRecyclerView = root.findViewById(R.id.movies_recycler_view);
        genresRecyclerView = root.findViewById(R.id.genres_recycler_view);
        genresLayout = root.findViewById(R.id.genres_layout);
        genresBackButton = root.findViewById(R.id.genres_back_button);
        genresCloseButton = root.findViewById(R.id.genres_close_button);
        subtitlesLayout = root.findViewById(R.id.subtitles_layout);
        subtitlesCloseButton = root.findViewById(R.id.subtitles_close_button);
        streamsRecyclerView = root.findViewById(R.id.streams_recycler_view);
        linksRecyclerView = root.findViewById(R.id.links_recycler_view);
        infoLayout = root.findViewById(R.id.info_layout);
        infoCloseButton = root.findViewById(R.id.info_close_button);
        mediaListLayout = root.findViewById(R.id.media_list_layout);
        closeMediaListButton = root.findViewById(R.id.close_media_list_button);
        nextEpisodesLayout = root.findViewById(R.id.next_episodes_layout);
        liveTvPanel = root.findViewById(R.id.live_tv_panel);
        seasonsLayout = root.findViewById(R.id.seasons_layout);
        nextEpisodeLayout = root.findViewById(R.id.next_episode_layout);
        nextLoadingView = root.findViewById(R.id.next_loading_view);
        nextTitleView = root.findViewById(R.id.next_title_view);
        countdownText = root.findViewById(R.id.countdown_text);
        nextCountdownText = root.findViewById(R.id.next_countdown_text);
        seasonsText = root.findViewById(R.id.seasons_text);
        episodeTitleText = root.findViewById(R.id.episode_title_text);
        overviewText = root.findViewById(R.id.overview_text);
        ratingBar = root.findViewById(R.id.rating_bar);
        ratingText = root.findViewById(R.id.rating_text);
        primaryLayout = root.findViewById(R.id.primary_layout);
        infoPanel = root.findViewById(R.id.info_panel);
        controlsPanel = root.findViewById(R.id.controls_panel);
        nextMediaLayout = root.findViewById(R.id.next_media_layout);
        nextTitleText = root.findViewById(R.id.next_title_text);
        nextMediaNameText = root.findViewById(R.id.next_media_name_text);
        nextGenreText = root.findViewById(R.id.next_genre_text);
        nextReleaseYearText = root.findViewById(R.id.next_release_year_text);
        nextOverviewText = root.findViewById(R.id.next_overview_text);
        nextRatingBar = root.findViewById(R.id.next_rating_bar);
        nextMediaInfoLayout = root.findViewById(R.id.next_media_info_layout);
        nextCoverView = root.findViewById(R.id.next_cover_view);
        backdropImage = root.findViewById(R.id.backdrop_image);
        posterImage = root.findViewById(R.id.poster_image);
        nextBackdropImage = root.findViewById(R.id.next_backdrop_image);
        nextCoverImage = root.findViewById(R.id.next_cover_image);
        nextEpisodePanel = root.findViewById(R.id.next_episode_panel);
        nextEpisodeCard = root.findViewById(R.id.next_episode_card);
        episodeBackdrop = root.findViewById(R.id.episode_backdrop);
        episodeThumbnail = root.findViewById(R.id.episode_thumbnail);
        episodeLoadingLayout = root.findViewById(R.id.episode_loading_layout);
        episodeProgressBar = root.findViewById(R.id.episode_progress_bar);
        nextEpisodeButton = root.findViewById(R.id.next_episode_button);
        // The aliases are assigned after the lookups because they copy fields that must already be
        // set; reading those final fields by simple name before their assignment does not compile.
        lockView = subtitlesLayout;
        infoView = moviesLayout;
        nextEpisodeView = genresLayout;
        countdownLayout = nextEpisodeLayout;
        replayView = streamsLayout;
        skipIntroView = episodesLayout;
        // Stores this binding under R.id.dataBinding on the root, which is where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * Empty because the layout binds no expressions; text, images and visibility are set on the
     * fields directly.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * Does not call requestRebind, so invalidating schedules nothing.
     */
    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, since no binding work is ever queued.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
