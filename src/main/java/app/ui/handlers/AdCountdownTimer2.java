/*
 * Shows a web page inside a dialog for the length of the countdown, then dismisses the dialog and
 * passes the episode to the callback. The shared controller's adShown flag makes the page load on
 * the first tick only. onFinish clears that flag again and cancels and drops the controller's
 * stored timer, so the next countdown starts from a clean state.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lordalix.R;
import com.lordalix.data.model.episode.LatestEpisodes;

import app.common.AppConstants;

public class AdCountdownTimer2 extends CountDownTimer {
    public final LatestEpisodesAdapter.AdCallback listener;
    public final Dialog dialog;
    public final LatestEpisodes episodes;

    public AdCountdownTimer2(LatestEpisodesAdapter.AdCallback listener, long millisInFuture, long countDownInterval, Dialog dialog, LatestEpisodes episodes) {
        super(millisInFuture, countDownInterval);

        this.listener = listener;
        this.dialog = dialog;
        this.episodes = episodes;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        listener.onAdFinished(episodes);
        // Reset after the callback so a later countdown loads the page again instead of skipping
        // it.
        listener.controller.adShown = false;
        // The controller's timer field may be null when no timer was stored, so it is checked
        // before cancel.
        if (listener.controller.timer != null) {
            listener.controller.timer.cancel();
            listener.controller.timer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long millisUntilFinished) {
        // onTick runs once per countdownInterval. Without this guard the WebView would reload its
        // page on every tick.
        if (!listener.controller.adShown) {
            WebView wv = dialog.findViewById(R.id.webViewVideoBeforeAds);
            wv.getSettings().setJavaScriptEnabled(true);
            wv.setWebViewClient(new WebViewClient());

            WebSettings webSettings = wv.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // A configured URL is used only when it is non-null and non-empty. Otherwise the page
            // is hostApiUrl with "webview" appended.
            if (listener.controller.settings.getPreferences().getWebViewUrl() != null && !listener.controller.settings.getPreferences().getWebViewUrl().isEmpty()) {
                wv.loadUrl(listener.controller.settings.getPreferences().getWebViewUrl());
            } else {
                wv.loadUrl(AppConstants.hostApiUrl + "webview");
            }

            listener.controller.adShown = true;
        }
    }
}
