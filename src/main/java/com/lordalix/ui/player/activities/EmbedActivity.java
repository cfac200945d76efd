/*
 * Shows the page behind the intent's "link" extra in a WebView that fills the screen, with
 * JavaScript, DOM storage and autoplay on. Back moves through the page history before it closes
 * the activity, and the WebView is destroyed along with the activity.
 */
package com.lordalix.ui.player.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.files.ConfigProvider;
import repository.MediaRepository;

/**
 * Plays an embed link (the extra "link"): the host's player page, full screen in a WebView.
 */
public class EmbedActivity extends AppCompatActivity {

    public MediaRepository mediaRepository;
    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ConfigProvider.inject(this);
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets the embedded player start playback without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // The default WebViewClient keeps navigation inside this WebView rather than opening an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        setContentView(webView);
        String link = getIntent().getStringExtra("link");
        // With no "link" extra, the view stays blank.
        if (link != null) {
            webView.loadUrl(link);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the embed page's previous page first; it closes the activity only when
        // there is no history left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView's resources before the activity goes.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
