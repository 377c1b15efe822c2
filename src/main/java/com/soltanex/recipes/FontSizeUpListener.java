/*
 * Enlarges the recipe text by one step per tap and stores the new size under "fontsize". It then
 * reattaches the adapter so the pages redraw, and returns to the page that was showing.
 */
package com.soltanex.recipes;

import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.view.View;

class FontSizeUpListener implements View.OnClickListener {
    final SingleListItem item;
    final SharedPreferences.Editor editor;
    final RecipePagerAdapter adapter;
    final ViewPager pager;

    FontSizeUpListener(SingleListItem item, SharedPreferences.Editor editor, RecipePagerAdapter adapter, ViewPager pager) {
        this.item = item;
        this.editor = editor;
        this.adapter = adapter;
        this.pager = pager;
    }

    @Override
    public void onClick(View v) {
        // The test runs before the increment, so the largest size reached is 31. At 30 one tap
        // gives 31, and later taps do nothing.
        if (RecipeRepository.fontSize <= 30) {
            RecipeRepository.fontSize++;
            this.editor.putInt("fontsize", RecipeRepository.fontSize);
            this.editor.commit();
            this.adapter.notifyDataSetChanged();
            // The index is saved before setAdapter, which resets the pager to its first page, so
            // the user keeps reading the same recipe.
            int no = this.pager.getCurrentItem();
            this.pager.setAdapter(this.adapter);
            this.pager.setCurrentItem(no);
        }
    }
}
