/*
 * Pager adapter that builds one page per RecipeSlot, showing the title, an image found by a key
 * derived from the title, and an HTML body that joins ingredients and preparation under coloured
 * headings. instantiateItem inflates the page, adds it to the container and returns the view
 * itself as the page key; isViewFromObject compares keys by identity and destroyItem removes them.
 * Description text size comes from the static RecipeRepository.fontSize.
 */
package com.soltanex.recipes;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

public class RecipePagerAdapter extends PagerAdapter {
	private final Context context;
	RecipeSlot[] recipes;
	LayoutInflater inflater;

	public RecipePagerAdapter(Context context, RecipeSlot[] recipes) {

		this.context = context;
		this.recipes = recipes;

	}

	@Override
	public int getCount() {
		return recipes.length;
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager treat every existing page as changed, so
		// notifyDataSetChanged rebuilds all pages rather than keeping them.
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View itemView = null;
		try {
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			itemView = inflater.inflate(
					R.layout.recipe_adapter_layout, container, false);

			TextView title1;
			TextView hdtitle1;
			TextView desc1;
			ToggleButton btnfav;
			ImageView imageView;

			title1 = (TextView) itemView.findViewById(R.id.title);
			hdtitle1 = (TextView) itemView.findViewById(R.id.hdpagetitle);
			desc1 = (TextView) itemView.findViewById(R.id.desc);
			btnfav = (ToggleButton) itemView.findViewById(R.id.btnfav);
			imageView = (ImageView) itemView.findViewById(R.id.list_image1);

			// If reading the slot throws or the title is null, strTitle stays null, the key
			// derivation below throws, and the outer catch returns a null page.
			String strTitle = null;
			String strDesc = null;

			try {

				strTitle = recipes[position].getTitle();
				strDesc = "<br/><b><font color=\"#0d0938\">INGREDIENTS</font></b> <br/>"
						+ recipes[position].getIngredients()
						+ "<br/><b><font color=\"#0d0938\">PREPARATION</font></b><br/>"
						+ recipes[position].getPreparation();
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			// The key is the title lower-cased with spaces, parentheses, hyphens and slashes
			// removed, so "Rava Dosa (Crispy)" becomes "ravadosacrispy".
			String imagekey = strTitle;
			imagekey = imagekey.replace(" ", "");
			imagekey = imagekey.replace("(", "");
			imagekey = imagekey.replace(")", "");
			imagekey = imagekey.replace("-", "");
			imagekey = imagekey.replace("/", "");
			imagekey = imagekey.toLowerCase();

			// getIdentifier returns 0 when no drawable carries that name.
			imageView.setImageResource(context.getResources().getIdentifier(
					imagekey, "drawable", "com.soltanex.recipes"));

			desc1.setText(Html.fromHtml(strDesc));
			title1.setText(strTitle);
			desc1.setTextSize(RecipeRepository.fontSize);

			// Added last, so any failure above leaves the container without this page.
			container.addView(itemView);

		} catch (Exception ex) {

			ex.printStackTrace();
			// On failure the pager receives null as the key, which isViewFromObject matches with
			// no view.
			itemView = null;
		}

		return itemView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		try {
			// The cast expects the page root to be a RelativeLayout; if it fails, the exception is
			// printed and the view stays in the container.
			container.removeView((RelativeLayout) object);

		} catch (Exception ex) {

			ex.printStackTrace();
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {

		// Identity works because instantiateItem returns the page view itself as its key.
		return view == object;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

}
