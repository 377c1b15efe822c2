/*
 * Passes the search field's whole current text to the list adapter's filter on every edit; the
 * other two callbacks do nothing.
 */
package com.soltanex.recipes;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Narrows the recipe list to the titles that contain the typed text, ignoring case (TitleFilter).
 */
class SearchTextWatcher implements TextWatcher {

	final RecipesActivity activity;

	SearchTextWatcher(RecipesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The filter runs on a worker thread, so the rows change only later.
		activity.adapter.getFilter().filter(s);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
