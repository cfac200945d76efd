/*
 * A list adapter over Episode items, diffed by DIFF_CALLBACK, with SettingsDialogHolder as the row
 * type. Binding a row fills its text and image, swaps the row's resume observer for one on the
 * episode's id, and wires the play, title and download buttons. A play tap runs onEpisodeSelected,
 * which applies the premium and watch-ads gate. It then runs playEpisodeAt, which shows a server
 * list or picks the only link and hands it to StreamSourceClickListener. Playback ends in
 * startStream, which packs a MediaItem2 into an intent for the in-app player, or in startCast.
 */
package app.ui.callbacks;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.Objects;

import app.comment.CommentAdapter;
import app.common.AppUtils;
import app.common.DialogHelper;
import app.data.MediaItem2;
import app.databinding.EpisodeRowBinding;
import app.episodes.EpisodeUtils;
import app.managers.SessionConfig;
import app.media.ContentManager;
import app.model2.Episode;
import app.model2.VideoLink;
import config.AdConfig2;
import dialogs.AlertDialogHelper;
import repository.MediaRepository;

/**
 * The episode list of one anime season (the anime page's season spinner and EpisodesFragment
 * build it; the season's paged episodes are submitted to it). A row shows the episode and its
 * resume progress; tapping it plays the episode after the premium or watch-ads gate, the title
 * opens the episode menu and the download button downloads it.
 */
public class SettingsDialogHelper extends AdController {

