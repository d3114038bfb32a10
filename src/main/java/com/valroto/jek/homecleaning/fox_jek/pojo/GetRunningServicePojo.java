/*
 * Maps a running-service response to a plain object through Gson. It pairs order_id, order_status
 * and service_cat_id with the outcome fields status, message_code and message. Every numeric field
 * is an int, so any key absent from the JSON reads back as 0, and message reads back as null.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo;

import com.google.gson.annotations.SerializedName;

public class GetRunningServicePojo{

	/**
	 * order_status is a separate value from the top-level status field, and both are kept as raw
	 * ints.
	 */
	@SerializedName("order_status")
	private int orderStatus;

	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("message")
	private String message;

	/**
	 * An absent order_id leaves 0, so callers cannot tell "no order" apart from an id of 0 using
	 * this field alone.
	 */
	@SerializedName("order_id")
	private int orderId;

	@SerializedName("service_cat_id")
	private int serviceCatId;

	@SerializedName("status")
	private int status;

	public int getMessageCode(){
		return messageCode;
	}

	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
	}

	public void setOrderStatus(int orderStatus){
		this.orderStatus = orderStatus;
	}

	public int getOrderStatus(){
		return orderStatus;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setOrderId(int orderId){
		this.orderId = orderId;
	}

	public int getOrderId(){
		return orderId;
	}

	public void setServiceCatId(int serviceCatId){
		this.serviceCatId = serviceCatId;
	}

	public int getServiceCatId(){
		return serviceCatId;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * Renders order_status, message, order_id, service_cat_id and status under their JSON key
	 * names with single-quoted values; message_code is not part of the string.
	 */
	@Override
 	public String toString(){
		return 
			"GetRunningServicePojo{" + 
			"order_status = '" + orderStatus + '\'' + 
			",message = '" + message + '\'' + 
			",order_id = '" + orderId + '\'' + 
			",service_cat_id = '" + serviceCatId + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
