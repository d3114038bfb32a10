/*
 * Gson holder for the details "result" object; only geometry is mapped, and other keys are
 * ignored.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.place_id_model;

import com.google.gson.annotations.SerializedName;

public class Result {

	@SerializedName("geometry")
	private Geometry geometry;

	public Geometry getGeometry() {
		return geometry;
	}
}
