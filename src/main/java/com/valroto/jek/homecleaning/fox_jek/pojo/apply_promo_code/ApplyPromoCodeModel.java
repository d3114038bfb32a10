/*
 * Maps an apply-promo-code response to a plain object through Gson. It carries the code's name and
 * id, the amount payable and the discount, plus status, message_code and message. The two amounts
 * are doubles. When a key is absent from the JSON, amounts default to 0.0, ints to 0 and Strings
 * to null.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.apply_promo_code;

import com.google.gson.annotations.SerializedName;

public class ApplyPromoCodeModel{

	@SerializedName("promocode_name")
	private String promocodeName;

	/**
	 * An int id, left at 0 when the response carries no promocode_id.
	 */
	@SerializedName("promocode_id")
	private int promocodeId;

	/**
	 * A double, so a whole-number JSON value such as 90 is stored and printed as 90.0.
	 */
	@SerializedName("total_pay")
	private double totalPay;

	/**
	 * Held separately from total_pay; the class does no arithmetic between the two amounts.
	 */
	@SerializedName("discount_amount")
	private double discountAmount;

	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private int status;

	public void setDiscountAmount(double discountAmount){
		this.discountAmount = discountAmount;
	}


	public void setMessage(String message){
		this.message = message;
	}


	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
	}

	public void setPromocodeId(int promocodeId){
		this.promocodeId = promocodeId;
	}



	public void setPromocodeName(String promocodeName){
		this.promocodeName = promocodeName;
	}



	public void setStatus(int status){
		this.status = status;
	}

	public void setTotalPay(double totalPay){
		this.totalPay = totalPay;
	}



	public String getPromocodeName(){
		return promocodeName;
	}

	public int getPromocodeId(){
		return promocodeId;
	}

	public double getTotalPay(){
		return totalPay;
	}

	public double getDiscountAmount(){
		return discountAmount;
	}

	public int getMessageCode(){
		return messageCode;
	}

	public String getMessage(){
		return message;
	}

	public int getStatus(){
		return status;
	}



	/**
	 * Uses the getters and the Java field names. A response with total_pay 90 and discount_amount
	 * 10 prints totalPay=90.0, discountAmount=10.0.
	 */
	@Override
 	public String toString(){
		return 
			"ApplyPromoCodeModel(promocodeName=" + this.getPromocodeName() + ", promocodeId=" + this.getPromocodeId() + ", totalPay=" + this.getTotalPay() + ", discountAmount=" + this.getDiscountAmount() + ", messageCode=" + this.getMessageCode() + ", message=" + this.getMessage() + ", status=" + this.getStatus() + ")";
		}
}
