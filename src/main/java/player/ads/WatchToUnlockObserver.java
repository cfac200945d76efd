/*
 * Decides, for each media item emitted, whether to play it, gate it behind an ad or refuse it. The
 * checks run in order and the first match wins. If the first episode of the first season has no
 * video, a no-stream dialog is shown. Otherwise the access level, a count read from user
 * preferences and the remote config's watch-ads mode choose between showing an ad and then
 * playing, offering a watch-to-unlock dialog, playing directly, or showing the premium dialog.
 */
package player.ads;

import android.app.Dialog;
import android.view.WindowManager;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.callbacks.DialogHelpers;
import app.common.DialogHelper;
import app.model2.Episode;
import app.model3.Season;
import app.ui.callbacks.MultiActionClickListener;
import app.utils.SharedHelpers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class WatchToUnlockObserver implements Observer {
    public final MediaAdsAdapter.MediaViewHolder host;

    public WatchToUnlockObserver(MediaAdsAdapter.MediaViewHolder host) {
        this.host = host;
    }

    @Override
    public void onNext(@NotNull Object value) {
        Media media = (Media) value;
        // Needs at least one season holding one episode; an empty list throws
        // IndexOutOfBoundsException.
        if (((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(host.adapter.context);
        } else if (media.getAccessLevel() == 1 && SharedHelpers.extractCount(host.adapter.userPrefs) == 1) {
            // Playback is requested right after showAd returns, without waiting for the ad to
            // close.
            host.adapter.adHelper.showAd();
            host.adapter.playWithAds(media);
        } else if (host.adapter.remoteConfig.getConfig().getWatchAdsMode() == 1
                && media.getAccessLevel() != 1 && SharedHelpers.extractCount(host.adapter.userPrefs) == 0) {
            // Offer to unlock the title by watching an ad or going pro
            Dialog dialog = new Dialog(host.adapter.context);
            WindowManager.LayoutParams params = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                    androidx.appcompat.widget.DialogSetupUtils.prepareDialog(dialog, 1, R.layout.watch_to_unlock, false));
            DialogHelpers.copyWindowAttributes(dialog, params);
            // -2 is WRAP_CONTENT, so the dialog takes the size of its layout.
            params.width = -2;
            params.height = -2;
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new MultiActionClickListener(host, media, dialog, 2));
            dialog.findViewById(R.id.text_view_go_pro)
                    .setOnClickListener(new com.stripe.android.paymentsheet.MediaActionClickListener(host, dialog, 12));
            DialogHelpers.showDialogWithDismissClick(dialog, 10, dialog.findViewById(R.id.bt_close), params);
        } else if (host.adapter.remoteConfig.getConfig().getWatchAdsMode() == 0
                && media.getAccessLevel() == 0) {
            // In mode 0, media at level 0 plays with no ad whatever the count.
            host.adapter.playWithAds(media);
        } else if (SharedHelpers.extractCount(host.adapter.userPrefs) == 1 && media.getAccessLevel() == 0) {
            host.adapter.playWithAds(media);
        } else {
            // Reached when no branch matches, e.g. access level 1 with count 0 and watch-ads mode
            // 0.
            DialogHelper.showPremiumDialog(host.adapter.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable error) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }
}
