package com.valroto.jek.homecleaning.fox_jek.pojo.place_model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Place suggestions, in the JSON shape of a Places autocomplete answer.
 */
public class PlacesModel {

	@SerializedName("predictions")
	private List<Prediction> predictions;

	public List<Prediction> getPredictions() {
		return predictions;
	}
}
