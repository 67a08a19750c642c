/*
 * Shows a bundled local HTML page in a WebView with JavaScript, pinch zoom and gesture-free media
 * playback enabled, and sends back presses through the page history before leaving the activity.
 * onCreate sets the WebView field that onBackPressed later reads.
 */
package com.example.kuranikerimmeali;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    WebView webHtmlcss;
    @Override
    public void onBackPressed() {
        // While earlier pages remain in the history, back steps through them; only on the first
        // page does the activity close as usual.
        if(webHtmlcss.canGoBack())
        {
            webHtmlcss.goBack();
        }
        else
        {
            super.onBackPressed();
        }
    }
    @SuppressLint("SetJavaScriptEnabled")
    @Override

    protected void onCreate(Bundle savedInstanceState) {

        @SuppressLint("SetJavaScriptEnabled") WebSettings ws;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        webHtmlcss = findViewById(R.id.webView);
        ws = webHtmlcss.getSettings();
        ws.setJavaScriptEnabled(true);

        webHtmlcss.loadUrl("file:///android_asset/a.html");
        ws.setJavaScriptCanOpenWindowsAutomatically(true);

        ws.setUseWideViewPort(true);
        // Pinch zoom stays on while the next line hides the on-screen zoom buttons.
        webHtmlcss.getSettings().setBuiltInZoomControls(true);
        webHtmlcss.getSettings().setDisplayZoomControls(false);
        webHtmlcss.getSettings().setLoadsImagesAutomatically(true);
        webHtmlcss.getSettings().setPluginState(WebSettings.PluginState.ON);
        // A WebViewClient keeps link navigation inside this WebView instead of opening a
        // browser, which builds the history that back navigation walks.
        webHtmlcss.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // After every page load, the element with id video is played and then paused right
                // away; a page without that element makes the script fail inside the page.
                view.loadUrl("javascript:(function() { document.getElementById('video').play(); })()"); // playing
                view.loadUrl("javascript:(function() { document.getElementById('video').pause(); })()"); // pausing
            }
        });
        webHtmlcss.setWebChromeClient(new WebChromeClient());
        // Without this, the scripted play call above would need a user tap first.
        webHtmlcss.getSettings().setMediaPlaybackRequiresUserGesture(false);

    }
}
