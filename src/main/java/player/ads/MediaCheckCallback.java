/*
 * RxJava observer for one media row that inspects the media it receives and either binds it to the
 * row or shows a no-stream, watch-to-unlock or premium dialog. The branches are tried in order and
 * the first match wins. They depend on the media's premium flag, a count read from the adapter's
 * settings and the watch-ads-to-unlock setting. A stream error also ends in the no-stream dialog.
 */
package player.ads;

import android.app.Dialog;
import android.view.WindowManager;

import app.callbacks.DialogHelpers;
import app.callbacks.DialogUtils;
import app.common.DialogHelper;
import app.home.DialogActionClickListener;
import app.utils.SharedHelpers;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MediaCheckCallback implements Observer {
    public final AdMediaAdapter.MediaViewHolder owner;
    public final Media media;

    public MediaCheckCallback(AdMediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        // Only the first episode of the first season is checked. Loaded media with no seasons or
        // episodes shows the no-stream dialog.
        final Media loadedMedia = (Media) o;
        // A null videos list passes this check; only a list that is present but empty counts as no
        // stream.
        if (loadedMedia.getSeasons().isEmpty() || loadedMedia.getSeasons().get(0).getEpisodes().isEmpty()
                || loadedMedia.getSeasons().get(0).getEpisodes().get(0).getVideos() != null && loadedMedia.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(owner.adapter.context);
        } else if (loadedMedia.getPremium() == 1 && SharedHelpers.extractCount(owner.adapter.settings) == 1) {
            owner.adapter.settingsProvider.getSettings();
            owner.bindMedia(loadedMedia);
        } else if (owner.adapter.settingsProvider.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && SharedHelpers.extractCount(owner.adapter.settings) == 0) {
            // Offer to unlock the content by watching an ad
            Dialog dialog = new Dialog(owner.adapter.context);
            WindowManager.LayoutParams params = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                    androidx.appcompat.widget.DialogSetupUtils.prepareDialog(dialog, 1, R.layout.watch_to_unlock, false));
            DialogHelpers.copyWindowAttributes(dialog, params);
            // -2 is WRAP_CONTENT, so the dialog sizes itself to its layout.
            params.width = -2;
            params.height = -2;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogActionClickListener(owner, loadedMedia, dialog, 2));
            dialog.findViewById(R.id.text_view_go_pro)
                    .setOnClickListener(new com.stripe.android.view.DetailsActionClickListener(owner, dialog, 12));
            DialogUtils.showDialogWithDismiss(dialog, 5, dialog.findViewById(R.id.bt_close), params);
        } else if (owner.adapter.settingsProvider.getSettings().getWatchAdsToUnlock() == 0 && loadedMedia.getPremium() == 0) {
            owner.bindMedia(loadedMedia);
        } else if (SharedHelpers.extractCount(owner.adapter.settings) == 1 && loadedMedia.getPremium() == 0) {
            owner.bindMedia(loadedMedia);
        } else {
            DialogHelper.showPremiumDialog(owner.adapter.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Load failures and media with no stream share the same dialog.
        DialogHelper.showNoStreamDialog(owner.adapter.context);
    }

    @Override
    public void onComplete() {
    }
}
