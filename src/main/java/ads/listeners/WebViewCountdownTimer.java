/*
 * Runs a countdown while a dialog shows a web page before the stream starts on the movie details
 * screen. The first tick loads the page into the dialog's WebView and sets activity.isRewardShown,
 * which stops later ticks from reloading it. onFinish closes the dialog, starts the stream, clears
 * the flag, and cancels and drops the activity's stored timer.
 */
package ads.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

import app.common.AppConstants;

public class WebViewCountdownTimer extends CountDownTimer {
    public final MovieDetailsActivity activity;
    public final Dialog detailsDialog;
    public final Media media;

    public WebViewCountdownTimer(MovieDetailsActivity movieDetailsActivity, long millisInFuture, long countDownInterval, Dialog dialog, Media media) {
        super(millisInFuture, countDownInterval);
        this.activity = movieDetailsActivity;
        this.detailsDialog = dialog;
        this.media = media;
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long millisUntilFinished) {
        // The flag lives on the activity, so the WebView is set up and loaded once per countdown.
        // If the flag is already true when the countdown starts, no page is loaded at all.
        if (!this.activity.isRewardShown) {
            WebView webView = (WebView) this.detailsDialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty webview link in settings falls back to the host API's webview
            // endpoint.
            if (this.activity.appSettings.getSettings().getWebviewLink() == null || this.activity.appSettings.getSettings().getWebviewLink().isEmpty()) {
                webView.loadUrl(AppConstants.hostApiUrl + "webview");
            } else {
                webView.loadUrl(this.activity.appSettings.getSettings().getWebviewLink());
            }
            this.activity.isRewardShown = true;
        }
    }

    @Override
    public void onFinish() {
        this.detailsDialog.dismiss();
        this.activity.startStream(this.media);
        // Clearing the flag lets the next countdown load the page again.
        this.activity.isRewardShown = false;
        // The null check covers an activity that never stored a timer. Nulling the field
        // afterwards keeps a finished timer from being cancelled or reused later.
        if (this.activity.countDownTimer != null) {
            this.activity.countDownTimer.cancel();
            this.activity.countDownTimer = null;
        }
    }
}
