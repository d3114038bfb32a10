/*
 * Groups packages under one category name; Gson fills both fields from category_name and
 * category_package_list, and either stays null when its key is missing.
 */
package com.valroto.jek.homecleaning.service_provider.pojo.providerPkgList;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PackageListItem {

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("category_package_list")
	private List<CategoryPackageListItem> categoryPackageList;

	public String getCategoryName() {
		return categoryName;
	}

	public List<CategoryPackageListItem> getCategoryPackageList() {
		return categoryPackageList;
	}
}
