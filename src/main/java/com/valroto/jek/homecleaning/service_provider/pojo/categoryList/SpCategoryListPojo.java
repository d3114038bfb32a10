/*
 * Gson reads category_list into this; the base model supplies the common reply fields.
 */
package com.valroto.jek.homecleaning.service_provider.pojo.categoryList;

import com.google.gson.annotations.SerializedName;
import com.valroto.jek.homecleaning.fox_jek.pojo.BaseModel;
import java.util.List;

/**
 * The sub-categories of a service category.
 */
public class SpCategoryListPojo extends BaseModel {

	@SerializedName("category_list")
	private List<CategoryListItem> categoryList;

	public List<CategoryListItem> getCategoryList() {
		return categoryList;
	}
}
