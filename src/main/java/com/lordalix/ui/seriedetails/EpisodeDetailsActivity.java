package com.lordalix.ui.seriedetails;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.Gson;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EmbedActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import app.ads2.NextEpisodeTimer;
import app.ads2.QualityPickerListener;
import app.common.AppUtils;
import app.common.DialogHelper;
import app.data.MediaItem2;
import app.databinding.EpisodeDetailsBinding;
import app.files.ConfigProvider;
import app.managers.SessionConfig;
import app.media.ContentManager;
import app.ui.actions.ActionClickListener;
import config.AdConfig2;
import dialogs.AlertDialogHelper;
import repository.MediaRepository;

/**
 * The page of one latest episode (a home row opens it with start()): its still, name and number,
 * and a play button that counts down and then plays it through the premium and watch-ads gate
 * (ActionClickListener kind 11).
 */
public class EpisodeDetailsActivity extends AppCompatActivity {

    /** Read by the merged callbacks before they reach this activity; no flag rides on them. */
    public static final int REQUEST_CODE = 0;
    public static final int requestCode = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_POSITION = 0;
    public static final int INIT_MARKER = 0;
    /** The extra that carries the episode, as JSON (the model is not Parcelable). */
    public static final String EXTRA_EPISODE = "episode";

    // Written by AppComponent.EpisodeDetailsActivityInjector.
    public boolean vpnBlocked;
    public ApplicationInfo rootAppInfo;
    public ApplicationInfo snifferAppInfo;
    public MediaRepository mediaRepository;
    public SessionConfig sessionConfig;
    public AdConfig2 adConfig;
    public ContentManager contentManager;

    // The same values under the names the page's helpers read.
    public MediaRepository settingsManager;
    public MediaRepository appSettings;
    public SessionConfig userSession;

    public EpisodeDetailsBinding binding;
    public LatestEpisodes episode;
    public History history;
    public CountDownTimer countDownTimer;
    public RewardedAd rewardedAd;
    public RewardedAd interstitialAd;
    public StartAppAd startAppAd;
    public AlertDialogHelper resolver;
    public final InterstitialHelper interstitialHelper = new InterstitialHelper();

    /** Opens the page of episode. */
    public static void start(Context context, LatestEpisodes episode) {
        Intent intent = new Intent(context, EpisodeDetailsActivity.class);
        intent.putExtra(EXTRA_EPISODE, new Gson().toJson(episode));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ConfigProvider.inject(this);
        super.onCreate(savedInstanceState);
        settingsManager = mediaRepository;
        appSettings = mediaRepository;
        userSession = sessionConfig;
        binding = DataBindingUtil.setContentView(this, R.layout.episode_details);
        String json = getIntent().getStringExtra(EXTRA_EPISODE);
        episode = json == null ? null : new Gson().fromJson(json, LatestEpisodes.class);
        if (episode == null) {
            finish();
            return;
        }
        binding.title.setText(episode.getName());
        binding.episodeNumber.setText("S" + episode.getSeasonNumber() + " E" + episode.getEpisodeNumber());
        AppUtils.loadImage(this, binding.poster, episode.getPosterPath());
        binding.nextEpisodeButton.setOnClickListener(new ActionClickListener(this, episode, 11));
        countDownTimer = new NextEpisodeTimer(this, 5000L, 1000L).start();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /** Plays the episode's link: embeds in the web page, hosted links through the resolver. */
    public final void playEpisode(LatestEpisodes episode) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        String link = episode.getLink();
        if (link == null || link.isEmpty()) {
            DialogHelper.showNoStream(this);
        } else if ("1".equals(episode.getEmbed())) {
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", link);
            startActivity(intent);
        } else if (episode.getSupportedHosts() == 1) {
            resolver = new AlertDialogHelper(this);
            resolver.callback = new QualityPickerListener(this, episode);
            resolver.resolve(link);
        } else {
            playEpisode(episode, link);
        }
    }

    /** Starts the in-app player on url for episode. */
    public final void playEpisode(LatestEpisodes episode, String url) {
        String type = "anime".equals(episode.getType()) ? "anime" : "1";
        Integer number = null;
        try {
            number = episode.getEpisodeNumber() == null ? null : Integer.valueOf(episode.getEpisodeNumber());
        } catch (NumberFormatException ignored) {
            // An unreadable number is left out.
        }
        String episodeId = episode.getEpisodeId() == null ? null : String.valueOf(episode.getEpisodeId());
        MediaItem2 item = MediaItem2.create(String.valueOf(episode.getId()), null, null, type, episode.getName(), url,
                episode.getPosterPath(), null, number, episode.getSeasonNumber(), episodeId, episode.getName(),
                episode.getName(), null, 0, episodeId, null, 0, null, null, episode.getPosterPath(), 0, 0, null,
                episode.getName(), 0f, null, null, 0);
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", item);
        startActivity(intent);
    }

    // The same play under the names the ad and quality callbacks use.
    public final void startLatestEpisode(LatestEpisodes episode, String url) {
        playEpisode(episode, url);
    }

    public final void startStreaming(LatestEpisodes episode, int position) {
        playEpisode(episode);
    }

    public final void openEpisode(LatestEpisodes episode) {
        playEpisode(episode);
    }

    public final void loadEpisodeStream(LatestEpisodes episode) {
        playEpisode(episode);
    }

    public final void resumeAfterAd(LatestEpisodes episode) {
        playEpisode(episode);
    }

    /** The interstitial was closed; the next one loads when the page asks for it. */
    public final void onAdFinished() {
        interstitialAd = null;
    }

    /** Shows the loaded interstitial before a premium play, when there is one. */
    public final class InterstitialHelper {
        public void load() {
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        onAdFinished();
                    }
                });
            }
        }
    }
}
