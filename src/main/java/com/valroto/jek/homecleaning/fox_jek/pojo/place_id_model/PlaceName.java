package com.valroto.jek.homecleaning.fox_jek.pojo.place_id_model;

import com.google.gson.annotations.SerializedName;

/**
 * A place's details, in the JSON shape of a Places details answer.
 */
public class PlaceName {

	@SerializedName("result")
	private Result result;

	public Result getResult() {
		return result;
	}
}
