/*
 * Adds the "pages" array to the shared reply fields; it is null when the server omits it.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.support;

import com.google.gson.annotations.SerializedName;
import com.valroto.jek.homecleaning.fox_jek.pojo.BaseModel;
import java.util.List;

/**
 * The help and support pages.
 */
public class SupportPojo extends BaseModel {

	@SerializedName("pages")
	private List<PagesItem> pages;

	public List<PagesItem> getPages() {
		return pages;
	}
}
