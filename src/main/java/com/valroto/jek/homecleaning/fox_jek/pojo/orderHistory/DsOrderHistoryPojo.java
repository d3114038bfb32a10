/*
 * Wraps a reply listing past orders: a status, a message, a message code and the orders themselves
 * as DsOrderListItem objects. Gson fills everything by reflection from the annotated keys.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.orderHistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DsOrderHistoryPojo{

	@SerializedName("message_code")
	private int messageCode;

	public int getMessageCode(){
		return messageCode;
	}

	public void setMessageCode(int messageCode) {
		this.messageCode = messageCode;
	}




	@SerializedName("message")
	private String message;

	/**
	 * Null when the reply omits "order_list"; an empty JSON array gives an empty list.
	 */
	@SerializedName("order_list")
	private List<DsOrderListItem> orderList;

	@SerializedName("status")
	private int status;

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setOrderList(List<DsOrderListItem> orderList){
		this.orderList = orderList;
	}

	public List<DsOrderListItem> getOrderList(){
		return orderList;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * Uses the JSON key names as labels and leaves out message_code; the list prints through each
	 * item's own toString.
	 */
	@Override
 	public String toString(){
		return 
			"DsOrderHistoryPojo{" + 
			"message = '" + message + '\'' + 
			",order_list = '" + orderList + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
