/*
 * Mutable holder for one recipe's parsed fields plus its slot index and favourite mark, filled by
 * RecipeRepository.loadRecipes and read by the pager. A new slot has null strings, index 0 and
 * marked false until its setters run.
 */
package com.soltanex.recipes;

public class RecipeSlot {
	public RecipeSlot(){
		
	}
	
	private String foodType;
	/**
	 * Constant for a slot food type that has not been set.
	 */
	final public static String DEFAULT_FOOD_TYPE = null;
	/**
	 * -1 for a slot the repository did not fill, otherwise the array position it was parsed from.
	 */
	private int index;
	private boolean marked = false;
	private String category;
	private String title; 
	private String ingredients;
	private String preparation;
	
	public String getFoodType() {

		return foodType;

	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setFoodType(String foodType) {
		this.foodType = foodType;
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

	public void setCategory(String category) {
		this.category = category;
	}

	public boolean isMarked() {
		return marked;
	}

	public String getCategory() {
		return category;
	}

}
