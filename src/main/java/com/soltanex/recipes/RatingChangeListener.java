/*
 * Holds the about activity and receives rating bar changes, ignoring both the rating and whether
 * the user made it.
 */
package com.soltanex.recipes;

import android.widget.RatingBar;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final CAboutActivity activity;

    RatingChangeListener(CAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    }
}
