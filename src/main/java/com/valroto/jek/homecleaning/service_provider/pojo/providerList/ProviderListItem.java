/*
 * Holds one provider entry that Gson fills from the JSON keys named in the annotations; the class
 * has only getters, so an instance keeps exactly what the reply carried, and a key the reply
 * leaves out stays at 0, 0.0 or null.
 */
package com.valroto.jek.homecleaning.service_provider.pojo.providerList;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A provider with its distance from the searched place and a few of its packages. Gender 1 is male.
 */
public class ProviderListItem {

	@SerializedName("provider_id")
	private int providerId;

	@SerializedName("provider_name")
	private String providerName;

	@SerializedName("provider_profile_image")
	private String providerProfileImage;

	@SerializedName("provider_gender")
	private int providerGender;

	@SerializedName("average_rating")
	private float averageRating;

	@SerializedName("num_of_rating")
	private int numOfRating;

	/**
	 * Kept as the string the reply sends; nothing here parses it to a number, so callers show or
	 * convert it themselves.
	 */
	@SerializedName("distance")
	private String distance;

	@SerializedName("total_completed_order")
	private int totalCompletedOrder;

	@SerializedName("package_list")
	private List<PackageListItem> packageList;

	public int getProviderId() {
		return providerId;
	}

	public String getProviderName() {
		return providerName;
	}

	public String getProviderProfileImage() {
		return providerProfileImage;
	}

	public int getProviderGender() {
		return providerGender;
	}

	public float getAverageRating() {
		return averageRating;
	}

	public int getNumOfRating() {
		return numOfRating;
	}

	public String getDistance() {
		return distance;
	}

	public int getTotalCompletedOrder() {
		return totalCompletedOrder;
	}

	public List<PackageListItem> getPackageList() {
		return packageList;
	}
}
