package com.soltanex.recipes;

import android.support.v4.view.cz;

class RecipePageChangeListener implements cz {
    final SingleListItem item;

    RecipePageChangeListener(SingleListItem item) {
        this.item = item;
    }

    @Override
    public void a(int position) {
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
        // Each call syncs currentPosition, the static currentPage, the favourite toggle and the
        // shown recipe, and scrolls the text back to the top. The toggle mirrors the recipe's
        // marked flag.
        this.item.currentPosition = position;
        this.item.scrollView.scrollTo(0, 0);
        SingleListItem.currentPage = position;
        if (this.item.repository.recipes[position].isMarked()) {
            this.item.favoriteToggle.setChecked(true);
        } else {
            this.item.favoriteToggle.setChecked(false);
        }
        this.item.showRecipe();
    }

    @Override
    public void b(int position) {
    }
}
