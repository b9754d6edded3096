package com.belvelin.wikiofflineclashroyale.wikiofflineclashroyale;

import android.os.Bundle;

/**
 * Shows an online page the way Barbarian shows an asset page: the intent's "fileNo" carries its
 * URL and "title" the screen's title.
 */
public class WebViewLayout extends Barbarian {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
    }
}
