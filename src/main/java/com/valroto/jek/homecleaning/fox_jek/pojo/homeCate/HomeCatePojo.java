/*
 * Holds one parsed server reply for the home screen: a status and message, a message code, counts
 * of ongoing orders and unread messages, and the list of service categories to show. Gson fills
 * the fields by reflection using each @SerializedName key, and the getters and setters only read
 * and write those fields. Any key missing from the JSON leaves its field at the Java default, so a
 * missing number reads as 0 and a missing string or list reads as null.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.homeCate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeCatePojo{

	/**
	 * message_code is kept apart from status; both are plain ints with no check on their range.
	 */
	@SerializedName("message_code")
	private int messageCode;

	public int getMessageCode(){
		return messageCode;
	}

	public void setMessageCode(int messageCode) {
		this.messageCode = messageCode;
	}





	@SerializedName("total_ongoing_order")
	private int totalOngoingOrder;

	public void setTotalOngoingOrder(int totalOngoingOrder){
		this.totalOngoingOrder = totalOngoingOrder;
	}

	public int getTotalOngoingOrder(){
		return totalOngoingOrder;
	}

	/**
	 * Each element is built as a ServicesItem. The field is null, not an empty list, when the
	 * reply has no "services" key, so callers must check it before looping.
	 */
	@SerializedName("services")
	private List<ServicesItem> services;

	public void setServices(List<ServicesItem> services){
		this.services = services;
	}

	public List<ServicesItem> getServices(){
		return services;
	}

	@SerializedName("message")
	private String message;

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	@SerializedName("status")
	private int status;

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	@SerializedName("total_unread_message")
	private int totalUnreadMessage;

	public void setTotalUnreadMessage(int totalUnreadMessage){
		this.totalUnreadMessage = totalUnreadMessage;
	}

	public int getTotalUnreadMessage(){
		return totalUnreadMessage;
	}

	/**
	 * Prints five of the six fields under their JSON key names; message_code does not appear in
	 * this output.
	 */
	@Override
 	public String toString(){
		return 
			"HomeCatePojo{" + 
			"total_ongoing_order = '" + totalOngoingOrder + '\'' + 
			",services = '" + services + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			",total_unread_message = '" + totalUnreadMessage + '\'' + 
			"}";
		}
}
