/*
 * Robolectric tests of MainActivity's WebView: its page is a real asset, page load injects a
 * script ending in a pause call, and back presses walk history before finishing.
 */
package com.example.kuranikerimmeali;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new test instance per method, so each test gets a fresh activity.
     */
    MainActivity a = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void opensPageThenPlaysAndPausesVideo() throws Exception {
        var w = shadowOf(a.webHtmlcss);
        assertTrue(a.webHtmlcss.getSettings().getJavaScriptEnabled());
        // Open throws if the loaded asset path is missing, failing the test.
        a.getAssets().open(w.getLastLoadedUrl().replace("file:///android_asset/", "")).close();
        w.getWebViewClient().onPageFinished(a.webHtmlcss, null);
        assertTrue(w.getLastLoadedUrl().endsWith(".pause(); })()"));
    }

    @Test
    public void backWalksHistoryThenLeaves() {
        var w = shadowOf(a.webHtmlcss);
        w.pushEntryToHistory("a.html");
        w.pushEntryToHistory("a.html#video");
        // Two history entries let this first press go back instead of finishing.
        a.onBackPressed();
        assertEquals("a.html", a.webHtmlcss.getOriginalUrl());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
