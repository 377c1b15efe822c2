/*
 * Saves a recipe's favourite flag when the toggle is tapped. The checked state goes to appData for
 * storage, is copied onto the in-memory recipe at item.index, and is then reported in a toast.
 */
package com.soltanex.recipes;

import android.view.View;
import android.widget.ToggleButton;

class FavoriteToggleListener implements View.OnClickListener {
    final SingleListItem item;

    FavoriteToggleListener(SingleListItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Any exception, such as an index outside recipes, ends the handler silently, possibly
        // after the stored flag has already been written.
        try {
            int position = this.item.index;
            ToggleButton toggleButton = (ToggleButton) v;
            this.item.appData.setRecipeMarked(this.item.getApplicationContext(), position, toggleButton.isChecked());
            this.item.appData.recipes[position].setMarked(toggleButton.isChecked());
            this.item.showFavouriteToast(toggleButton.isChecked());
        } catch (Exception e) {
        }
    }
}
