/*
 * Describes one order in the shape of a JSON object, with @SerializedName tying each field to its
 * snake_case key so that Gson can fill and write the private fields directly. The setters and
 * getters only store and return values, with no checks or conversions, and toString prints every
 * field through its getter. Keys missing from the JSON leave the Java defaults: null for the
 * strings and the package list, and 0 for the numbers. No field is derived from another, so the
 * money amounts and codes are independent stored values.
 */
package com.valroto.jek.homecleaning.service_provider.pojo.orderDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetailPojo {

	/**
	 * The order number is text, kept apart from the numeric orderId further down, and the two are
	 * never linked here.
	 */
	@SerializedName("order_no")
	private String orderNo;

	@SerializedName("delivery_address")
	private String deliveryAddress;

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("flat_no")
	private String flatNo;

	@SerializedName("landmark")
	private String landmark;

	/**
	 * Distance is stored as text, so any unit or formatting is whatever the JSON value carries.
	 */
	@SerializedName("distance")
	private String distance;

	/**
	 * Unlike the other money fields this is an int, so it holds whole values only.
	 */
	@SerializedName("discount")
	private int discount;

	@SerializedName("tax")
	private double tax;

	@SerializedName("tip")
	private double tip;

	@SerializedName("message")
	private String message;

	/**
	 * Stays null when the key is absent. The getter returns this same list, so edits made through
	 * it change this object.
	 */
	@SerializedName("package_list")
	private List<PackageListItem> packageList;

	@SerializedName("total_pay")
	private double totalPay;

	/**
	 * orderStatus, orderPaymentType, orderPaymentStatus and userRatingStatus are integer codes
	 * that this class stores without any range check.
	 */
	@SerializedName("order_status")
	private int orderStatus;

	@SerializedName("cancel_reason")
	private String cancelReason;

	@SerializedName("service_date_time")
	private String serviceDateTime;

	/**
	 * A float, unlike the double amounts, so the rating is held with single precision.
	 */
	@SerializedName("provider_rating")
	private float providerRating;

	@SerializedName("order_payment_type")
	private int orderPaymentType;

	@SerializedName("order_payment_status")
	private int orderPaymentStatus;

	@SerializedName("user_rating_status")
	private int userRatingStatus;

	@SerializedName("category_icon")
	private String categoryIcon;

	@SerializedName("sub_total")
	private double subTotal;

	@SerializedName("provider_profile_image")
	private String providerProfileImage;

	@SerializedName("cancel_by")
	private String cancelBy;

	@SerializedName("provider_name")
	private String providerName;

	@SerializedName("promo_code_name")
	private String promoCodeName;

	@SerializedName("promo_code_discount")
	private double promoCodeDiscount;

	@SerializedName("provider_id")
	private int providerId;

	@SerializedName("order_id")
	private int orderId;

	/**
	 * status and messageCode are read from the same JSON object as the order fields and are mapped
	 * the same way.
	 */
	@SerializedName("status")
	private int status;

	@SerializedName("message_code")
	private int messageCode;

	/**
	 * Builds the text through the getters in field order. The list prints through its own
	 * toString, which calls toString on each PackageListItem, and doubles print in Java's form, so
	 * a tax of 10 appears as 10.0.
	 */
	@Override
	public String toString() {
		return "OrderDetailPojo(orderNo=" + getOrderNo() + ", deliveryAddress=" + getDeliveryAddress() + ", categoryName=" + getCategoryName() + ", flatNo=" + getFlatNo() + ", landmark=" + getLandmark() + ", distance=" + getDistance() + ", discount=" + getDiscount() + ", tax=" + getTax() + ", tip=" + getTip() + ", message=" + getMessage() + ", packageList=" + getPackageList() + ", totalPay=" + getTotalPay() + ", orderStatus=" + getOrderStatus() + ", cancelReason=" + getCancelReason() + ", serviceDateTime=" + getServiceDateTime() + ", providerRating=" + getProviderRating() + ", orderPaymentType=" + getOrderPaymentType() + ", orderPaymentStatus=" + getOrderPaymentStatus() + ", userRatingStatus=" + getUserRatingStatus() + ", categoryIcon=" + getCategoryIcon() + ", subTotal=" + getSubTotal() + ", providerProfileImage=" + getProviderProfileImage() + ", cancelBy=" + getCancelBy() + ", providerName=" + getProviderName() + ", promoCodeName=" + getPromoCodeName() + ", promoCodeDiscount=" + getPromoCodeDiscount() + ", providerId=" + getProviderId() + ", orderId=" + getOrderId() + ", status=" + getStatus() + ", messageCode=" + getMessageCode() + ")";
	}

	/**
	 * Each setter only assigns: it does no null check, no trimming and no update to related
	 * fields.
	 */
	public void setCancelBy(String cancelBy){
		this.cancelBy = cancelBy;
	}


	public void setCancelReason(String cancelReason){
		this.cancelReason = cancelReason;
	}


	public void setCategoryIcon(String categoryIcon){
		this.categoryIcon = categoryIcon;
	}

	public void setCategoryName(String categoryName){
		this.categoryName = categoryName;
	}


	public void setDeliveryAddress(String deliveryAddress){
		this.deliveryAddress = deliveryAddress;
	}



	public void setDiscount(int discount){
		this.discount = discount;
	}


	public void setDistance(String distance){
		this.distance = distance;
	}

	public void setFlatNo(String flatNo){
		this.flatNo = flatNo;
	}


	public void setLandmark(String landmark){
		this.landmark = landmark;
	}

	public void setMessage(String message){
		this.message = message;
	}


	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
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


	public void setOrderPaymentType(int orderPaymentType){
		this.orderPaymentType = orderPaymentType;
	}


	public void setOrderStatus(int orderStatus){
		this.orderStatus = orderStatus;
	}

	/**
	 * Stores the given list itself, so later changes the caller makes to that list show up here.
	 */
	public void setPackageList(List<PackageListItem> packageList){
		this.packageList = packageList;
	}


	public void setPromoCodeDiscount(double promoCodeDiscount){
		this.promoCodeDiscount = promoCodeDiscount;
	}

	public void setPromoCodeName(String promoCodeName){
		this.promoCodeName = promoCodeName;
	}


	public void setProviderId(int providerId){
		this.providerId = providerId;
	}


	public void setProviderName(String providerName){
		this.providerName = providerName;
	}

	public void setProviderProfileImage(String providerProfileImage){
		this.providerProfileImage = providerProfileImage;
	}

	public void setProviderRating(float providerRating){
		this.providerRating = providerRating;
	}


	public void setServiceDateTime(String serviceDateTime){
		this.serviceDateTime = serviceDateTime;
	}


	public void setStatus(int status){
		this.status = status;
	}

	public void setSubTotal(double subTotal){
		this.subTotal = subTotal;
	}

	public void setTax(double tax){
		this.tax = tax;
	}

	public void setTip(double tip){
		this.tip = tip;
	}

	/**
	 * Stores the total as given and does not check it against subTotal, tax, tip or the discounts,
	 * so changing subTotal alone leaves totalPay unchanged.
	 */
	public void setTotalPay(double totalPay){
		this.totalPay = totalPay;
	}

	public void setUserRatingStatus(int userRatingStatus){
		this.userRatingStatus = userRatingStatus;
	}

	/**
	 * Getters return the stored values unchanged, and the string getters return null for keys that
	 * were absent.
	 */
	public String getOrderNo(){
		return orderNo;
	}

	public String getDeliveryAddress(){
		return deliveryAddress;
	}

	public String getCategoryName(){
		return categoryName;
	}

	public String getFlatNo(){
		return flatNo;
	}

	public String getLandmark(){
		return landmark;
	}

	public String getDistance(){
		return distance;
	}

	public int getDiscount(){
		return discount;
	}

	public double getTax(){
		return tax;
	}

	public double getTip(){
		return tip;
	}

	public String getMessage(){
		return message;
	}

	public List<PackageListItem> getPackageList(){
		return packageList;
	}

	public double getTotalPay(){
		return totalPay;
	}

	public int getOrderStatus(){
		return orderStatus;
	}

	public String getCancelReason(){
		return cancelReason;
	}

	public String getServiceDateTime(){
		return serviceDateTime;
	}

	/**
	 * Returns 0.0 when no rating was set or present in the JSON.
	 */
	public float getProviderRating(){
		return providerRating;
	}

	public int getOrderPaymentType(){
		return orderPaymentType;
	}

	public int getOrderPaymentStatus(){
		return orderPaymentStatus;
	}

	public int getUserRatingStatus(){
		return userRatingStatus;
	}

	public String getCategoryIcon(){
		return categoryIcon;
	}

	public double getSubTotal(){
		return subTotal;
	}

	public String getProviderProfileImage(){
		return providerProfileImage;
	}

	public String getCancelBy(){
		return cancelBy;
	}

	public String getProviderName(){
		return providerName;
	}

	public String getPromoCodeName(){
		return promoCodeName;
	}

	public double getPromoCodeDiscount(){
		return promoCodeDiscount;
	}

	public int getProviderId(){
		return providerId;
	}

	public int getOrderId(){
		return orderId;
	}

	public int getStatus(){
		return status;
	}

	public int getMessageCode(){
		return messageCode;
	}
}
