/*
 * Maps an add-card response to a plain object through Gson. Each @SerializedName binds a
 * snake_case JSON key to a camelCase field. The object carries the card details alongside status,
 * message_code and message. When a key is absent from the JSON, the int fields stay 0 and the
 * String fields stay null.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo;

import com.google.gson.annotations.SerializedName;

public class AddCardPojo{

	/**
	 * Held as an int, so Gson needs a JSON number or a numeric string here.
	 */
	@SerializedName("cvv")
	private int cvv;

	@SerializedName("card_number")
	private String cardNumber;

	/**
	 * month and year are plain ints with no range check at this level.
	 */
	@SerializedName("month")
	private int month;

	/**
	 * message_code, message and status are separate from the card fields and carry the response
	 * outcome.
	 */
	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("year")
	private int year;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private int status;

	@SerializedName("holder_name")
	private String holderName;

	public void setCvv(int cvv){
		this.cvv = cvv;
	}

	public int getCvv(){
		return cvv;
	}

	public void setCardNumber(String cardNumber){
		this.cardNumber = cardNumber;
	}

	public String getCardNumber(){
		return cardNumber;
	}

	public void setMonth(int month){
		this.month = month;
	}

	public int getMonth(){
		return month;
	}

	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
	}

	public int getMessageCode(){
		return messageCode;
	}

	public void setYear(int year){
		this.year = year;
	}

	public int getYear(){
		return year;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	public void setHolderName(String holderName){
		this.holderName = holderName;
	}

	public String getHolderName(){
		return holderName;
	}

	/**
	 * Renders all eight fields under their JSON key names rather than the field names, with each
	 * value in single quotes, for example cvv = '0' when the key was missing.
	 */
	@Override
 	public String toString(){
		return 
			"AddCardPojo{" + 
			"cvv = '" + cvv + '\'' + 
			",card_number = '" + cardNumber + '\'' + 
			",month = '" + month + '\'' + 
			",message_code = '" + messageCode + '\'' + 
			",year = '" + year + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			",holder_name = '" + holderName + '\'' + 
			"}";
		}
}
