/*
 * One currency entry read by Gson: a display name and a code, each left null when its key is
 * absent.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.countryAndCurrencyList;

import com.google.gson.annotations.SerializedName;

public class CurrencyListItem {

	@SerializedName("currency_name")
	private String currencyName;

	@SerializedName("currency_code")
	private String currencyCode;

	public String getCurrencyName() {
		return currencyName;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}
}
