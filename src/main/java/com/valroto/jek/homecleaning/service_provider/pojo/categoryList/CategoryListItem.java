/*
 * One category of a category list reply, read by Gson through the JSON names on its fields.
 */
package com.valroto.jek.homecleaning.service_provider.pojo.categoryList;

import com.google.gson.annotations.SerializedName;

public class CategoryListItem {

	/**
	 * Gson maps category_id here; a missing key leaves 0.
	 */
	@SerializedName("category_id")
	private int categoryId;

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("category_icon")
	private String categoryIcon;

	public int getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getCategoryIcon() {
		return categoryIcon;
	}
}
