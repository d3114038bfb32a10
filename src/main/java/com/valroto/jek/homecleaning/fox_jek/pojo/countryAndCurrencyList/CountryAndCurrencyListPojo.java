/*
 * Maps a response that carries both a country list and a currency list to a plain object through
 * Gson, alongside status, message_code and message. Either list stays null when its key is missing
 * from the JSON.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.countryAndCurrencyList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryAndCurrencyListPojo{

	@SerializedName("message_code")
	private int messageCode;

	/**
	 * Gson builds this as a List of CurrencyListItem from the currency_list JSON array; an empty
	 * array gives an empty list, not null.
	 */
	@SerializedName("currency_list")
	private List<CurrencyListItem> currencyList;

	@SerializedName("message")
	private String message;

	/**
	 * Filled independently of currency_list, so the two lists may differ in length.
	 */
	@SerializedName("country_list")
	private List<CountryListItem> countryList;

	@SerializedName("status")
	private int status;

	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
	}

	public int getMessageCode(){
		return messageCode;
	}

	public void setCurrencyList(List<CurrencyListItem> currencyList){
		this.currencyList = currencyList;
	}

	public List<CurrencyListItem> getCurrencyList(){
		return currencyList;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setCountryList(List<CountryListItem> countryList){
		this.countryList = countryList;
	}

	public List<CountryListItem> getCountryList(){
		return countryList;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * Begins with CountryAndCurrencyList rather than the class name and prints each list element
	 * through that element's own toString.
	 */
	@Override
 	public String toString(){
		return 
			"CountryAndCurrencyList{" + 
			"message_code = '" + messageCode + '\'' + 
			",currency_list = '" + currencyList + '\'' + 
			",message = '" + message + '\'' + 
			",country_list = '" + countryList + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
