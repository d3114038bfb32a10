/*
 * Adds the "promocode_list" array to the shared status, message code and message; the list is null
 * when the key is absent.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.promocode;

import com.google.gson.annotations.SerializedName;
import com.valroto.jek.homecleaning.fox_jek.pojo.BaseModel;
import java.util.List;

/**
 * The promo codes offered for a service category.
 */
public class PromoCodeModel extends BaseModel {

	@SerializedName("promocode_list")
	private List<PromoCodeList> promocodeList;

	public List<PromoCodeList> getPromocodeList() {
		return promocodeList;
	}
}
