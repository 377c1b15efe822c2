package com.soltanex.recipes;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    final SingleListItem item;

    public DepthPageTransformer(SingleListItem item) {
        this.item = item;
    }

    @Override
    public void transformPage(View view, float position) {
        // Translation, scale, alpha and pivot setters exist only from API 11, so older devices get
        // no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            float scaleFactor;
            // At position 0 or below, the page is drawn at full size, opaque, with no offset.
            if (position <= 0.0f) {
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                return;
            } else if (position <= 1.0f) {
                // Fade out and shrink the page as it moves off to the right
                scaleFactor = 0.85f + (1.0f - 0.85f) * (1.0f - Math.abs(position));
                // For position in (0, 1], scale runs from 1.0 down to 0.85. For example, position
                // 0.5 gives scale 0.925 and alpha 0.5, and shifts a 1080 px page left by 540 px.
                // Positions above 1 are left untouched.
                float alphaFactor = 1.0f - position;
                view.setAlpha(alphaFactor);
                view.setPivotY(view.getHeight() * 0.5f);
                view.setTranslationX(-position * view.getWidth());
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                return;
            } else {
                return;
            }
        }
    }
}
