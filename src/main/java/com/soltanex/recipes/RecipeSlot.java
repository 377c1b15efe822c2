package com.soltanex.recipes;

/**
 * Holds one parsed recipe. Index -1 marks a slot with no recipe loaded. marked is the favourite
 * flag.
 */
public class RecipeSlot {
	public RecipeSlot(){
		
	}
	
	private String key;
	/**
	 * Constant for a slot key that has not been set.
	 */
	final public static String DEFAULT_KEY = null;
	private int index;
	private boolean marked = false;
	private String subtitle;
	private String title; 
	private String ingredients;
	private String preparation;
	
	public String getKey() {

		return key;

	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setMarked(boolean marked) {
		this.marked = marked;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getIngredients() {
		return ingredients;
	}

	public void setIngredients(String ingredients) {
		this.ingredients = ingredients;
	}

	public String getPreparation() {
		return preparation;
	}

	public void setPreparation(String preparation) {
		this.preparation = preparation;
	}

	public int getIndex() {
		return index;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public boolean isMarked() {
		return marked;
	}

	public String getSubtitle() {
		return subtitle;
	}

}
