/*
 * Extends BaseModel with the package_list array, which Gson turns into PackageListItem groups;
 * getPackageList returns it as parsed, null when absent.
 */
package com.valroto.jek.homecleaning.service_provider.pojo.providerPkgList;

import com.google.gson.annotations.SerializedName;
import com.valroto.jek.homecleaning.fox_jek.pojo.BaseModel;
import java.util.List;

/**
 * A provider's packages, grouped by package category.
 */
public class ProviderPkgListPojo extends BaseModel {

	@SerializedName("package_list")
	private List<PackageListItem> packageList;

	public List<PackageListItem> getPackageList() {
		return packageList;
	}
}
