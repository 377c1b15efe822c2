/*
 * Each click asks the activity given at construction to start an ACTION_VIEW intent for a market:
 * search URI, which the About screen's other-apps button uses.
 */
package com.soltanex.recipes;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store's list of the publisher's apps.
 */
class OtherAppClickListener implements View.OnClickListener {
    final CAboutActivity activity;

    OtherAppClickListener(CAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:BLUEPINE")));
    }
}
