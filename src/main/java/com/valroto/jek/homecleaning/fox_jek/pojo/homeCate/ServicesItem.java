/*
 * Describes one service category entry from the home reply: its numeric id, display name and icon
 * reference, read by Gson through the @SerializedName keys.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.homeCate;

import com.google.gson.annotations.SerializedName;

public class ServicesItem{

	@SerializedName("service_category_id")
	private int serviceCategoryId;

	/**
	 * Kept exactly as received; this class does not check whether the text is a URL, a path or
	 * empty.
	 */
	@SerializedName("service_category_icon")
	private String serviceCategoryIcon;

	@SerializedName("service_category_name")
	private String serviceCategoryName;

	public void setServiceCategoryId(int serviceCategoryId){
		this.serviceCategoryId = serviceCategoryId;
	}

	public int getServiceCategoryId(){
		return serviceCategoryId;
	}

	public void setServiceCategoryName(String serviceCategoryName){
		this.serviceCategoryName = serviceCategoryName;
	}

	public String getServiceCategoryName(){
		return serviceCategoryName;
	}

	public String getServiceCategoryIcon() {
		return serviceCategoryIcon;
	}

	public void setServiceCategoryIcon(String serviceCategoryIcon) {
		this.serviceCategoryIcon = serviceCategoryIcon;
	}

	/**
	 * Fields appear in the order id, name, icon, which is not the order they are declared in; a
	 * null name or icon prints as "null".
	 */
	@Override
 	public String toString(){
		return 
			"ServicesItem{" + 
			"service_category_id = '" + serviceCategoryId + '\'' + 
			",service_category_name = '" + serviceCategoryName + '\'' +
					",service_category_icon = '" + serviceCategoryIcon + '\'' +
			"}";
		}
}
