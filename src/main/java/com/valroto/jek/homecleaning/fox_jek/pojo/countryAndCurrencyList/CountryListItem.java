package com.valroto.jek.homecleaning.fox_jek.pojo.countryAndCurrencyList;

import com.google.gson.annotations.SerializedName;

public class CountryListItem {

	@SerializedName("country_name")
	private String countryName;

	/** Two-letter code, as the country code picker names countries. */
	@SerializedName("country_name_code")
	private String countryNameCode;

	/** The dialling code with its plus, e.g. "+91". */
	@SerializedName("country_code")
	private String countryCode;

	public String getCountryName() {
		return countryName;
	}

	public String getCountryNameCode() {
		return countryNameCode;
	}

	public String getCountryCode() {
		return countryCode;
	}
}
