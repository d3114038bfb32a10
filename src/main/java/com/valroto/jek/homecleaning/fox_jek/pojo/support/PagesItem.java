/*
 * Holds one support page decoded from JSON by Gson. The wire key for each field is in its
 * @SerializedName annotation, and Gson fills the fields without using the setters.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.support;

import com.google.gson.annotations.SerializedName;

public class PagesItem {

	@SerializedName("page_title")
	private String pageTitle;

	@SerializedName("page_name")
	private String pageName;

	@SerializedName("description")
	private String description;

	@SerializedName("id")
	private int id;

	public void setPageTitle(String pageTitle){
		this.pageTitle = pageTitle;
	}

	public String getPageTitle(){
		return pageTitle;
	}

	public void setPageName(String pageName){
		this.pageName = pageName;
	}

	public String getPageName(){
		return pageName;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	/**
	 * Labels each value with its JSON key rather than its field name, and quotes even the int id,
	 * giving for example id = '3'.
	 */
	@Override
 	public String toString(){
		return 
			"PagesItem{" + 
			"page_title = '" + pageTitle + '\'' + 
			",page_name = '" + pageName + '\'' + 
			",description = '" + description + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
