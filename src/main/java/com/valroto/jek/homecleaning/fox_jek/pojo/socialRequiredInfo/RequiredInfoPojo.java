/*
 * Holds one JSON response, which Gson fills by matching each key in the @SerializedName
 * annotations to its field, so the Java names can differ from the wire names. Absent keys leave
 * strings null and ints 0.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.socialRequiredInfo;

import com.google.gson.annotations.SerializedName;

public class RequiredInfoPojo{

	@SerializedName("message")
	private String message;

	@SerializedName("email")
	private String email;

	@SerializedName("contact_number")
	private String contactNumber;

	/**
	 * A missing "status" key leaves this at 0, so callers cannot tell a sent 0 from an absent one.
	 */
	@SerializedName("status")
	private int status;

	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("select_country_code")
	private String selectCountryCode;

	/**
	 * Builds the text through the getters rather than the fields, so an overriding getter would
	 * change the output.
	 */
	@Override
 	public String toString(){
		return 
			"RequiredInfoPojo(" + 
			"message=" + getMessage() + 
			", email=" + getEmail() + 
			", contactNumber=" + getContactNumber() + 
			", status=" + getStatus() + 
			", messageCode=" + getMessageCode() + 
			", selectCountryCode=" + getSelectCountryCode() + 
			")";
		}

	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMessageCode(int messageCode) {
		this.messageCode = messageCode;
	}

	public void setSelectCountryCode(String selectCountryCode) {
		this.selectCountryCode = selectCountryCode;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public String getEmail() {
		return email;
	}

	public String getContactNumber(){
		return contactNumber;
	}

	public int getStatus() {
		return status;
	}

	public int getMessageCode() {
		return messageCode;
	}

	public String getSelectCountryCode() {
		return selectCountryCode;
	}
}
