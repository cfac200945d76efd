package app.ui.callbacks;

import android.content.Context;
import android.view.View;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.data.local.entity.History;
import com.startapp.sdk.adsbase.StartAppAd;

import app.common.AppUtils;
import app.managers.SessionConfig;
import app.media.ContentManager;
import app.model2.Episode;
import app.model2.VideoLink;
import dialogs.AlertDialogHelper;
import repository.MediaRepository;

/**
 * The episode list of an anime season as its ad callbacks see it (SettingsDialogHelper is the list
 * itself): the ads of the watch-ads gate, and the row (HistoryRecordTask) under the names those
 * callbacks read.
 */
public abstract class AdController extends PagedListAdapter<Episode, SettingsDialogHelper.SettingsDialogHolder> {

    // The ads of the watch-ads gate.
    public MaxRewardedAd maxRewardedAd;
    public RewardedVideo rewardedVideo;
    public StartAppAd startAppAd;
    public RewardedAd rewardedAd;
    public RewardedAd fullScreenAd;

    // The list's values under the names the callbacks read (set when its first row is made).
    public Context context;
    public Context appSettings;
    public MediaRepository settingsManager;
    public MediaRepository mediaRepository;
    public MediaRepository settings;
    public MediaRepository prefs;
    public MediaRepository settingsHolder;
    public SessionConfig authManager;
    public ContentManager contentManager;
    public ContentManager repository;
    public ContentManager dataSource;
    public AlertDialogHelper alertDialogHelper;
    public String mediaGenre;
    /** The watch-history entry of the episode last played from this list. */
    public History history;

    protected AdController(DiffUtil.ItemCallback<Episode> diffCallback) {
        super(diffCallback);
    }

    /** The full-screen ad was closed; the next one loads when the gate asks for it. */
    public void loadFullScreenAd() {
        fullScreenAd = null;
    }

    // The ad callbacks play the episode's first link under these names once the ad was watched.
    public static void openEpisode(AdController list, Episode episode) {
        SettingsDialogHelper.playEpisode((SettingsDialogHelper) list, episode);
    }

    public static void playEpisode(AdController list, Episode episode) {
        openEpisode(list, episode);
    }

    public static void playAfterReward(AdController list, Episode episode) {
        openEpisode(list, episode);
    }

    public static void openMovie(AdController list, Episode episode) {
        openEpisode(list, episode);
    }

    public static void playWithoutReward(AdController list, Episode episode) {
        openEpisode(list, episode);
    }

    // A chosen link of an episode plays, or downloads, under these names.
    public void playStream(Episode episode, String url, VideoLink video) {
        ((SettingsDialogHelper) this).startStream(episode, url, video);
    }

    public void playSource(Episode episode, String url, VideoLink video) {
        ((SettingsDialogHelper) this).startStream(episode, url, video);
    }

    public void playSelectedStream(Episode episode, String url, VideoLink video) {
        ((SettingsDialogHelper) this).startStream(episode, url, video);
    }

    public void startDownload(Episode episode, String url, VideoLink video) {
        AppUtils.startEpisodePlayer(context, url, true, settingsManager, mediaGenre, episode, true);
    }

    public void startAlternateDownload(Episode episode, String url, VideoLink video) {
        AppUtils.startStreaming(context, url, true, settingsManager, mediaGenre, episode, true);
    }

    /**
     * One episode row; SettingsDialogHelper.SettingsDialogHolder fills in how an episode plays,
     * downloads and casts, and the callbacks reach those under the names below.
     */
    public abstract class HistoryRecordTask extends RecyclerView.ViewHolder {
        /** Read by the merged callbacks before they reach this row; no flag rides on it. */
        public static final int state = 0;
        public static final int VIEW_TYPE = 0;

        public final SettingsDialogHelper outer = (SettingsDialogHelper) AdController.this;
        public final SettingsDialogHelper owner = outer;
        public final SettingsDialogHelper adController = outer;
        public final SettingsDialogHelper this$0 = outer;
        public final SettingsDialogHelper adapter = outer;

        public HistoryRecordTask(View itemView) {
            super(itemView);
            context = appSettings = outer.context;
            settingsManager = mediaRepository = settings = prefs = outer.settingsManager;
            authManager = outer.session;
            contentManager = repository = dataSource = outer.contentManager;
            mediaGenre = outer.genre;
            settingsHolder = outer.settingsManager;
        }

        /** Offers the episode's links, or plays its only one. */
        public abstract void playEpisodeAt(Episode episode, int position);

        public abstract void onDownload(Episode episode, int position);

        public abstract void startPlayer(Episode episode, int position, String url, VideoLink video);

        public abstract void startCast(Episode episode, CastSession castSession, String url);

        public void loadEpisode(Episode episode, int position) {
            playEpisodeAt(episode, position);
        }

        public void playAfterReward(Episode episode, int position) {
            playEpisodeAt(episode, position);
        }

        public void playAt(Episode episode, int position) {
            playEpisodeAt(episode, position);
        }

        public void startEpisode(Episode episode, int position) {
            playEpisodeAt(episode, position);
        }

        public void playMovie(Episode episode, int position) {
            playEpisodeAt(episode, position);
        }

        public void onMovieClicked(Episode episode, int position) {
            playEpisodeAt(episode, position);
        }

        public void onEpisodeChosen(Episode episode, int position) {
            onDownload(episode, position);
        }

        public void onDownloadClick(Episode episode, int position) {
            onDownload(episode, position);
        }

        public void playEpisodeStream(Episode episode, int position, String url, VideoLink video) {
            startPlayer(episode, position, url, video);
        }

        public void playEpisode(Episode episode, int position, String url, VideoLink video) {
            startPlayer(episode, position, url, video);
        }

        public void playSource(Episode episode, int position, String url, VideoLink video) {
            startPlayer(episode, position, url, video);
        }

        public void playVideo(Episode episode, int position, String url, VideoLink video) {
            startPlayer(episode, position, url, video);
        }

        public void startStream(Episode episode, int position, String url, VideoLink video) {
            startPlayer(episode, position, url, video);
        }

        public void onStreamSelected(Episode episode, int position, String url, VideoLink video) {
            startPlayer(episode, position, url, video);
        }

        public void castTo(Episode episode, CastSession castSession, String url) {
            startCast(episode, castSession, url);
        }

        public void castStream(Episode episode, CastSession castSession, String url) {
            startCast(episode, castSession, url);
        }

        public void startLocalPlayback(Episode episode, int position, String url, VideoLink video) {
            startPlayer(episode, position, url, video);
        }

        public void startPlayback(Episode episode, int position, String url, VideoLink video) {
            startPlayer(episode, position, url, video);
        }

        /** A resolved link's qualities, on their way back to this row. */
        public class StreamOptionHolder {
            public final HistoryRecordTask outer = HistoryRecordTask.this;
            public final HistoryRecordTask outerHolder = HistoryRecordTask.this;
            public final HistoryRecordTask enclosing = HistoryRecordTask.this;
            public final HistoryRecordTask parent = HistoryRecordTask.this;
            public final HistoryRecordTask this$1 = HistoryRecordTask.this;
        }
    }
}
