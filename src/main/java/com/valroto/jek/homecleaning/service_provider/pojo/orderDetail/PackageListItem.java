/*
 * One package line of an order detail reply, with its name, sub-category, price for one item and
 * item count. Gson fills the fields through the JSON names, and the setters let code change them
 * after parsing.
 */
package com.valroto.jek.homecleaning.service_provider.pojo.orderDetail;

import com.google.gson.annotations.SerializedName;

public class PackageListItem{

	/**
	 * Price of one item; a missing key leaves 0.0.
	 */
	@SerializedName("price_for_one")
	private double priceForOne;

	@SerializedName("package_name")
	private String packageName;

	@SerializedName("sub_category_name")
	private String subCategoryName;

	/**
	 * Number of items of this package; a missing key leaves 0.
	 */
	@SerializedName("num_of_items")
	private int numOfItems;

	public void setPriceForOne(double priceForOne){
		this.priceForOne = priceForOne;
	}

	public double getPriceForOne(){
		return priceForOne;
	}

	public void setPackageName(String packageName){
		this.packageName = packageName;
	}

	public String getPackageName(){
		return packageName;
	}

	public void setSubCategoryName(String subCategoryName){
		this.subCategoryName = subCategoryName;
	}

	public String getSubCategoryName(){
		return subCategoryName;
	}

	public void setNumOfItems(int numOfItems){
		this.numOfItems = numOfItems;
	}

	public int getNumOfItems(){
		return numOfItems;
	}

	@Override
 	public String toString(){
		// Prints the JSON key names instead of the field names, so the output reads like the
		// response.
		return 
			"PackageListItem{" + 
			"price_for_one = '" + priceForOne + '\'' + 
			",package_name = '" + packageName + '\'' + 
			",sub_category_name = '" + subCategoryName + '\'' + 
			",num_of_items = '" + numOfItems + '\'' + 
			"}";
		}
}
