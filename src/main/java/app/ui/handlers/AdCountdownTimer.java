/*
 * Runs a countdown while an ad page is shown in a dialog, then dismisses the dialog and starts the
 * stream for the given media. The timer shares state with the presenter's FeaturedAdapterFactory:
 * its adShowing flag makes the page load only once per countdown, and its countDownTimer slot is
 * cancelled and cleared when the countdown ends.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;

import app.common.AppConstants;

public class AdCountdownTimer extends CountDownTimer {
    public final MediaSelectObserver2 observer;
    public final Dialog dialog;
    public final Media media;

    /**
     * j is the total duration and j2 the tick interval, both in milliseconds, as CountDownTimer
     * expects them.
     */
    public AdCountdownTimer(MediaSelectObserver2 observer, long j, long j2, Dialog dialog, Media media) {
        super(j, j2);
        this.observer = observer;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        this.dialog.dismiss();
        FeaturedAdapterFactory.MediaPresenterView mediaPresenterView = this.observer.presenterView;
        mediaPresenterView.loadStream(this.media);
        FeaturedAdapterFactory featuredAdapterFactory = this.observer.presenterView.factory;
        // Clearing the flag lets the next countdown load its ad page again in onTick.
        featuredAdapterFactory.adShowing = false;
        // The timer stored on the factory is cancelled and its slot set to null, whether or not it
        // is this instance.
        CountDownTimer countDownTimer = featuredAdapterFactory.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.observer.presenterView.factory.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long j) {
        FeaturedAdapterFactory.MediaPresenterView mediaPresenterView = this.observer.presenterView;
        FeaturedAdapterFactory featuredAdapterFactory = mediaPresenterView.factory;
        // Only the first tick that finds adShowing false sets up and loads the page; later ticks
        // do nothing until onFinish clears the flag.
        if (!featuredAdapterFactory.adShowing) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps page navigations inside this WebView instead of handing
            // them to another app.
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty ad URL in the session settings falls back to the API host URL
            // followed by the webview path.
            if (featuredAdapterFactory.session.getSettings().getAdWebViewUrl() == null || mediaPresenterView.factory.session.getSettings().getAdWebViewUrl().isEmpty()) {
                webView.loadUrl(AppConstants.hostApiUrl + "webview");
            } else {
                webView.loadUrl(mediaPresenterView.factory.session.getSettings().getAdWebViewUrl());
            }
            this.observer.presenterView.factory.adShowing = true;
        }
    }
}
