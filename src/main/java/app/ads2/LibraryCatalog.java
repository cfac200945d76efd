/*
 * Lists the episodes of one season as rows and carries out what those rows ask for. Binding a row
 * fills in the title, overview and still. It also fetches the resume progress from the server
 * through ResumeHistoryObserver, or observes it locally, and attaches the play, download and menu
 * listeners. Playing goes through LibraryCatalogEntry.openEpisode and StreamChoiceListener2,
 * ending in play(). That method builds the player item, saves a History row off the main thread
 * and starts EasyPlexMainPlayer. Downloads end in downloadEpisode's server dialog or in
 * download(). The ad fields and each row's resumeRelease are the state that these steps share.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

import api.ApiService;
import app.comment.CommentAdapter;
import app.common.AppUtils;
import app.common.DialogHelper;
import app.data.MediaItem2;
import app.databinding.EpisodeRowBinding;
import app.managers.SessionConfig;
import app.media.ContentManager;
import app.model2.Episode;
import app.model2.VideoLink;
import app.ui.callbacks.DownloadClickListener2;
import app.ui.callbacks.PopupClickListener;
import app.ui.handlers.DialogChoiceListener;
import app.ui.handlers.StreamChoiceListener2;
import config.AdConfig2;
import dialogs.AlertDialogHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.MediaRepository;

/**
 * The episode list of one season on the series page (SeasonSpinnerListener builds it): each row
 * shows the episode's still, title, overview and resume progress; tapping it plays the episode
 * (after the premium or watch-ads gate), the download button downloads it, and the title opens
 * the episode menu (comments, report, download).
 */
public class LibraryCatalog extends androidx.recyclerview.widget.RecyclerView.Adapter<LibraryCatalog.LibraryCatalogEntry> {

    /**
     * Read by getItemCount and onBindViewHolder. It starts empty, so the list has no rows until it
     * is filled, and a new list shows only once the adapter is told to redraw.
     */
    public List<Episode> episodes = new ArrayList<>();

    public final String mediaId;
    public final String seasonName;
    public final String seasonId;
    public final String seasonNumber;
    public final SharedPreferences sharedPreferences;
    public final SessionConfig authManager;
    public final MediaRepository settingsManager;
    public final String showName;
    /**
     * The title's premium flag. The value 1 sends a non-premium user to the subscription dialog in
     * onEpisodeClicked, and the flag also travels into the player item in play().
     */
    public final int premium;
    public final AdConfig2 tokenManager;
    public final Activity activity;
    public final Context context;
    public final String posterPath;
    public final String mediaGenre;
    public final String backdropPath;
    public final CastSession castSession;

    // The same values under the names the episode callbacks read.
    public final MediaRepository configProvider;
    public final MediaRepository sessionStore;
    public final MediaRepository mediaRepository;
    public final MediaRepository sessionConfig;
    public final MediaRepository userSession;
    public final MediaRepository app;
    public final MediaRepository settings;
    public final SessionConfig premiumState;
    public final SessionConfig authTokens;
    public final String mediaDetail;
    public final String mediaGenerator;
    public final ContentManager contentManager;
    public final ApiService apiService;
    public final ApiService repository;
    /** 1 when the user's downloads show an interstitial first (premium users get 0). */
    public final int adsFlag;
    public final AdsPresenter adsPresenter = new AdsPresenter();

    public CommentAdapter commentAdapter;
    public AlertDialogHelper resolver;
    public AlertDialogHelper dialogHelper;
    public RewardedVideo appnextAd;
    public MaxRewardedAd maxAd;
    public MaxRewardedAd rewardedAd;
    public RewardedAd admobAd;
    public RewardedAd interstitialAd;
    public StartAppAd startAppAd;

