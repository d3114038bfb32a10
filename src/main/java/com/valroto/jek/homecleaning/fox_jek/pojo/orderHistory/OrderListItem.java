/*
 * Describes one order history entry: order id and number, status and payment status, service date
 * and time, category, provider name, package text and total paid. Gson fills the fields by
 * reflection from the @SerializedName keys, and Lombok supplies toString. Int and double fields
 * read 0 and String fields null when their key is absent.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.orderHistory;

import com.google.gson.annotations.SerializedName;

import lombok.ToString;

@ToString
public class OrderListItem{

	@SerializedName("order_status")
	private int orderStatus;

	/**
	 * Kept as a String, so an order number is held exactly as the server sent it, with any leading
	 * zeros.
	 */
	@SerializedName("order_no")
	private String orderNo;

	@SerializedName("service_time")
	private String serviceTime;

	@SerializedName("total_pay")
	private double totalPay;

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("category_id")
	private int categoryId;

	@SerializedName("service_date")
	private String serviceDate;

	@SerializedName("category_icon")
	private String categoryIcon;

	/**
	 * Null when the reply has no provider name.
	 */
	@SerializedName("provider_name")
	private String providerName;

	@SerializedName("order_id")
	private int orderId;

	/**
	 * Separate from orderStatus; both are int codes stored with no check on their values.
	 */
	@SerializedName("order_payment_status")
	private int orderPaymentStatus;

	/**
	 * A single String despite the name; this class neither splits nor parses it.
	 */
	@SerializedName("package_list")
	private String packageList;

	public void setCategoryIcon(String categoryIcon){
		this.categoryIcon = categoryIcon;
	}

	public void setCategoryId(int categoryId){
		this.categoryId = categoryId;
	}

	public void setCategoryName(String categoryName){
		this.categoryName = categoryName;
	}

	public void setOrderId(int orderId){
		this.orderId = orderId;
	}

	public void setOrderNo(String orderNo){
		this.orderNo = orderNo;
	}

	public void setOrderPaymentStatus(int orderPaymentStatus){
		this.orderPaymentStatus = orderPaymentStatus;
	}

	public void setOrderStatus(int orderStatus){
		this.orderStatus = orderStatus;
	}

	public void setPackageList(String packageList){
		this.packageList = packageList;
	}

	public void setProviderName(String providerName){
		this.providerName = providerName;
	}

	public void setServiceDate(String serviceDate){
		this.serviceDate = serviceDate;
	}

	public void setServiceTime(String serviceTime){
		this.serviceTime = serviceTime;
	}

	/**
	 * Stored as a double with no rounding; formatting for display is left to the code that reads
	 * it.
	 */
	public void setTotalPay(double totalPay){
		this.totalPay = totalPay;
	}

	public int getOrderStatus(){
		return orderStatus;
	}

	public String getOrderNo(){
		return orderNo;
	}

	public String getServiceTime(){
		return serviceTime;
	}




	public double getTotalPay(){
		return totalPay;
	}

	public String getCategoryName(){
		return categoryName;
	}

	public int getCategoryId(){
		return categoryId;
	}

	public String getServiceDate(){
		return serviceDate;
	}

	public String getCategoryIcon(){
		return categoryIcon;
	}

	public String getProviderName(){
		return providerName;
	}

	public int getOrderId(){
		return orderId;
	}

	public int getOrderPaymentStatus(){
		return orderPaymentStatus;
	}

	public String getPackageList(){
		return packageList;
	}


}
