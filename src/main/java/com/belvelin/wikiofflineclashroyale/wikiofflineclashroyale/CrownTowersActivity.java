package com.belvelin.wikiofflineclashroyale.wikiofflineclashroyale;

/**
 * Opened by the home's Crown Towers tile with no extras: shows the crown towers page from the
 * app's assets.
 */
public class CrownTowersActivity extends Barbarian {

    @Override
    protected String pageUrl() {
        return "file:///android_asset/crowntowers.html";
    }
}
