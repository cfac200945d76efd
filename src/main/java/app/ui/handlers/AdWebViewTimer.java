/*
 * Runs a countdown while an ad page plays in a dialog before the chosen media. On the first tick
 * the dialog's WebView is set up and loaded, and the shared webViewLoaded flag on the outer object
 * stops later ticks from loading it again. When the countdown ends, the dialog closes, the media
 * is shown, the flag is reset, and the outer adTimer is cancelled and cleared.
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

public class AdWebViewTimer extends CountDownTimer{
    public final Dialog dialog;

    public final Media media;
    public final MediaPlayChooser owner;

    public AdWebViewTimer(MediaPlayChooser chooser, long millisInFuture, long countDownInterval, Dialog d, Media m) {
        super(millisInFuture, countDownInterval);
        this.owner = chooser;
        dialog=d;
        media=m;
    }@Override
    public void onFinish() {
        dialog.dismiss();
        owner.owner.showMedia(media);
        owner.owner.outer.webViewLoaded=false;
        if (owner.owner.outer.adTimer!=null){
            owner.owner.outer.adTimer.cancel();
            owner.owner.outer.adTimer=null;
        }

    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
            // This flag makes the page load once per countdown; onFinish clears it, so the next
            // countdown loads the page again.
            if(!owner.owner.outer.webViewLoaded){
                WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
                webView.setWebViewClient(new WebViewClient());
                WebSettings webSettings = webView.getSettings();
                webSettings.setSupportMultipleWindows(false);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
                // A non-empty ad URL from preferences wins; a null or empty one falls back to the
                // webview path under AppConstants.hostApiUrl.
                if(owner.owner.outer.repository.getPrefs().getAdUrl()!=null && !owner.owner.outer.repository.getPrefs().getAdUrl().isEmpty()){
                    webView.loadUrl(owner.owner.outer.repository.getPrefs().getAdUrl());
                  }

                else {
                    webView.loadUrl(AppConstants.hostApiUrl + "webview");
                }

                owner.owner.outer.webViewLoaded=true;
            }

    }

}
