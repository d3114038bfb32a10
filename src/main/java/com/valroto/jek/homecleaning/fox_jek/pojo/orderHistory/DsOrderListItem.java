/*
 * Describes one order in the order list: ids and order number, service date and time, category
 * name, id and icon, delivery address, status and total paid. Gson sets each field from its
 * @SerializedName key, and the plain getters and setters expose them unchanged. Numeric fields
 * read 0 and text fields null when their key is absent.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.orderHistory;

import com.google.gson.annotations.SerializedName;

public class DsOrderListItem{

	/**
	 * Typed as long here, while OrderListItem keeps the same "order_no" key as a String; a value
	 * that cannot be read as a long makes Gson fail for the whole reply.
	 */
	@SerializedName("order_no")
	private long orderNo;

	public void setOrderNo(long orderNo){
		this.orderNo = orderNo;
	}

	public long getOrderNo(){
		return orderNo;
	}

	@SerializedName("category_icon")
	private String categoryIcon;

	@SerializedName("order_id")
	private int orderId;

	/**
	 * Date and time stay as the server's raw text and are never parsed in this class, so any
	 * format change passes through unnoticed until something else reads them.
	 */
	@SerializedName("service_time")
	private String serviceTime;

	/**
	 * An int code stored as received; nothing here maps it to a label.
	 */
	@SerializedName("order_status")
	private int orderStatus;

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("delivery_address")
	private String deliveryAddress;

	@SerializedName("service_date")
	private String serviceDate;

	@SerializedName("category_id")
	private int categoryId;

	/**
	 * Stored as a double, so an amount such as 0.1 is held as the nearest binary value, and any
	 * rounding for display is left to the code that shows it.
	 */
	@SerializedName("total_pay")
	private double totalPay;

	public void setServiceTime(String serviceTime){
		this.serviceTime = serviceTime;
	}

	public String getServiceTime(){
		return serviceTime;
	}

	public void setTotalPay(double totalPay){
		this.totalPay = totalPay;
	}

	public double getTotalPay(){
		return totalPay;
	}

	public void setOrderStatus(int orderStatus){
		this.orderStatus = orderStatus;
	}

	public int getOrderStatus(){
		return orderStatus;
	}

	public void setDeliveryAddress(String deliveryAddress){
		this.deliveryAddress = deliveryAddress;
	}

	public String getDeliveryAddress(){
		return deliveryAddress;
	}

	public void setCategoryName(String categoryName){
		this.categoryName = categoryName;
	}

	public String getCategoryName(){
		return categoryName;
	}

	public void setCategoryId(int categoryId){
		this.categoryId = categoryId;
	}

	public int getCategoryId(){
		return categoryId;
	}

	public void setServiceDate(String serviceDate){
		this.serviceDate = serviceDate;
	}

	public String getServiceDate(){
		return serviceDate;
	}

	public void setCategoryIcon(String categoryIcon){
		this.categoryIcon = categoryIcon;
	}

	public String getCategoryIcon(){
		return categoryIcon;
	}

	public void setOrderId(int orderId){
		this.orderId = orderId;
	}

	public int getOrderId(){
		return orderId;
	}

	/**
	 * Lists all ten fields under their JSON keys, so it can also serve when comparing against the
	 * raw reply.
	 */
	@Override
 	public String toString(){
		return 
			"DsOrderListItem{" + 
			"order_no = '" + orderNo + '\'' + 
			",service_time = '" + serviceTime + '\'' + 
			",total_pay = '" + totalPay + '\'' + 
			",order_status = '" + orderStatus + '\'' + 
			",delivery_address = '" + deliveryAddress + '\'' + 
			",category_name = '" + categoryName + '\'' + 
			",category_id = '" + categoryId + '\'' + 
			",service_date = '" + serviceDate + '\'' + 
			",category_icon = '" + categoryIcon + '\'' + 
			",order_id = '" + orderId + '\'' + 
			"}";
		}
}
