/*
 * Holds the order history reply: a status, a message, a message code and a list of OrderListItem
 * entries, all filled by Gson from the annotated keys.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.orderHistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.ToString;

/**
 * Lombok builds toString from all four fields, so message_code is included here.
 */
@ToString
public class OrderHistoryPojo{

	@SerializedName("message")
	private String message;

	/**
	 * Null when the key is missing, so callers must check it before looping.
	 */
	@SerializedName("order_list")
	private List<OrderListItem> orderList;

	@SerializedName("status")
	private int status;

	@SerializedName("message_code")
	private int messageCode;

	public void setMessage(String message){
		this.message = message;
	}

	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
	}

	public void setOrderList(List<OrderListItem> orderList){
		this.orderList = orderList;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public String getMessage(){
		return message;
	}

	public List<OrderListItem> getOrderList(){
		return orderList;
	}

	public int getStatus(){
		return status;
	}

	public int getMessageCode(){
		return messageCode;
	}
}
