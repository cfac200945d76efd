/*
 * RxJava observer that opens the trailer preview for a loaded `Media`. Each emission is cast to
 * `Media` and checked against the `wifi_check` preference. It is then either sent to
 * `TrailerPreviewActivity` under the `"movie"` extra or replaced by a Wi-Fi required dialog.
 * Errors and completion do nothing.
 */
package app.ui.handlers;

import android.content.Intent;

import app.common.DialogHelper;
import app.common.NetworkUtils;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.trailer.TrailerPreviewActivity;

import app.transition.TransitionHelper;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class TrailerPlayChooser implements Observer {

    public final MediaDetailsController owner;


    public TrailerPlayChooser(MediaDetailsController controller) {
        this.owner = controller;
    }


    @Override
    public void onError(Throwable e) {

    }


    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }


    @Override
    public void onNext(Object t) {

        Media Media_ = (Media) t;

        // The preference defaults to false, so the Wi-Fi dialog appears only when the user has
        // turned it on and the connection is mobile.
        if (this.owner.detailsFragment.preferences.getBoolean("wifi_check", false)
                && NetworkUtils.isMobileConnection(this.owner.detailsFragment.context)) {

            DialogHelper.showWifiRequired(this.owner.detailsFragment.context);

        } else {

            Intent i = new Intent(this.owner.detailsFragment.context, TrailerPreviewActivity.class);

            i.putExtra("movie", Media_);

            this.owner.detailsFragment.context.startActivity(i);

            // The transition is applied right after `startActivity`, using the same context.
            TransitionHelper.applyTransition(this.owner.detailsFragment.context);
        }
    }


    @Override
    public void onComplete() {

    }
}