    /**
     * Most alias fields point at settingsManager or authManager; mediaRepository is the only
     * separate repository kept.
     */
    public LibraryCatalog(String mediaId, String seasonName, String seasonId, String seasonNumber,
                          SharedPreferences sharedPreferences, SessionConfig authManager, MediaRepository settingsManager,
                          MediaRepository mediaRepository, String showName, int premium, AdConfig2 tokenManager,
                          Activity activity, String posterPath, String mediaGenre, String backdropPath, CastSession castSession) {
        this.mediaId = mediaId;
        this.seasonName = seasonName;
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.sharedPreferences = sharedPreferences;
        this.authManager = authManager;
        this.settingsManager = settingsManager;
        this.showName = showName;
        this.premium = premium;
        this.tokenManager = tokenManager;
        this.activity = activity;
        this.context = activity;
        this.posterPath = posterPath;
        this.mediaGenre = mediaGenre;
        this.backdropPath = backdropPath;
        this.castSession = castSession;
        this.configProvider = settingsManager;
        this.sessionStore = settingsManager;
        this.mediaRepository = mediaRepository;
        this.sessionConfig = settingsManager;
        this.userSession = settingsManager;
        this.app = settingsManager;
        this.settings = settingsManager;
        this.premiumState = authManager;
        this.authTokens = authManager;
        this.mediaDetail = mediaGenre;
        this.mediaGenerator = mediaGenre;
        // contentManager exists only when the host is SerieDetailsActivity. Otherwise it is null,
        // which leaves apiService null and makes onBindViewHolder skip resume progress and play()
        // skip the history write.
        this.contentManager = activity instanceof SerieDetailsActivity ? ((SerieDetailsActivity) activity).contentManager : null;
        this.apiService = contentManager != null ? contentManager.remoteApi : null;
        this.repository = apiService;
        // Worked out once, from the user held at construction. A later change of premium status
        // does not update it, though isPremiumUser itself is read fresh on each tap.
        this.adsFlag = isPremiumUser() ? 0 : 1;
    }

    public final boolean isPremiumUser() {
        // Each link of the chain is checked for null, so a missing manager, user or premium value
        // counts as not premium. Only the value 1 counts as premium; 0 or 2 gives false.
        return authManager != null && authManager.getUser() != null && authManager.getUser().getPremium() != null
                && authManager.getUser().getPremium().intValue() == 1;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return episodes != null ? episodes.size() : 0;
    }

