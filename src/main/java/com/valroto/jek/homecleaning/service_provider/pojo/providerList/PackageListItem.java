/*
 * One package of a provider list reply: a name and its price, read by Gson and exposed only
 * through getters.
 */
package com.valroto.jek.homecleaning.service_provider.pojo.providerList;

import com.google.gson.annotations.SerializedName;

public class PackageListItem {

	@SerializedName("package_name")
	private String packageName;

	@SerializedName("package_price")
	private double packagePrice;

	public String getPackageName() {
		return packageName;
	}

	public double getPackagePrice() {
		return packagePrice;
	}
}
