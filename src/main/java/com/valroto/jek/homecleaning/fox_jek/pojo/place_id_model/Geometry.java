/*
 * Gson holder for a place's "geometry" object; only its location is mapped.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.place_id_model;

import com.google.gson.annotations.SerializedName;

public class Geometry {

	@SerializedName("location")
	private Location location;

	public Location getLocation() {
		return location;
	}
}
