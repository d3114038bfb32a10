/*
 * Gson fills the five annotated fields from each package object in a reply, while selectedPkgCount
 * changes only through its setter.
 */
package com.valroto.jek.homecleaning.service_provider.pojo.providerPkgList;

import com.google.gson.annotations.SerializedName;

/**
 * One bookable package. selectedPkgCount is kept on the device: how many the user has picked.
 */
public class CategoryPackageListItem {

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	@SerializedName("description")
	private String description;

	@SerializedName("price")
	private double price;

	@SerializedName("max_book_quantity")
	private int maxBookQuantity;

	/**
	 * Has no SerializedName, so Gson matches it by the field name itself; the setter stores any
	 * value it is given, with no check against maxBookQuantity.
	 */
	private int selectedPkgCount;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public double getPrice() {
		return price;
	}

	public int getMaxBookQuantity() {
		return maxBookQuantity;
	}

	public int getSelectedPkgCount() {
		return selectedPkgCount;
	}

	public void setSelectedPkgCount(int selectedPkgCount) {
		this.selectedPkgCount = selectedPkgCount;
	}
}
