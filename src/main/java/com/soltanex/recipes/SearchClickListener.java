/*
 * Asks the input method to show the soft keyboard for the list screen's search field when that
 * field is clicked.
 */
package com.soltanex.recipes;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class SearchClickListener implements View.OnClickListener {

	final RecipesActivity activity;

	SearchClickListener(RecipesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		View focus = activity.getCurrentFocus();
		// The keyboard is requested only when some view holds focus; otherwise the click does
		// nothing.
		if (focus != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(activity.searchInput, InputMethodManager.SHOW_IMPLICIT);
		}
	}
}
