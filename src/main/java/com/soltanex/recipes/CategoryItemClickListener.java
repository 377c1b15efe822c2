package com.soltanex.recipes;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final Categorylist activity;

    CategoryItemClickListener(Categorylist activity) {
        this.activity = activity;
    }

    /**
     * Routes by label, ignoring case. "About Us" opens CAboutActivity, and "My Favourite" calls
     * appData.openFavourites. Any other label opens RecipesActivity with the label as
     * "strCategory". Any failure, including a position outside appData.categories, is dropped.
     */
    public void openCategory(int position) {
        try {
            // position indexes appData.categories, so the grid must list categories in the same
            // order.
            String strCategory = (String) this.activity.appData.categories.get(position);
            if (strCategory.equalsIgnoreCase("About Us")) {
                this.activity.startActivity(new Intent(this.activity.getApplicationContext(), CAboutActivity.class));
                return;
            }
            if (!strCategory.equalsIgnoreCase("My Favourite")) {
                Log.d("ShowDish", strCategory + " - " + position);
                Intent intent = new Intent(this.activity.getApplicationContext(), RecipesActivity.class);
                intent.putExtra("strCategory", strCategory);
                this.activity.startActivity(intent);
                return;
            }
            try {
                Log.d("Categorylist", "my favourite");
                this.activity.appData.openFavourites(this.activity.getApplicationContext());
            } catch (Exception e) {
            }
        } catch (Exception e2) {
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        try {
            Log.d("item Clicked", " ok");
            openCategory(position);
        } catch (Exception error) {
            Log.d("item error", error.toString());
        }
    }
}
