/*
 * Handles a tap on the About screen's Facebook button: each click asks the activity given at
 * construction to start an ACTION_VIEW intent for a fixed https address.
 */
package com.soltanex.recipes;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the publisher's Facebook page. The address is a placeholder.
 */
class FacebookClickListener implements View.OnClickListener {
    final CAboutActivity activity;

    FacebookClickListener(CAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://facebook.example/BLUEPINE")));
    }
}
