/*
 * Receives one fetched Media from an RxJava stream for a MediaAdapter row. It decides whether to
 * play the item, offer an ad to unlock it, or show the no-stream or premium dialog. The choice
 * depends on the item's premium flag, the watch-to-unlock setting and a count read from the
 * adapter's settings.
 */
package player.ads;

import android.app.Dialog;
import android.view.WindowManager;

import app.dialogs.DialogAnimator;
import app.callbacks.DialogHelpers;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import app.common.DialogHelper;
import app.dialogs.actions.ActionClickListener;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import app.utils.SharedHelpers;

public class MediaPlayCallback implements Observer {
    public final MediaAdapter.MediaViewHolder outer;

    public MediaPlayCallback(MediaAdapter.MediaViewHolder outer) {
        this.outer = outer;
    }

    @Override
    public void onError(Throwable throwable) {

        // Any error while fetching the media is reported to the user as a missing stream.
        DialogHelper.showNoStreamDialog(this.outer.adapter.context);
    }

    @Override
    public void onNext(Object o) {
        Media media = (Media) o;
        // An empty video list overrides every rule below it.
        if (media.getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(this.outer.adapter.context);
        } else if (media.getPremium() == 1 && SharedHelpers.extractCount(this.outer.adapter.settings) == 1) {
            this.outer.adapter.linkResolver.reset();

            MediaAdapter.playMedia(this.outer.adapter, media);
        } else if (this.outer.adapter.appSettings.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && SharedHelpers.extractCount(this.outer.adapter.settings) == 0) {
            // Offer to unlock the stream by watching an ad
            MediaAdapter.MediaViewHolder holder = this.outer;
            Dialog dialog = new Dialog(holder.adapter.context);
            WindowManager.LayoutParams params = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                    androidx.appcompat.widget.DialogSetupUtils.prepareDialog(dialog, 1, R.layout.watch_to_unlock, false));
            DialogHelpers.copyWindowAttributes(dialog, params);
            params.width = -2;
            params.height = -2;
            // The watch button gets the holder, the media and the dialog so it can act on this
            // item, while the go-pro text gets only the holder and the dialog.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ActionClickListener(holder, media, dialog, 5));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.stripe.android.view.OpenScreenClickListener(holder, dialog, 8));
            DialogAnimator.showWithCloseButton(dialog, 10, dialog.findViewById(R.id.bt_close), params);
        } else if (this.outer.adapter.appSettings.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            MediaAdapter.playMedia(this.outer.adapter, media);
        } else if (SharedHelpers.extractCount(this.outer.adapter.settings) == 1 && media.getPremium() == 0) {
            MediaAdapter.playMedia(this.outer.adapter, media);
        } else {
            DialogHelper.showPremiumDialog(this.outer.adapter.context);
        }
    }
    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }

}
