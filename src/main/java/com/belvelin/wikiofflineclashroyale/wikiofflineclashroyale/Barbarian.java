package com.belvelin.wikiofflineclashroyale.wikiofflineclashroyale;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Shows in a WebView the page whose URL the starting intent carries under "fileNo": every card
 * and topic page and the about page open through it.
 */
public class Barbarian extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        WebView webView = (WebView) findViewById(R.id.webView);
        webView.loadUrl(pageUrl());
    }

    // The URL to show; screens opened without a "fileNo" extra name their own page.
    protected String pageUrl() {
        return getIntent().getStringExtra("fileNo");
    }
}
