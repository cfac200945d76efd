/*
 * Counts down while a web page is shown in a dialog, then plays the media. The first tick loads
 * the page once, guarded by the adShown flag on the shared outer object. onFinish closes the
 * dialog, shows the media, resets the flag and cancels and clears the stored adTimer, so a later
 * countdown loads the page again.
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

public class WebViewCountDownTimer extends CountDownTimer {
    public final MediaPlaybackObserver parent;
    public final Dialog dialog;
    public final Media media;

    /**
     * j is the total duration and j2 the tick interval, both in milliseconds, as CountDownTimer
     * expects.
     */
    public WebViewCountDownTimer(MediaPlaybackObserver parent, long j, long j2, Dialog dialog, Media media) {
        super(j, j2);
        this.parent = parent;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        // The flag is set after the first load, so later ticks skip loading and the page is not
        // reloaded during the countdown.
        if (!this.parent.parent.outer.adShown) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            // These settings block pop-up windows, whether the page asks for them directly or from
            // JavaScript.
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to AppConstants.hostApiUrl followed by
            // "webview".
            if (this.parent.parent.outer.repository.getSettings().getWebViewUrl() == null || this.parent.parent.outer.repository.getSettings().getWebViewUrl().isEmpty()) {
                webView.loadUrl(AppConstants.hostApiUrl + "webview");
            } else {
                webView.loadUrl(this.parent.parent.outer.repository.getSettings().getWebViewUrl());
            }
            this.parent.parent.outer.adShown = true;
        }
    }

    @Override
    public void onFinish() {
        // The dialog is closed before the media is shown. Resetting the flag afterwards lets the
        // next countdown load its page.
        this.dialog.dismiss();
        this.parent.parent.showMedia(this.media);
        this.parent.parent.outer.adShown = false;
        // The stored timer is cancelled and cleared only if one is set, so a null adTimer is
        // skipped.
        if (this.parent.parent.outer.adTimer != null) {
            this.parent.parent.outer.adTimer.cancel();
            this.parent.parent.outer.adTimer = null;
        }
    }
}
