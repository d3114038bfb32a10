/*
 * Maps the reply to a login request: the access token, user id and verification flag, the profile
 * data, and the chosen language, country code and currency. Gson sets the fields straight from the
 * keys named in @SerializedName, so the setters are needed only when code builds or changes an
 * instance itself. Int fields read 0 and String fields read null when their key is absent, which
 * callers cannot tell apart from a server that sent 0.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.login;

import com.google.gson.annotations.SerializedName;

import lombok.ToString;

/**
 * Lombok writes toString at build time from every field in declaration order, so adding a field
 * here also adds it to that output.
 */
@ToString
public class LoginPojo{

	@SerializedName("access_token")
	private String accessToken;

	@SerializedName("profile_image")
	private String profileImage;

	@SerializedName("referral_code")
	private String referralCode;

	/**
	 * Parsed as a JSON number; a value beyond int range or a non-numeric value makes Gson fail for
	 * the whole reply instead of leaving this at 0.
	 */
	@SerializedName("user_id")
	private int userId;

	@SerializedName("login_type")
	private String loginType;

	@SerializedName("last_name")
	private String lastName;

	@SerializedName("message")
	private String message;

	@SerializedName("first_name")
	private String firstName;

	@SerializedName("email")
	private String email;

	@SerializedName("contact_number")
	private String contactNumber;

	@SerializedName("emergency_contact")
	private String emergencyContact;

	@SerializedName("status")
	private int status;

	/**
	 * An int flag taken as sent; this class gives no meaning to particular values.
	 */
	@SerializedName("user_verified")
	private int userVerified;

	/**
	 * Both this and status come from the same reply and are stored side by side; neither is
	 * checked against the other.
	 */
	@SerializedName("message_code")
	private int messageCode;

	/**
	 * These three preference fields are free text from the server and are never validated here.
	 */
	@SerializedName("select_language")
	private String selectLanguage;

	@SerializedName("select_country_code")
    private String selectCountryCode;

	@SerializedName("select_currency")
    private String selectCurrency;

	/**
	 * Setters store the given value as is, including null.
	 */
	public void setAccessToken(String accessToken){
		this.accessToken = accessToken;
	}

	public void setContactNumber(String contactNumber){
		this.contactNumber = contactNumber;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public void setEmergencyContact(String emergencyContact){
		this.emergencyContact = emergencyContact;
	}

	public void setFirstName(String firstName){
		this.firstName = firstName;
	}

	public void setLastName(String lastName){
		this.lastName = lastName;
	}

	public void setLoginType(String loginType){
		this.loginType = loginType;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
	}

	public void setProfileImage(String profileImage){
		this.profileImage = profileImage;
	}

	public void setReferralCode(String referralCode){
		this.referralCode = referralCode;
	}

	public void setSelectCountryCode(String selectCountryCode){
		this.selectCountryCode = selectCountryCode;
	}

	public void setSelectCurrency(String selectCurrency){
		this.selectCurrency = selectCurrency;
	}

	public void setSelectLanguage(String selectLanguage){
		this.selectLanguage = selectLanguage;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public void setUserVerified(int userVerified){
		this.userVerified = userVerified;
	}



	public String getAccessToken(){
		return accessToken;
	}

	public String getProfileImage(){
		return profileImage;
	}

	public String getReferralCode(){
		return referralCode;
	}

	public int getUserId(){
		return userId;
	}

	public String getLoginType(){
		return loginType;
	}

	public String getLastName(){
		return lastName;
	}

	public String getMessage(){
		return message;
	}

	public String getFirstName(){
		return firstName;
	}

	public String getEmail(){
		return email;
	}

	public String getContactNumber(){
		return contactNumber;
	}

	public String getEmergencyContact(){
		return emergencyContact;
	}

	public int getStatus(){
		return status;
	}

	public int getUserVerified(){
		return userVerified;
	}

	public int getMessageCode(){
		return messageCode;
	}

	public String getSelectLanguage(){
		return selectLanguage;
	}

	public String getSelectCountryCode(){
		return selectCountryCode;
	}

	public String getSelectCurrency(){
		return selectCurrency;
	}


}
