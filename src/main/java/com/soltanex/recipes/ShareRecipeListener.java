package com.soltanex.recipes;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

class ShareRecipeListener implements View.OnClickListener {
    final SingleListItem item;
    final ViewPager pager;

    ShareRecipeListener(SingleListItem item, ViewPager pager) {
        this.item = item;
        this.pager = pager;
    }

    @Override
    public void onClick(View v) {
        // Any failure, such as an index past the end of recipes, leaves the tap without effect.
        try {
            // The body is HTML: category, then INGREDIENTS and PREPARATION headings. It goes
            // through stripHtml before being sent as plain text. Parts after the category read
            // SingleListItem.selectedIndex, which RecipePageChangeListener sets to the scrolled
            // page.
            String shareBody = this.item.appData.recipes[pager.getCurrentItem()].getCategory() + "<br/><br/><b><font color=\"#0d0938\">INGREDIENTS</font></b> <br/>" + this.item.appData.recipes[SingleListItem.selectedIndex].getIngredients() + "<br/><b><font color=\"#0d0938\">PREPARATION</font></b><br/>" + this.item.appData.recipes[SingleListItem.selectedIndex].getPreparation();
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, this.item.stripHtml(shareBody));
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, this.item.appData.recipes[SingleListItem.selectedIndex].getCategory() + " from South Indian Recipe - V : 1.4");
            // The chooser lists every app that accepts a SEND intent of type text/plain.
            this.item.startActivity(Intent.createChooser(sharingIntent, "Recipes"));
        } catch (Exception e) {
        }
    }
}
