/*
 * Extends BaseModel with one list that Gson fills from the provider_list key; getProviderList
 * hands that list back as parsed, or null when the key is absent.
 */
package com.valroto.jek.homecleaning.service_provider.pojo.providerList;

import com.google.gson.annotations.SerializedName;
import com.valroto.jek.homecleaning.fox_jek.pojo.BaseModel;
import java.util.List;

/**
 * The providers of a sub-category near a place.
 */
public class ProviderListPojo extends BaseModel {

	@SerializedName("provider_list")
	private List<ProviderListItem> providerList;

	public List<ProviderListItem> getProviderList() {
		return providerList;
	}
}
