package com.lordalix.ui.player.activities;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;

import java.util.Collections;

import javax.inject.Provider;

import app.config.AppConfig;
import app.data.MediaItem2;
import app.databinding.PlayerScreenBinding;
import app.managers.SessionConfig;
import app.player3.VideoPlayerController;
import bridge.PlayerViewModelProvider;
import player.ads.PlayerHost;

/**
 * The base of the player screen. It binds the player layout, owns the ExoPlayer and plays the
 * item the intent hands over: a MediaItem2 under "easyplex_media_key" and the Media it belongs
 * to under "movie". The item's stream link is its sixth slot of MediaItem2.create (field
 * mimeType), its subtitle file the eighth (field uriString).
 */
public abstract class EasyPlexPlayerActivity extends AppCompatActivity implements PlayerHost {
    public static final String MEDIA_KEY = "easyplex_media_key";
    public static final String MOVIE_KEY = "movie";

    public PlayerScreenBinding binding;
    /** The player. exoPlayer is the same player under the name some callers use. */
    public ExoPlayer player;
    public ExoPlayer exoPlayer;
    /** The controls' state; the player view shows it. */
    public VideoPlayerController controller;
    /** The item that plays, or that the next initializePlayer call prepares. */
    public MediaItem2 mediaToPlay;
    /** The media the item belongs to, as the launching screen handed it over (may be null). */
    public Media media;
    public MediaSource mediaSource;
    public DefaultMediaSourceFactory mediaSourceFactory;
    /** True from the first prepared item until the player is released. */
    public boolean playerActive;
    /** True while IMA ads play inside the player. */
    public boolean adsActive;
    public ImaAdsLoader imaAdsLoader;
    /** The signed-in user's store (ads depend on the user's plan). */
    public SessionConfig userState;
    public SessionConfig userRepository;
    /** The server settings of the app, current at each get. */
    public Provider<AppConfig> settingsRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_easyplex_player);
        binding.setLifecycleOwner(this);
        if (controller == null) {
            controller = new VideoPlayerController();
        }
        binding.playerView.setPlayerController(controller);
        mediaToPlay = (MediaItem2) getIntent().getSerializableExtra(MEDIA_KEY);
        media = getIntent().getParcelableExtra(MOVIE_KEY);
        if (mediaToPlay != null) {
            initializePlayer(null);
        }
    }

    public PlayerViewModelProvider getPlayerController() {
        return controller;
    }

    public PlayerViewModelProvider getController() {
        return controller;
    }

    public PlayerViewModelProvider getViewModelProvider() {
        return controller;
    }

    /**
     * Prepares mediaToPlay and starts it: the player is created on the first call, and
     * {@code previous}, the source that played until now (or null), is replaced by a source
     * built from mediaToPlay.
     */
    public void initializePlayer(MediaSource previous) {
        if (player == null) {
            mediaSourceFactory = new DefaultMediaSourceFactory(this);
            player = new ExoPlayer.Builder(this).setMediaSourceFactory(mediaSourceFactory).build();
            exoPlayer = player;
            binding.playerView.setPlayer(player, this);
        }
        controller.setMedia(mediaToPlay);
        mediaSource = mediaSourceFactory.createMediaSource(buildMediaItem(mediaToPlay));
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);
        playerActive = true;
    }

    /** The ExoPlayer item of {@code item}: its stream link, with its subtitle file if it has one. */
    public static MediaItem buildMediaItem(MediaItem2 item) {
        MediaItem.Builder builder = new MediaItem.Builder().setUri(item.getFallbackUri()).setMediaId(String.valueOf(item.title));
        Uri subtitle = item.getUri();
        if (subtitle != null) {
            MediaItem.SubtitleConfiguration subtitles = new MediaItem.SubtitleConfiguration.Builder(subtitle)
                    .setMimeType(subtitleMimeType(subtitle.toString()))
                    .setSelectionFlags(com.google.android.exoplayer2.C.SELECTION_FLAG_DEFAULT)
                    .build();
            builder.setSubtitleConfigurations(Collections.singletonList(subtitles));
        }
        return builder.build();
    }

    /** The subtitle format by the file's extension: SubRip, SSA/ASS or else WebVTT. */
    public static String subtitleMimeType(String path) {
        String lower = path.toLowerCase();
        if (lower.endsWith(".srt")) {
            return MimeTypes.APPLICATION_SUBRIP;
        }
        if (lower.endsWith(".ass") || lower.endsWith(".ssa")) {
            return MimeTypes.TEXT_SSA;
        }
        return MimeTypes.TEXT_VTT;
    }

    /** Releases the player; the next initializePlayer creates a new one. */
    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
            exoPlayer = null;
        }
        if (imaAdsLoader != null) {
            imaAdsLoader.setPlayer(null);
        }
        playerActive = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }
}
