/*
 * Coordinates in decimal degrees from "lat" and "lng"; a missing key leaves 0.0, the default for a
 * double.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.place_id_model;

import com.google.gson.annotations.SerializedName;

public class Location {

	@SerializedName("lat")
	private double lat;

	@SerializedName("lng")
	private double lng;

	public double getLat() {
		return lat;
	}

	public double getLng() {
		return lng;
	}
}
