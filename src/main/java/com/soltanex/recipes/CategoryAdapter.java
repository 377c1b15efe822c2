/*
 * Fills the category grid. Each cell inflates categorylist_row and sets the icon in grid_image by
 * matching the category label at that position against fixed strings. The count comes from the
 * list passed to the constructor.
 */
package com.soltanex.recipes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {
    private Context context;
    /**
     * Raw list of category labels. getView casts each entry to String, so an element of any other
     * type throws ClassCastException.
     */
    private List items;

    public CategoryAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list passed to the constructor makes this throw NullPointerException as soon as
        // the grid asks for the count.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Both methods give the same answer for every position: null here and id 0 below.
        // CategoryItemClickListener instead indexes appData.categories by position, so that
        // list must share this adapter's order.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new row, even when the grid offers one
        // to reuse.
        View gridView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.categorylist_row, null);
        ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_image);
        String item = (String) this.items.get(position);
        // Matching uses case-sensitive equals, so "About us" here differs from the
        // case-insensitive "About Us" test in CategoryItemClickListener. A label that matches no
        // branch, such as "Soups", gets no setImageResource call. A null entry throws here.
        if (item.equals("All Recipe")) {
            imageView.setImageResource(R.drawable.all);
        } else if (item.equals("Side dishes")) {
            imageView.setImageResource(R.drawable.side);
        } else if (item.equals("Gravy")) {
            imageView.setImageResource(R.drawable.gravy);
        } else if (item.equals("Desserts")) {
            imageView.setImageResource(R.drawable.desserts);
        } else if (item.equals("Snacks")) {
            imageView.setImageResource(R.drawable.snacks);
        } else if (item.equals("Refreshments")) {
            imageView.setImageResource(R.drawable.refresh);
        } else if (item.equals("Breakfast")) {
            imageView.setImageResource(R.drawable.breakfast);
        } else if (item.equals("Rice Varieties")) {
            imageView.setImageResource(R.drawable.rice);
        } else if (item.equals("Appetizers")) {
            imageView.setImageResource(R.drawable.appetizers);
        } else if (item.equals("Kashayam")) {
            imageView.setImageResource(R.drawable.kashayam);
        } else if (item.equals("Podi")) {
            imageView.setImageResource(R.drawable.podi);
        } else if (item.equals("About us")) {
            imageView.setImageResource(R.drawable.about);
        } else if (item.equals("My Favourite")) {
            imageView.setImageResource(R.drawable.favorites);
        }
        return gridView;
    }
}
