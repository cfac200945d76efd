/*
 * Reacts to each emitted Media by opening the trailer preview screen with a transition. If the
 * wifi_check preference is set and the device is off Wi-Fi, only the Wi-Fi dialog appears instead.
 * Errors, completion and subscription are ignored, so a failed stream shows nothing.
 */
package app.ui.handlers;

import android.content.Intent;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.trailer.TrailerPreviewActivity;

import org.jetbrains.annotations.NotNull;

import app.common.DialogHelper;
import app.common.NetworkUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import app.transition.TransitionHelper;

/**
 * Observer for trailer preview without error dialog.
 */
public class TrailerPreviewNoErrorObserver implements Observer {

    public final FeaturedAdapterFactory.MediaPresenterView owner;

    public TrailerPreviewNoErrorObserver(FeaturedAdapterFactory.MediaPresenterView owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        Media currentmovie = (Media) o;
        // Defaults to false, so with the preference unset the network is never checked.
        boolean iswifi = owner.factory.preferences.getBoolean("wifi_check", false);
        Intent previewIntent = null;

        if (iswifi) {
            if (NetworkUtils.isNotOnWifi(owner.factory.context)) {
                DialogHelper.showWifiDialog(owner.factory.context);
                return;
            }
        }
        previewIntent = new Intent(owner.factory.context, TrailerPreviewActivity.class);
        // The emitted Media travels in the intent under the key movie.
        previewIntent.putExtra("movie", currentmovie);
        owner.factory.context.startActivity(previewIntent);
        TransitionHelper.animateTransition(owner.factory.context);
    }
}