    @NonNull
    @Override
    public LibraryCatalogEntry onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the row view itself.
        EpisodeRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_episode, parent, false);
        return new LibraryCatalogEntry(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LibraryCatalogEntry entry, int position) {
        Episode episode = episodes.get(position);
        // For episode 3 named "Pilot" this shows "3 - Pilot".
        entry.binding.episodeTitle.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        entry.binding.episodeOverview.setText(episode.getOverview());
        AppUtils.loadImage(context, entry.binding.episodeImage, episode.getStillPath());
        // Rows are recycled, so the progress of a previously bound episode is hidden first. Only a
        // valid resume point for this episode makes it visible again.
        entry.binding.progressBar.setVisibility(View.GONE);
        entry.binding.progressText.setVisibility(View.GONE);
        // Drops the LiveData observer of the episode this row showed before. Without this, a
        // recycled row would keep receiving progress updates for the old episode. Only the local
        // branch below sets resumeRelease.
        if (entry.resumeRelease != null) {
            entry.resumeRelease.run();
            entry.resumeRelease = null;
        }
        // Resume points kept on the server unless the settings say 1 (on the device).
        if (contentManager != null && activity instanceof FragmentActivity && episode.getId() != null) {
            // Any value but 1 asks the server for the episode's resume point by id. The request
            // runs on the IO scheduler, and ResumeHistoryObserver receives the answer on the main
            // thread.
            if (settingsManager.getSettings().getResumeOffline() != 1) {
                apiService.fetchById(String.valueOf(episode.getId()), settingsManager.getSettings().key).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResumeHistoryObserver(entry, episode));
            } else {
                // The local resume point is observed with the activity as lifecycle owner, so
                // updates stop once the activity is destroyed. bindResume also lets the row drop
                // the observer on its next bind.
                bindResume(entry, (FragmentActivity) activity, contentManager.observeResume(episode.getId()), resume -> {
                    // Requiring a positive duration keeps the percentage below from dividing by
                    // zero.
                    if (resume != null && resume.getResumePosition() != null && resume.getMovieDuration() != null
                            && resume.getMovieDuration() > 0) {
                        entry.binding.progressBar.setVisibility(View.VISIBLE);
                        // Example: a position of 1200000 in a duration of 3600000 gives 1200000 *
                        // 100.0 / 3600000 = 33.33, which is cast to 33. The remaining 2400000 goes
                        // to AppUtils.formatTime.
                        entry.binding.progressBar.setProgress((int) (resume.getResumePosition() * 100.0 / resume.getMovieDuration()));
                        entry.binding.progressText.setVisibility(View.VISIBLE);
                        entry.binding.progressText.setText(AppUtils.formatTime(resume.getMovieDuration() - resume.getResumePosition(), true));
                    }
                });
            }
        }
        // One listener serves both the play button and the still, and it captures the episode and
        // position as they were at bind time.
        ItemClickListener play = new ItemClickListener(entry, episode, position);
        entry.binding.playButton.setOnClickListener(play);
        entry.binding.episodeImage.setOnClickListener(play);
        entry.binding.downloadButton.setOnClickListener(new DownloadClickListener2(entry, episode, position, 1));
        entry.binding.episodeTitle.setOnClickListener(new PopupClickListener(entry, episode, position, 1));
    }

    /**
     * The remover is stored before observing starts. It is generic so that the observer's type
     * matches the LiveData it is removed from.
     */
    private static <T> void bindResume(LibraryCatalogEntry entry, FragmentActivity owner, LiveData<T> data, Observer<T> observer) {
        entry.resumeRelease = () -> data.removeObserver(observer);
        data.observe(owner, observer);
    }

    /** Starts the in-app player on url, one of episode's links. */
    public final void play(Episode episode, String url, VideoLink video) {
        // The rating arrives as a string. A null or unreadable value gives 0, and "7.5" gives
        // 7.5f; the same number goes to both the player item and the history row.
        String voteAverage = episode.getVoteAverage();
        float vote = 0f;
        try {
            vote = voteAverage == null ? 0f : Float.parseFloat(voteAverage);
        } catch (NumberFormatException ignored) {
            // An unreadable rating shows as 0.
        }
        // The player matches the episode by its id and asks for the season by its id (slots 9 and 10).
        MediaItem2 item = MediaItem2.create(mediaId, null, video != null ? video.getServer() : null, "1", showName, url,
                episode.getStillPath(), null, episode.getId(), seasonId, String.valueOf(episode.getId()),
                seasonId, episode.getName(), seasonName, 0, String.valueOf(episode.getId()), premium,
                video != null ? video.getHls() : 0, null, null, posterPath,
                episode.getHasRecap() == null ? 0 : episode.getHasRecap(),
                episode.getSkipRecapStartIn() == null ? 0 : episode.getSkipRecapStartIn(),
                null, showName, vote, video != null ? video.getDrmUuid() : null,
                video != null ? video.getDrmLicenceUri() : null, video != null ? video.getDrm() : 0);
        // The player receives the item under the key below, plus the series' Media when the host
        // is the series page.
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", item);
        // The series' history row, as the player's own episode list writes it: the series page
        // offers to resume from it.
        String title = (seasonNumber != null && seasonNumber.length() > 1 ? "S" : "S0") + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        // Example title: season "1" is one character long, so the prefix is "S0", and episode 5
        // "Pilot" gives "S01E5 : Pilot". Season "12" gives "S12E5 : Pilot".
        History history = new History(mediaId, mediaId, episode.getStillPath(), title, "", "");
        history.setVoteAverage(vote);
        history.genre = mediaGenre;
        history.setPosterPath(posterPath);
        history.setBackdropPath(episode.getStillPath());
        history.episodeNumber = episode.getEpisodeNumber();
        history.showId = seasonId;
        history.streamUrl = "1";
        history.episodeId = String.valueOf(episode.getId());
        history.episodeName = episode.getName();
        // The current episode is the one being started, so both ids hold the same value.
        history.currentEpisodeId = history.episodeId;
        history.seasonName = seasonName;
        history.seasonId = seasonId;
        history.groupId = seasonName;
        history.setSerieName(showName);
        if (contentManager != null) {
            // The save runs on the IO scheduler and the player starts without waiting for it, so
            // the history row may land after the player has opened.
            Completable.fromAction(() -> contentManager.episodeDao.save(history)).subscribeOn(Schedulers.io()).subscribe();
        }
        // Only the series page can supply the Media extra; from any other host the intent carries
        // the item alone.
        if (activity instanceof SerieDetailsActivity) {
            Media media = ((SerieDetailsActivity) activity).media;
            intent.putExtra("movie", media);
        }
        context.startActivity(intent);
    }

    /** play under the name the external-player chooser calls. */
    public final void playEpisodeLink(Episode episode, String url, VideoLink video) {
        play(episode, url, video);
    }

    /** Plays url on the connected cast device. */
    public final void cast(Episode episode, CastSession session, String url) {
        // Without a connected session that has a remote media client, the stream-not-found toast
        // is shown and nothing is loaded.
        if (session == null || !session.isConnected() || session.getRemoteMediaClient() == null) {
            Toast.makeText(context, R.string.stream_not_found, Toast.LENGTH_SHORT).show();
            return;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, showName);
        metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getName());
        // The device gets a buffered stream titled with the show name and subtitled with the
        // episode name, and it starts playing as soon as it loads.
        MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
        session.getRemoteMediaClient().load(new MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build());
    }

    /** Downloads url through the app's download dialog. */
    public final void download(Episode episode, String url, VideoLink video) {
        // AppUtils.startDownload receives the episode and the settings along with the url.
        AppUtils.startDownload(context, url, episode, settingsManager);
    }

    /** The download of a link that needs no resolving. */
    public final void downloadDirect(Episode episode, String url, VideoLink video) {
        download(episode, url, video);
    }

    /** A resolved quality of a download link was picked. */
    public final void openSelectedQuality(Episode episode, String url, VideoLink video) {
        download(episode, url, video);
    }

    /** A quality picked from the list of a download link's resolved qualities. */
    public final void startSelectedStream(Episode episode, String url, VideoLink video) {
        openSelectedQuality(episode, url, video);
    }

    /**
     * Downloads, as the other quality steps above do; nothing here plays.
     */
    public final void playSelectedQuality(Episode episode, String url, VideoLink video) {
        download(episode, url, video);
    }

    /** Forgets the shown interstitial; the next one loads when the page asks for it. */
    public final void loadAd() {
        // AdsPresenter's dismissal callback calls this method, so a dismissed interstitial is not
        // held on to.
        interstitialAd = null;
    }

    // The ad callbacks' other branch (showNext false: only the episode download button asks for
    // it, through unlockWithAds) offers the download once an ad was watched.
    public static void startPlayback(LibraryCatalog catalog, Episode episode) {
        // All three static entries lead to the same download offer.
        downloadEpisode(catalog, episode);
    }

    public static void startEpisode(LibraryCatalog catalog, Episode episode) {
        downloadEpisode(catalog, episode);
    }

    public static void launchPlayer(LibraryCatalog catalog, Episode episode) {
        downloadEpisode(catalog, episode);
    }

    /** Offers the episode's download links (or its links, when it has no separate ones). */
    public static void downloadEpisode(LibraryCatalog catalog, Episode episode) {
        // Separate download links win when at least one exists. Example: no download links and two
        // video links offers the two video links.
        List<VideoLink> links = episode.getDownloads() != null && !episode.getDownloads().isEmpty()
                ? episode.getDownloads() : episode.getVideos();
        // With no links of either kind, the no-download dialog appears and no list is shown.
        if (links == null || links.isEmpty()) {
            DialogHelper.showNoDownloadDialog(catalog.context, catalog.context.getString(R.string.about_no_stream_download));
            return;
        }
        // Entry i of the dialog is the server of link i, so a tapped index and the links list stay
        // in the same order for DialogChoiceListener.
        String[] servers = new String[links.size()];
        for (int i = 0; i < links.size(); i++) {
            servers[i] = links.get(i).getServer();
        }
        // DialogChoiceListener receives the same links list, the episode and kind 9.
        new AlertDialog.Builder(catalog.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setCancelable(true)
                .setItems(servers, new DialogChoiceListener(catalog, links, episode, 9))
                .show();
    }

    /** Shows the download interstitial of non-premium users, when one is loaded. */
    public final class AdsPresenter {
        /**
         * Does nothing while no interstitial is held. Otherwise it attaches a callback that
         * forgets the ad once it is dismissed.
         */
        public void show() {
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        loadAd();
                    }
                });
            }
        }
    }

    /** One episode row. */
    public static class LibraryCatalogEntry extends EasyPlexPlayerClickListener.RewardHandler {
        /** Read by the merged callbacks before they reach this row; no flag rides on them. */
        public static final int VIEW_TYPE = 0;
        /**
         * Each of these constants is 0.
         */
        public static final int TYPE = 0;
        public static final int DEFAULT_VALUE = 0;
        public static final int DEFAULT_POSITION = 0;
        public static final int defaultCode = 0;

        /**
         * Holds the row's views, which onBindViewHolder fills and wires again on every bind.
         */
        public final EpisodeRowBinding binding;
        /** Removes the resume observer of the episode this row last showed. */
        public Runnable resumeRelease;
        // The list under each name the row's callbacks read.
        public final LibraryCatalog catalog;
        public final LibraryCatalog libraryCatalog;
        public final LibraryCatalog outer;
        public final LibraryCatalog host;

        // A static class: an inner one can't carry RewardHandler's field this$0.
        public LibraryCatalogEntry(LibraryCatalog catalog, EpisodeRowBinding binding) {
            // RewardHandler keeps the list under its own three field names, and this row adds four
            // more.
            super(catalog, binding.getRoot());
            this.binding = binding;
            this.catalog = catalog;
            this.libraryCatalog = catalog;
            this.outer = catalog;
            this.host = catalog;
        }

        /** A row was tapped: premium and free titles play, a locked one asks for ads or a plan. */
        public void onEpisodeClicked(Episode episode, int position) {
            // Trace: a premium user always plays. For a free user, a title with premium other than
            // 1 plays when the watch-ads setting is not 1, and asks for ads when it is 1. A title
            // with premium 1 shows the subscription dialog.
            boolean premiumUser = catalog.isPremiumUser();
            if (premiumUser || (catalog.premium != 1 && catalog.settingsManager.getSettings().getWachAdsToUnlock() != 1)) {
                openEpisode(episode, position);
            } else if (catalog.premium != 1) {
                unlockWithAds(episode, position, true);
            } else {
                DialogHelper.showSubscriptionRequired(catalog.context);
            }
        }

        /** Offers the episode's links (or plays its only one) through StreamChoiceListener2. */
        public void openEpisode(Episode episode, int position) {
            // An episode without video links gets the no-stream dialog instead of a chooser.
            if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
                DialogHelper.showNoStreamDialog(catalog.context);
                return;
            }
            // The listener is built once and serves both the dialog and the direct pick below; it
            // receives the row, the episode, the cast session, the position and kind 3.
            StreamChoiceListener2 choice = new StreamChoiceListener2(this, episode, catalog.castSession, position, 3);
            // The chooser appears when there is more than one link or when the settings force it
            // with 1. A single link is otherwise picked directly as index 0, with a null dialog
            // because none was shown.
            if (episode.getVideos().size() > 1 || catalog.settingsManager.getSettings().getServerDialogSelection() == 1) {
                String[] servers = new String[episode.getVideos().size()];
                for (int i = 0; i < servers.length; i++) {
                    servers[i] = episode.getVideos().get(i).getServer();
                }
                new AlertDialog.Builder(catalog.context, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.source_quality)
                        .setCancelable(true)
                        .setItems(servers, choice)
                        .show();
            } else {
                choice.onClick(null, 0);
            }
        }

        // The same play under the names the row's callbacks use.
        public void selectEpisode(Episode episode, int position) {
            openEpisode(episode, position);
        }

        public void playWithReward(Episode episode, int position) {
            openEpisode(episode, position);
        }

        public void grantReward(Episode episode, int position) {
            openEpisode(episode, position);
        }

        @Override
        public void playEpisode(Episode episode, int position) {
            openEpisode(episode, position);
        }

        /** Asks to watch an ad (RewardAdClickListener) before the episode plays or downloads. */
        public void unlockWithAds(Episode episode, int position, boolean showNext) {
            // The dialog cannot be cancelled, so it closes only through the close button or the
            // watch-ads action.
            Dialog dialog = new Dialog(catalog.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false);
            // Colour 0 is fully transparent, so only the layout's own background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // Starts from the window's current attributes so that only width and height change.
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new RewardAdClickListener(this, episode, position, showNext, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            // The full-screen size is applied only after show(), once the window exists on screen.
            dialog.getWindow().setAttributes(params);
        }

        @Override
        public void playStream(Episode episode, int position, String url, VideoLink video) {
            catalog.play(episode, url, video);
        }

        public void playVideo(Episode episode, int position, String url, VideoLink video) {
            catalog.play(episode, url, video);
        }

        public void playEpisodeLink(Episode episode, int position, String url, VideoLink video) {
            catalog.play(episode, url, video);
        }

        public void playEpisodeLink(Episode episode, String url, VideoLink video) {
            catalog.play(episode, url, video);
        }

        @Override
        public void startCast(Episode episode, CastSession session, String url) {
            catalog.cast(episode, session, url);
        }

        public void castStream(Episode episode, CastSession session, String url) {
            catalog.cast(episode, session, url);
        }

        /** The quality chooser of one link, as the episode menu hands it on. */
        public class LinkChoiceListener {
            /**
             * Lets the chooser reach the row that created it.
             */
            public final LibraryCatalogEntry outerHolder = LibraryCatalogEntry.this;
        }
    }
}
