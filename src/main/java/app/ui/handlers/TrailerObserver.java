/*
 * Opens the trailer preview screen for a Media emitted by a request, unless the Wi-Fi check is
 * enabled and the device is not on Wi-Fi, in which case a Wi-Fi dialog shows instead. Errors,
 * subscription and completion are ignored.
 */
package app.ui.handlers;

import android.content.Intent;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.trailer.TrailerPreviewActivity;

import org.jetbrains.annotations.NotNull;

import app.common.DialogHelper;
import app.common.NetworkUtils;
import app.transition.TransitionHelper;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 트레일러 관찰자 클래스
 * 미디어 트레일러 표시를 처리합니다.
 */
public class TrailerObserver implements Observer {
    
    public final MediaPresenterView host;
    
    /**
     * TrailerObserver 생성자
     *
     * @param host MediaPresenterView 인스턴스
     */
    public TrailerObserver(MediaPresenterView host) {
        this.host = host;
    }
    
    @Override
    public void onNext(Object o) {
        // The cast expects each emitted item to be a Media; any other type throws
        // ClassCastException.
        final Media media = (Media) o;
        
        // wifi_check defaults to false, so when nothing is stored the trailer opens on any
        // network.
        if (this.host.factory.preferences.getBoolean("wifi_check", false)
                && NetworkUtils.isNotOnWifi(this.host.factory.context)) {
            DialogHelper.showWifiDialog(this.host.factory.context);
        } else {
            Intent intent =
                    new Intent(this.host.factory.context, TrailerPreviewActivity.class);
            // The preview screen receives the Media under the key "movie".
            intent.putExtra("movie", media);
            this.host.factory.context.startActivity(intent);
            // Runs right after startActivity, so it applies to the launch just made.
            TransitionHelper.applyTransition(this.host.factory.context);
        }
    }
    
    /**
     * Failures are dropped, so nothing opens and no message shows when the request fails.
     */
    @Override
    public void onError(Throwable throwable) {
    }
    
    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }
    
    @Override
    public void onComplete() {
    }
}
