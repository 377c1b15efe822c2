package com.soltanex.recipes;

import android.support.v4.view.ViewPager;

class RecipePageChangeListener implements ViewPager.OnPageChangeListener {
    final SingleListItem item;

    RecipePageChangeListener(SingleListItem item) {
        this.item = item;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Each call syncs index, the static selectedIndex and the favourite toggle, reloads the
        // banner ad, and scrolls the text back to the top. The toggle mirrors the recipe's
        // marked flag.
        this.item.index = position;
        this.item.scrollView.scrollTo(0, 0);
        SingleListItem.selectedIndex = position;
        if (this.item.appData.recipes[position].isMarked()) {
            this.item.favouriteToggle.setChecked(true);
        } else {
            this.item.favouriteToggle.setChecked(false);
        }
        this.item.reloadAd();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
