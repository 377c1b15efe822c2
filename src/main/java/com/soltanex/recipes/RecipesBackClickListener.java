/*
 * Finishes the recipe list activity passed in when its back view is clicked.
 */
package com.soltanex.recipes;

import android.view.View;

class RecipesBackClickListener implements View.OnClickListener{
	
	final RecipesActivity activity;
	
	RecipesBackClickListener(RecipesActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
