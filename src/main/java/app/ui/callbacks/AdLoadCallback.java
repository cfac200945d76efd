package app.ui.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.lordalix.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

/**
 * Callback para carregamento de anúncio recompensado Admob.
 * 
 * Guarda na AnimeDetailsActivity a referência do anúncio carregado,
 * ou a limpa quando o carregamento falha.
 */
public class AdLoadCallback extends RewardedAdLoadCallback {
    /**
     * The rewardedAd field on the activity holds the outcome of the latest load: the ad on
     * success, null on failure. A failed reload therefore does not keep an earlier ad.
     */
    public final AnimeDetailsActivity activity;

    public AdLoadCallback(AnimeDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AnimeDetailsActivity animeDetailsActivity = activity;
        animeDetailsActivity.rewardedAd = null;
        Objects.requireNonNull(animeDetailsActivity);
    }

    @Override
    public void onAdLoaded(Object obj) {
        RewardedAd rewardedAd = (RewardedAd) obj;
        Objects.requireNonNull(activity);
        activity.rewardedAd = rewardedAd;
    }
}
