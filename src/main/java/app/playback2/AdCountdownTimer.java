/*
 * Timer that shows a web page in a dialog while it counts down, then closes the dialog and marks
 * the history entry watched when time runs out. The page loads only once per countdown because of
 * the flag webViewLoaded, which lives on the holder's observer. onFinish resets that flag and
 * clears the observer's stored timer, so the next countdown starts clean.
 */
package app.playback2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lordalix.R;
import com.lordalix.data.local.entity.History;

public class AdCountdownTimer extends CountDownTimer {

    public final NewReleasesObserver.HistoryItemHolder owner;
    public final Dialog dialog;
    public final com.lordalix.data.local.entity.History history;

    public AdCountdownTimer(NewReleasesObserver.HistoryItemHolder owner, long millisInFuture, long countDownInterval, Dialog dialog, History history) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.dialog = dialog;
        this.history = history;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        owner.markWatched(history);
        // Resetting the flag lets the next timer load the page again.
        owner.observer.webViewLoaded = false;
        // The observer's stored timer may already be null; cancelling and then nulling it drops
        // the observer's reference to the finished countdown.
        if (owner.observer.countDownTimer != null) {
            owner.observer.countDownTimer.cancel();
            owner.observer.countDownTimer = null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // onTick runs once per countDownInterval, so the flag makes every tick after the first
        // skip the setup below.
        if (!owner.observer.webViewLoaded) {
            WebView webViewVideoBeforeAds = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webViewVideoBeforeAds.getSettings().setJavaScriptEnabled(true);
            webViewVideoBeforeAds.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webViewVideoBeforeAds.getSettings();
            // JavaScript stays on, but extra windows and pages opened by script are turned off.
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            String url = owner.observer.settings.getPrefs().getWebUrl();
            webViewVideoBeforeAds.loadUrl(url);
            owner.observer.webViewLoaded = true;
        }
    }
}
