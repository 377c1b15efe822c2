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
            // activity.indices, and that entry is stored as "index" before refresh.
            int ins = Integer.parseInt(RecipeListAdapter.positions[position]);
            Log.d("SSSSSSS", "ins=" + ins);
            this.activity.editor.putInt("index", this.activity.indices[ins]);
            this.activity.refresh();
        } catch (Exception e) {
        }
    }
}