    /**
     * Two episodes are the same row when their ids are equal; Objects.equals also makes two null
     * ids equal.
     */
    public static final DiffUtil.ItemCallback<Episode> DIFF_CALLBACK = new DiffUtil.ItemCallback<Episode>() {
        @Override
        public boolean areItemsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        // Only id and name are compared, so a change to just the overview or the still image does
        // not rebind the row.
        @Override
        public boolean areContentsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId()) && Objects.equals(oldItem.getName(), newItem.getName());
        }
    };

    public final String showId;
    public final String seasonNumber;
    public final String seasonId;
    public final String seasonName;
    public final SharedPreferences preferences;
    public final MediaRepository settingsManager;
    /**
     * Always the same object as settingsManager.
     */
    public final MediaRepository sessionConfig;
    public final SessionConfig sessionStore;
    /**
     * Same object as sessionStore; null when none of the three untyped arguments is a
     * SessionConfig. A null value makes every user count as not premium.
     */
    public final SessionConfig session;
    /**
     * Null when no AdConfig2 was passed.
     */
    public final AdConfig2 tokenManager;
    /**
     * mediaRepository, resolver and contentManager are one ContentManager, possibly null; while it
     * is null, onBindViewHolder shows no resume progress.
     */
    public final ContentManager mediaRepository;
    public final ContentManager resolver;
    public final ContentManager contentManager;
    public final String showName;
    public final int premium;
    public final Activity activity;
    public final Context context;
    public final String posterPath;
    public final Media media;
    public final String genre;
    public final String backdropPath;
    public final int kind;

    /**
     * Stays null until set from outside; EpisodeSaveObserver skips its update while it is null.
     */
    public CommentAdapter commentAdapter;
    public AlertDialogHelper alertDialogHelper;

    /**
     * The anime page and EpisodesFragment pass the session, token and repository values in
     * different slots; each is told apart by its type.
     */
    public SettingsDialogHelper(String showId, String seasonNumber, String seasonId, String seasonName, SharedPreferences preferences,
                                Object first, MediaRepository settingsManager, Object second, String showName, int premium,
                                Object third, Activity activity, String posterPath, Media media, String genre, String backdropPath, int kind) {
        super(DIFF_CALLBACK);
        this.showId = showId;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        this.preferences = preferences;
        this.settingsManager = settingsManager;
        this.sessionConfig = settingsManager;
        SessionConfig sessionValue = null;
        AdConfig2 tokenValue = null;
        ContentManager contentValue = null;
        // The three slots are scanned in order, so when two share a type the later one wins; a
        // value of any other type is dropped.
        for (Object value : new Object[]{first, second, third}) {
            if (value instanceof SessionConfig) {
                sessionValue = (SessionConfig) value;
            } else if (value instanceof AdConfig2) {
                tokenValue = (AdConfig2) value;
            } else if (value instanceof ContentManager) {
                contentValue = (ContentManager) value;
            }
        }
        // With no ContentManager passed, the anime page's own one is used; under any other
        // activity it stays null.
        if (contentValue == null && activity instanceof AnimeDetailsActivity) {
            contentValue = ((AnimeDetailsActivity) activity).contentManager;
        }
        this.sessionStore = sessionValue;
        this.session = sessionValue;
        this.tokenManager = tokenValue;
        this.mediaRepository = contentValue;
        this.resolver = contentValue;
        this.contentManager = contentValue;
        this.showName = showName;
        this.premium = premium;
        this.activity = activity;
        // The context is the activity itself, so startActivity needs no new-task flag.
        this.context = activity;
        this.posterPath = posterPath;
        this.media = media;
        this.genre = genre;
        this.backdropPath = backdropPath;
        this.kind = kind;
    }

    @NonNull
    @Override
    public SettingsDialogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EpisodeRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_episode, parent, false);
        return new SettingsDialogHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingsDialogHolder holder, int position) {
        Episode episode = getItem(position);
        // A null item leaves the row as it was last bound, listeners included.
        if (episode == null) {
            return;
        }
        holder.binding.episodeTitle.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        holder.binding.episodeOverview.setText(episode.getOverview());
        AppUtils.loadImage(context, holder.binding.episodeImage, episode.getStillPath());
        // Rows are recycled, so the progress views are hidden on every bind; otherwise a reused
        // row could keep the previous episode's progress.
        holder.binding.resumeProgressBar.setVisibility(View.GONE);
        holder.binding.timeRemaining.setVisibility(View.GONE);
        // Removing the old observer first keeps a previous episode's resume value from drawing
        // over this row after recycling.
        if (holder.resumeData != null) {
            holder.resumeData.removeObserver(holder.resumeObserver);
            holder.resumeData = null;
            holder.resumeObserver = null;
        }
        // Observation needs a lifecycle owner, so progress shows only under a FragmentActivity,
        // and only with a repository and an episode id.
        if (mediaRepository != null && activity instanceof FragmentActivity && episode.getId() != null) {
            holder.resumeObserver = new ObserverRouter(holder, episode, 0);
            holder.resumeData = mediaRepository.observeResume(episode.getId());
            holder.resumeData.observe((FragmentActivity) activity, holder.resumeObserver);
        }
        // The play button and the image share one listener; position is the value captured at this
        // bind.
        View.OnClickListener play = v -> holder.onEpisodeSelected(episode, position);
        holder.binding.playButton.setOnClickListener(play);
        holder.binding.episodeImage.setOnClickListener(play);
        holder.binding.episodeTitle.setOnClickListener(new EpisodeItemClickListener(holder, episode, position, 0));
        holder.binding.downloadButton.setOnClickListener(new DownloadClickListener2(holder, episode, position, 0));
    }

    /** Starts the in-app player on url, one of episode's links. */
    public final void startStream(Episode episode, String url, VideoLink video) {
        float vote = 0f;
        try {
            // The rating is a string: "7.5" gives 7.5f, while null or unreadable text gives 0.
            vote = episode.getVoteAverage() == null ? 0f : Float.parseFloat(episode.getVoteAverage());
        } catch (NumberFormatException ignored) {
            // An unreadable rating shows as 0.
        }
        // The type is fixed to "anime". Without a video, the server and DRM strings are null and
        // hls and drm are 0. Null recap values become 0.
        MediaItem2 item = MediaItem2.create(showId, null, video != null ? video.getServer() : null, "anime", showName, url,
                episode.getStillPath(), null, EpisodeUtils.parseIntValue(episode), seasonNumber, String.valueOf(episode.getId()),
                seasonId, episode.getName(), seasonName, 0, String.valueOf(episode.getId()), null,
                video != null ? video.getHls() : 0, null, null, posterPath,
                episode.getHasRecap() == null ? 0 : episode.getHasRecap(),
                episode.getSkipRecapStartIn() == null ? 0 : episode.getSkipRecapStartIn(),
                null, showName, vote, video != null ? video.getDrmUuid() : null,
                video != null ? video.getDrmLicenceUri() : null, video != null ? video.getDrm() : 0);
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", item);
        // The media object is added under "movie" only when there is one.
        if (media != null) {
            intent.putExtra("movie", media);
        }
        context.startActivity(intent);
    }

    /** Plays the first link of episode (after an ad, or from the menu). */
    public static void playEpisode(SettingsDialogHelper helper, Episode episode) {
        // With a null or empty link list, only the no-stream dialog shows.
        if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(helper.context);
            return;
        }
        // Always the first link; there is no server choice and no premium gate on this path.
        VideoLink video = episode.getVideos().get(0);
        helper.startStream(episode, video.getLink(), video);
    }

    public static void openEpisode(SettingsDialogHelper helper, Episode episode) {
        // Does exactly what playEpisode does.
        playEpisode(helper, episode);
    }

    /** One episode row. */
    public class SettingsDialogHolder extends HistoryRecordTask {
        /** Read by the merged callbacks before they reach this row; no flag rides on it. */
        public static final int TYPE = 0;

        public final EpisodeRowBinding binding;
        // The list under each name the row's callbacks read.
        public final SettingsDialogHelper helper = SettingsDialogHelper.this;
        public final SettingsDialogHelper outer = SettingsDialogHelper.this;
        public final SettingsDialogHelper this$0 = SettingsDialogHelper.this;
        // The resume progress this row currently observes, dropped when the row is bound again.
        private LiveData resumeData;
        private Observer resumeObserver;

        public SettingsDialogHolder(EpisodeRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A null session, user or premium value counts as not premium; only 1 counts.
         */
        private boolean premiumUser() {
            return sessionStore != null && sessionStore.getUser() != null && sessionStore.getUser().getPremium() != null
                    && sessionStore.getUser().getPremium().intValue() == 1;
        }

        /** A row was tapped: premium and free titles play, a locked one asks for ads or a plan. */
        public void onEpisodeSelected(Episode episode, int position) {
            // premium is the list's title flag from the constructor, not a value of the episode.
            // Example: a non-premium user with premium 0 and the setting at 1 gets the ad sheet,
            // and with premium 1 gets the subscription dialog.
            if (premiumUser() || (premium != 1 && settingsManager.getSettings().getWachAdsToUnlock() != 1)) {
                playEpisodeAt(episode, position);
            } else if (premium != 1) {
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_subscribe);
                // Back does not close the sheet; the close button dismisses it.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(dialog.getWindow().getAttributes());
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                // The rewarded-ad listener gets this row, the episode, its position, the flag true
                // and the sheet.
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener4(this, episode, position, true, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
                // Width and height are set after show(); the other attributes were copied from the
                // window first.
                dialog.getWindow().setAttributes(params);
            } else {
                DialogHelper.showSubscriptionRequired(context);
            }
        }

        /** Offers the episode's links (StreamSourceClickListener), or plays its only one. */
        public void playEpisodeAt(Episode episode, int position) {
            // No links means the no-stream dialog and nothing else.
            if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
                DialogHelper.showNoStreamDialog(context);
                return;
            }
            // Without Play services there is no cast session to hand on.
            CastSession castSession = app.threading.Utils.isPlayServicesAvailable(context)
                    ? CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession() : null;
            // One listener serves both paths, the server list and the direct call below.
            StreamSourceClickListener choice = new StreamSourceClickListener(this, episode, castSession, position);
            // Two or more links, or the setting at 1, show the server list. For example, three
            // links give three server names, and the tapped index goes to the listener. With one
            // link and the setting off, the list is skipped.
            if (episode.getVideos().size() > 1 || settingsManager.getSettings().getServerDialogSelection() == 1) {
                String[] servers = new String[episode.getVideos().size()];
                for (int i = 0; i < servers.length; i++) {
                    servers[i] = episode.getVideos().get(i).getServer();
                }
                new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.source_quality)
                        .setCancelable(true)
                        .setItems(servers, choice)
                        .show();
            } else {
                // Called with null as the DialogInterface and index 0.
                choice.onClick(null, 0);
            }
        }

        /** Downloads the episode's first link with the download app. */
        public void onDownload(Episode episode, int position) {
            // With no links, the no-download dialog shows with the about_no_stream_download text.
            if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
                DialogHelper.showNoDownloadDialog(context, context.getString(R.string.about_no_stream_download));
                return;
            }
            // Only the first link is downloaded; there is no server choice here.
            AppUtils.startEpisodePlayer(context, episode.getVideos().get(0).getLink(), true, settingsManager, genre, episode, true);
        }

        public void startPlayer(Episode episode, int position, String url, VideoLink video) {
            // position is not used; the row delegates to the enclosing list.
            SettingsDialogHelper.this.startStream(episode, url, video);
        }

        /** Plays url on the connected cast device. */
        public void startCast(Episode episode, CastSession castSession, String url) {
            // Without a connected session that has a remote client, it returns silently and the
            // user sees nothing.
            if (castSession == null || !castSession.isConnected() || castSession.getRemoteMediaClient() == null) {
                return;
            }
            // Episodes are sent with the movie media type; the title is the show name and the
            // subtitle is the episode name.
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, showName);
            metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getName());
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
            // Autoplay makes the receiver start playing once the media has loaded.
            castSession.getRemoteMediaClient().load(new MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build());
        }
    }
}
