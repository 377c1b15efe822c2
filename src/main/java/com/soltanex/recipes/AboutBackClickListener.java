/*
 * Closes the about screen it holds when the back view is clicked.
 */
package com.soltanex.recipes;

import android.view.View;

class AboutBackClickListener implements View.OnClickListener{
	
	final CAboutActivity activity;
	
	AboutBackClickListener(CAboutActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
