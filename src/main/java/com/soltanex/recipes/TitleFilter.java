package com.soltanex.recipes;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

class TitleFilter extends Filter {

	final RecipeListAdapter adapter;

	TitleFilter(RecipeListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	protected FilterResults performFiltering(CharSequence constraint) {

		FilterResults results = new FilterResults();
		
		List imageKeys = new ArrayList();
		List titles = new ArrayList();
		List positions = new ArrayList();
		// We implement here the filter logic
		if (adapter.allTitles == null) {
			// we are holding all the titles to filter them
			adapter.allTitles = adapter.titles;
			adapter.allImageKeys = adapter.imageKeys;
			adapter.allPositions = RecipeListAdapter.positions;
		}
		
		

		// An empty or null constraint restores the full titles, image keys and positions.
		if (constraint == null || constraint.length() == 0 ) {
			// No filter implemented we return all the list
			 results.count = adapter.allTitles.length; 
			 results.values = new String[][] { adapter.allTitles, adapter.allImageKeys, adapter.allPositions };
		} else {
			
			// We perform filtering operation
			String tmpConstraint =  constraint.toString().toLowerCase();
			
			for (int i = 0; i < adapter.allTitles.length; i++) {
				String tempStr = adapter.allTitles[i];
				// Case-insensitive substring match, for example "dal" matches "Moong Dal Payasam".
				if (tempStr.toLowerCase().indexOf(tmpConstraint) != -1) {
	 				titles.add(tempStr);
	 				imageKeys.add(adapter.allImageKeys[i]);
	 				positions.add(adapter.allPositions[i]);
				}
			}
			results.count = titles.size();
			// Titles, image keys and positions go to the adapter together, on the UI thread.
			results.values = new String[][] { (String[]) titles.toArray(new String[titles.size()]),
					(String[]) imageKeys.toArray(new String[imageKeys.size()]),
					(String[]) positions.toArray(new String[positions.size()]) };
			
		}
		
		return results;
	}

	@Override
	protected void publishResults(CharSequence constraint, FilterResults results) {
		// Now we have to inform the adapter about the new list filtered
			String[][] lists = (String[][]) results.values;
			adapter.titles = lists[0];
			adapter.imageKeys = lists[1];
			RecipeListAdapter.positions = lists[2];
			adapter.notifyDataSetChanged();
	}
}
