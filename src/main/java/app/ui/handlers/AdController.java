package app.ui.handlers;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;

import app.databinding.ItemMovieBinding2;
import app.managers.SessionConfig;
import app.media.ContentManager;
import app.ui.actions.ActionClickListener;
import repository.MediaRepository;

/**
 * The home row of the latest anime episodes (rv_episodes_latest_animes); PlanObserver fills it
 * through latestEpisodes. A tap on an episode goes through the premium and watch-ads gate
 * (ActionClickListener kind 2), then the episode plays.
 */
public class AdController extends LatestEpisodesAdapter {

    public List<LatestEpisodes> latestEpisodes;
    /** The watch-history entry of the episode last played from this row. */
    public History history;

    // The values PlanObserver sets, under the names the row's callbacks read.
    public Context activity;
    public MediaRepository appSettings;
    public MediaRepository settings;
    public MediaRepository prefs;
    public MediaRepository settingsManager;
    public SessionConfig userSession;
    public ContentManager animeRepository;
    public ContentManager contentManager;

    /** The last genre of the episode being played. */
    public String genre;
    public String mediaGenre;
    // The web-view countdown that stands in for an ad, and whether its page has loaded.
    public CountDownTimer countDownTimer;
    public CountDownTimer timer;
    public boolean adShown;
    // The ads of the watch-ads gate.
    public MaxRewardedAd rewardedAd;
    public RewardedAd admobRewardedAd;
    public RewardedAd fullScreenAd;
    public RewardedVideo appnextAd;
    public StartAppAd startAppAd;
    public final InterstitialHelper interstitialHelper = new InterstitialHelper();

    @Override
    public List<LatestEpisodes> items() {
        return latestEpisodes;
    }

    @NonNull
    @Override
    public EpisodeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdCallback(ItemMovieBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeHolder holder, int position) {
        activity = context;
        appSettings = settings = prefs = settingsManager = appConfig;
        userSession = sessionConfig;
        animeRepository = contentManager = repository;
        if (startAppAd == null) {
            startAppAd = new StartAppAd(context);
        }
        if (admobRewardedAd == null) {
            loadRewardedAd();
        }
        LatestEpisodes episode = items().get(position);
        bind(holder, episode, appConfig, disposables);
        holder.binding.cardLayout.setOnClickListener(new ActionClickListener(holder, episode, 2));
    }

    /** Loads the AdMob rewarded ad of the watch-ads gate, when AdMob is the rewarded network. */
    public void loadRewardedAd() {
        if (!context.getString(R.string.admob).equals(appConfig.getSettings().getDefaultRewardedNetworkAds())) {
            return;
        }
        RewardedAd.load(context, appConfig.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                admobRewardedAd = rewardedAd;
                fullScreenAd = rewardedAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                admobRewardedAd = null;
            }
        });
    }

    /** Before a premium episode plays: no ad is shown; the rewarded ad is loaded if none is. */
    public final class InterstitialHelper {
        public void load() {
            if (admobRewardedAd == null) {
                loadRewardedAd();
            }
        }
    }
}
