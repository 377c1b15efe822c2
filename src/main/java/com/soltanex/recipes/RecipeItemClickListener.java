package com.soltanex.recipes;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class RecipeItemClickListener implements AdapterView.OnItemClickListener {
    final RecipesActivity activity;

    RecipeItemClickListener(RecipesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        try {
            // The tapped row maps through RecipeListAdapter.positions to an index into
            // activity.recipeIds, and that entry is stored as "index" in the extras that
            // openSingleListItem sends.
            int ins = Integer.parseInt(RecipeListAdapter.positions[position]);
            Log.d("SSSSSSS", "ins=" + ins);
            this.activity.extras.putInt("index", this.activity.recipeIds[ins]);
            this.activity.openSingleListItem();
        } catch (Exception e) {
        }
    }
}
