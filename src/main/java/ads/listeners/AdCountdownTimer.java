/*
 * Drives the countdown shown in a dialog before playback. The first tick loads a web page into the
 * dialog's WebView, and the finish closes the dialog and starts the media. It shares state with
 * MovieDetailsActivity through two fields: the isRewardShown flag, which gates the page load, and
 * countDownTimer, which onFinish cancels and clears.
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

/**
 * Countdown timer for the web page shown in a dialog before the media plays.
 */
public class AdCountdownTimer extends CountDownTimer {

    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public AdCountdownTimer(MovieDetailsActivity activity, long millisInFuture, long countDownInterval, Dialog dialog, Media media) {
        super(millisInFuture, countDownInterval);

        this.activity = activity;
        this.dialog = dialog;
        this.media = media;

    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long millisUntilFinished) {
        if (!activity.isRewardShown) { // load the page only once per countdown
            final WebView myWebView = dialog.findViewById(R.id.webViewVideoBeforeAds);

            // A plain WebViewClient keeps navigation inside this WebView instead of handing links
            // to an external browser.
            myWebView.getSettings().setJavaScriptEnabled(true);
            myWebView.setWebViewClient(new WebViewClient());

            final WebSettings webSettings = myWebView.getSettings();
            // Scripts may run, but they cannot open extra windows or popups on their own.
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // The configured ads URL is used only when it is non-null and non-empty; otherwise the
            // page comes from the API host plus the webview path.
            if (activity.appSettings.getSettings().getAdsWebViewUrl() != null && !activity.appSettings.getSettings().getAdsWebViewUrl().isEmpty()) {
                myWebView.loadUrl(activity.appSettings.getSettings().getAdsWebViewUrl());
            } else {
                myWebView.loadUrl(AppConstants.hostApiUrl + "webview");
            }
            activity.isRewardShown = true;
        }

    }

    @Override
    public void onFinish() {

        dialog.dismiss();
        activity.playMedia(media);
        // Resetting the flag lets the next countdown load the page again.
        activity.isRewardShown = false;

        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }
    }
}
