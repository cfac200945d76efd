package app.ui.handlers;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.player.activities.EmbedActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import javax.inject.Provider;

import api.ApiClientFactory;
import api.ApiService;
import app.common.DialogHelper;
import app.managers.SessionConfig;
import app.model2.Episode;
import app.ui.callbacks.EpisodeItemClickListener;
import dialogs.AlertDialogHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.MediaRepository;
import responses.CommentsResponse;

/**
 * The home row of the latest series episodes (rv_episodes_latest); LatestEpisodesObserver fills it.
 * A tap on an episode goes through the premium and watch-ads gate (EpisodeItemClickListener), then
 * the episode's links load and the chosen one plays.
 */
public class AdsHost extends LatestEpisodesAdapter {

    // The values LatestEpisodesObserver sets, under the names the row's callbacks read.
    public MediaRepository settingsManager;
    public MediaRepository prefs;
    public MediaRepository settings;
    public MediaRepository mediaRepository;
    public SessionConfig premiumState;

    /** The last genre of the episode being played. */
    public String currentGenre;
    /** The watch-history entry of the episode last played from this row. */
    public History history;
    // The web-view countdown that stands in for an ad, and whether its page has loaded.
    public CountDownTimer countDownTimer;
    public CountDownTimer timer;
    public boolean adLoaded;
    // The ads of the watch-ads gate.
    public MaxRewardedAd maxRewardedAd;
    public StartAppAd startAppAd;
    public RewardedAd rewardedAd;
    public RewardedAd interstitialAd;
    public final AdsPresenter adsPresenter = new AdsPresenter();
    public final Provider<AdsPresenter> adsManager = () -> adsPresenter;

    @NonNull
    @Override
    public EpisodeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdRewardController(app.databinding.ItemMovieBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeHolder holder, int position) {
        settingsManager = prefs = settings = mediaRepository = appConfig;
        premiumState = sessionConfig;
        if (startAppAd == null) {
            startAppAd = new StartAppAd(context);
        }
        if (rewardedAd == null) {
            loadRewardedAd();
        }
        LatestEpisodes episode = items().get(position);
        bind(holder, episode, appConfig, disposables);
        holder.binding.cardLayout.setOnClickListener(new EpisodeItemClickListener(holder, episode, position, 1));
    }

    /** Loads the AdMob rewarded ad of the watch-ads gate, when AdMob is the rewarded network. */
    public void loadRewardedAd() {
        if (!context.getString(R.string.admob).equals(appConfig.getSettings().getDefaultRewardedNetworkAds())) {
            return;
        }
        RewardedAd.load(context, appConfig.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                rewardedAd = null;
            }
        });
    }

    /** Before a premium episode plays, and after a Vungle ad: no ad is shown; one is loaded if none is. */
    public final class AdsPresenter {
        public void show() {
            if (rewardedAd == null) {
                loadRewardedAd();
            }
        }

        public void showInterstitial() {
            show();
        }
    }

    /** One row of this list. */
    public class AdRewardController extends EpisodeHolder {
        public static final int DEFAULT_VALUE = 0;
        /** The ads shown from this row's gate. */
        public static int adCounter;

        // The list under each name the row's callbacks read.
        public final AdsHost host = AdsHost.this;
        public final AdsHost adsHost = AdsHost.this;
        public final AdsHost outer = AdsHost.this;
        public final AdsHost this$0 = AdsHost.this;
        public final AdsHost owner = AdsHost.this;

        public AdRewardController(app.databinding.ItemMovieBinding2 binding) {
            super(binding);
        }

        /** Loads the episode's links; EpisodeObserver offers them. */
        public void playEpisode(LatestEpisodes episode, int position) {
            ApiService api = ApiClientFactory.createService(ApiService.class);
            api.getSeriesEpisodeShow(String.valueOf(episode.getEpisodeId()), appConfig.getSettings().apiKey)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EpisodeObserver(this, episode, position));
        }

        // The ad callbacks go on with the episode under these names once the ad was watched.
        public void grantReward(LatestEpisodes episode, int position) {
            adCounter++;
            playEpisode(episode, position);
        }

        public void onRewardEarned(LatestEpisodes episode, int position) {
            grantReward(episode, position);
        }

        public void proceedWithEpisode(LatestEpisodes episode, int position) {
            grantReward(episode, position);
        }

        public void rewardEpisode(LatestEpisodes episode, int position) {
            grantReward(episode, position);
        }

        public void onRewardedAdFinished(LatestEpisodes episode, int position) {
            grantReward(episode, position);
        }

        /** After an ad, a link that was already chosen plays. */
        public void grantReward(LatestEpisodes episode, String url, int position) {
            adCounter++;
            playEpisode(this, episode, position, url);
        }

        public void playEpisode(LatestEpisodes episode, String url, int position) {
            playEpisode(this, episode, position, url);
        }

        public void startPlayback(LatestEpisodes episode, String url, int position) {
            playEpisode(this, episode, position, url);
        }

        public void onLinkSelected(LatestEpisodes episode, String url, int position) {
            playEpisode(this, episode, position, url);
        }

        /** The rewarded ad was watched and closed; the next one loads. */
        public void continueAfterAd() {
            loadRewardedAd();
        }

        public static void playEpisode(AdRewardController controller, LatestEpisodes episode, int position, String url) {
            playLink(controller.host.context, episode, url, "1");
        }

        public static void castEpisode(AdRewardController controller, LatestEpisodes episode, CastSession session, String url) {
            castLink(controller.host.context, episode, session, url);
        }

        public static void startCast(AdRewardController controller, LatestEpisodes episode, CastSession session, String url) {
            castLink(controller.host.context, episode, session, url);
        }

        public static void openEmbed(AdRewardController controller, String url) {
            Intent intent = new Intent(controller.host.context, EmbedActivity.class);
            intent.putExtra("link", url);
            controller.host.context.startActivity(intent);
        }

        /** The link is resolved into its qualities; QualityDialogCallback offers or plays them. */
        public static void resolveSupportedHost(AdRewardController controller, LatestEpisodes episode, String url) {
            AlertDialogHelper resolver = new AlertDialogHelper(controller.host.context);
            resolver.callback = new QualityDialogCallback(controller, episode);
            resolver.resolve(url);
        }

        /**
         * Offers the servers of the episode's first entry; StreamChoiceListener2 plays, casts or
         * resolves the chosen one.
         */
        public class EpisodeObserver implements Observer<CommentsResponse> {
            public final AdRewardController parent;
            public final LatestEpisodes episode;
            public final int position;

            public EpisodeObserver(AdRewardController parent, LatestEpisodes episode, int position) {
                this.parent = parent;
                this.episode = episode;
                this.position = position;
            }

            @Override
            public void onNext(CommentsResponse response) {
                if (response.getEpisodes() == null || response.getEpisodes().isEmpty()
                        || response.getEpisodes().get(0).getVideos() == null || response.getEpisodes().get(0).getVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog(host.context);
                    return;
                }
                Episode first = response.getEpisodes().get(0);
                String[] servers = new String[first.getVideos().size()];
                for (int i = 0; i < servers.length; i++) {
                    servers[i] = String.valueOf(first.getVideos().get(i).getServer());
                }
                new AlertDialog.Builder(host.context, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.source_quality)
                        .setCancelable(true)
                        .setItems(servers, new StreamChoiceListener2(this, response, episode, position, 0))
                        .show();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onError(Throwable throwable) {
                DialogHelper.showNoStreamDialog(host.context);
            }

            @Override
            public void onComplete() {
            }
        }
    }
}
