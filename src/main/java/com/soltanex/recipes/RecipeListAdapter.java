/*
 * List adapter that shows one row per title, pairing title i with the drawable whose resource name
 * is image key i, and keeps decoded bitmaps in an LRU cache sized at half the VM's maximum memory.
 * The filter from getFilter swaps the displayed titles, imageKeys and the static positions
 * together, and on its first run saves the full arrays in the all* fields. Because positions is
 * static, every instance shares it and each constructor call rebuilds it. getCount and getView
 * both follow the current titles array.
 */
package com.soltanex.recipes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.LruCache;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Vector;

public class RecipeListAdapter extends ArrayAdapter implements Filterable {

	/**
	 * Titles on screen now; the filter replaces this array, and getCount takes its length.
	 */
	String[] titles;
	/**
	 * Full unfiltered titles, null until the filter first runs and copies titles here.
	 */
	String[] allTitles;
	String[] imageKeys;
	String[] allImageKeys; 
	/**
	 * Full unfiltered positions, filled by the filter's first run.
	 */
	String[] allPositions;
	/**
	 * Entry i is the original index, as text, of the row now shown at i.
	 */
	public static String[] positions;
	public List pendingItems = new Vector();
	/**
	 * Always a BitmapCache built in the constructor, so sizes are in kilobytes.
	 */
	private LruCache bitmapCache;
	/**
	 * Returns null when the key is absent or the lookup throws; exceptions are swallowed.
	 */
	public Bitmap getCachedBitmap(String key) {
		Bitmap b = null;
		try {
			b = (Bitmap) bitmapCache.get(key);
		} catch (Exception ex) {

		}
		return b;
	}

	/**
	 * Stores bmp only when nothing is cached under key yet, so an existing entry is kept. A null
	 * bmp makes LruCache.put throw, which the catch absorbs, leaving nothing cached.
	 */
	public void cacheBitmap(String key, Bitmap bmp) {

		 
		try {
			Bitmap b = getCachedBitmap(key);
			if (b == null) {
				bitmapCache.put(key, bmp);
			}
		} catch (Exception ex) {

		}
	}
	
	
	private final Context context;

	/**
	 * titles and imageKeys must have the same length, because row i uses element i of both.
	 */
	public RecipeListAdapter(Context context, int textViewResourceId, String[] titles, String[] imageKeys) {
		super(context, textViewResourceId, titles);
		
		this.titles = titles;
		this.imageKeys = imageKeys;
		
		this.context = context;
		
		// Cache initialisation, one per adapter instance
        final int maxMemory = (int)(Runtime.getRuntime().maxMemory() / 1024); // Maximum available VM memory
        // We will use 1/2 of max memory 
        final int cacheSize = maxMemory / 2;
        // maxMemory is in kilobytes to match BitmapCache's sizing; a 256 MB heap gives 262144 KB
        // and a cache limit of 131072 KB.
        bitmapCache = new BitmapCache(this,cacheSize);
        
        
        
        // Identity positions "0", "1", ... one per title, so an unfiltered row i reports original
        // index i.
        positions = new String[titles.length];
        
        
        
        for(int i = 0; i < positions.length; i++){
        	positions[i] = i+"";
        }
       
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public Filter getFilter() {
		return new TitleFilter(this);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A new row is inflated on every call even when convertView is supplied; convertView is
	 * returned only if inflation throws.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater;
		View rowView = convertView;
		try {
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = inflater.inflate(R.layout.list_item, null);
		}
		catch(Exception ex){
			return convertView;
		}
		
		
		try {
			TextView txtTitle = (TextView) rowView.findViewById(R.id.label);

			ImageView imageView = (ImageView) rowView.findViewById(R.id.list_image);
			
			if(txtTitle != null)
				txtTitle.setText(titles[position]);
			
			if(imageView != null) {
				// A cache hit skips decoding; on a miss the drawable named by the key is decoded
				// and then cached.
				Bitmap m = getCachedBitmap(imageKeys[position]);
				if(m == null){
					Log.d("FIRST TIME", "key="+imageKeys[position] );
					// getIdentifier returns 0 when no drawable has this name, so each key must
					// match a drawable resource name exactly.
					m = BitmapFactory.decodeResource(imageView.getContext().getResources() , imageView.getContext().getResources().getIdentifier(imageKeys[position], "drawable", "com.soltanex.recipes"));
					cacheBitmap(imageKeys[position],m);
				}	
				
				Log.d("MEMORY TIME", "key="+imageKeys[position] );
				
				imageView.setImageBitmap(m);
			}
		} catch (Exception ex) {

		}
		return rowView;
	}
}
