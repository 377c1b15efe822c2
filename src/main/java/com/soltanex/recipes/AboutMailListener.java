/*
 * Opens a mail composer from the about screen. It builds a SENDTO intent with a bare mailto: URI,
 * a preset recipient, a subject and an empty body, then wraps it in a chooser.
 */
package com.soltanex.recipes;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;

class AboutMailListener implements View.OnClickListener {
    final CAboutActivity activity;

    AboutMailListener(CAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String[] recipients = new String[]{"support@mail.example"};
        // With no address in the URI, the recipient comes only from EXTRA_EMAIL, and the mailto:
        // scheme keeps ACTION_SENDTO to apps that handle mail.
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        email.putExtra(Intent.EXTRA_EMAIL, recipients);
        email.putExtra(Intent.EXTRA_SUBJECT, "Mail From South Indian Recipe!");
        email.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(""));
        this.activity.startActivity(Intent.createChooser(email, "Recipe"));
    }
}
