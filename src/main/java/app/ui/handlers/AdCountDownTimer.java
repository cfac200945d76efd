/*
 * Runs a countdown while an ad page shows inside a dialog, then plays the chosen episode. On the
 * first tick it finds the dialog's WebView, enables JavaScript with pop-up windows turned off, and
 * loads either the configured ad URL or the API host's webview path. The host's adLoaded flag
 * keeps later ticks from loading the page again. When the countdown ends, the dialog is dismissed
 * and playback starts through the reward controller. The host's shared flag and timer are then
 * reset, so the next ad starts fresh.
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

public class AdCountDownTimer extends CountDownTimer {
  /** Dialog held by the reward controller. */
  public final Dialog dialog;

  /** Selected movie or episode item passed into the callback. */
  public final LatestEpisodes episodes;

  /** Index of the selected action or row. */
  public final int episodeIndex;

  /** Controller or presenter that owns the reward flow. */
  public final AdsHost.AdRewardController presenter;

  /**
   * j is the total duration and j2 the tick interval, both in milliseconds, as CountDownTimer
   * expects.
   */
  public AdCountDownTimer(AdsHost.AdRewardController adRewardController, long j, long j2, Dialog dialog, LatestEpisodes latestEpisodes, int i) {
    super(j, j2);
    this.presenter = adRewardController;
    this.dialog = dialog;
    this.episodes = latestEpisodes;
    this.episodeIndex = i;
  }

  @Override // android.os.CountDownTimer
  public void onFinish() {
    this.dialog.dismiss();
    this.presenter.playEpisode(this.episodes, this.episodeIndex);
    // Clearing adLoaded lets the next countdown load the ad page again on its first tick.
    this.presenter.host.adLoaded = false;
    // Cancelling and clearing the host's stored timer leaves no countdown referenced by the host
    // once playback has started.
    if (this.presenter.host.timer != null) {
      this.presenter.host.timer.cancel();
      this.presenter.host.timer = null;
    }
  }

  @Override // android.os.CountDownTimer
  @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
  public void onTick(long millisUntilFinished) {
    // The ad page is loaded only on the first tick
    if (!this.presenter.host.adLoaded) {
      WebView webViewVideoBeforeAds = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
      webViewVideoBeforeAds.getSettings().setJavaScriptEnabled(true);
      webViewVideoBeforeAds.setWebViewClient(new WebViewClient());
      WebSettings settings = webViewVideoBeforeAds.getSettings();
      settings.setSupportMultipleWindows(false);
      settings.setJavaScriptCanOpenWindowsAutomatically(false);
      // A null or empty configured URL falls back to the API host's webview endpoint.
      if (this.presenter.host.prefs.getSettings().getAdWebViewUrl() == null || this.presenter.host.prefs.getSettings().getAdWebViewUrl().isEmpty()) {
        webViewVideoBeforeAds.loadUrl(AppConstants.hostApiUrl + "webview");
      } else {
        webViewVideoBeforeAds.loadUrl(this.presenter.host.prefs.getSettings().getAdWebViewUrl());
      }
      this.presenter.host.adLoaded = true;
    }
  }
}
