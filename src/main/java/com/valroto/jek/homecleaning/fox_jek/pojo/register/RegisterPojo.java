/*
 * Holds the user record returned by a registration or login call: access token, identity and
 * contact details, verification flag, referral code, chosen language, country code and currency,
 * and a status with a message. Gson fills the fields by their @SerializedName keys through
 * reflection, leaving 0 for missing numbers and null for missing strings. The setters and getters
 * only store and return values, without checks or conversion. toString reads every value through
 * the getters rather than the fields.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.register;

import com.google.gson.annotations.SerializedName;

public class RegisterPojo {
    /**
     * The token is returned unchanged by getAccessToken; this class does not check its form or
     * expiry.
     */
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("login_id")
    private String loginId;
    @SerializedName("profile_image")
    private String profileImage;
    /**
     * userId is numeric while loginId is a String, so Gson needs a JSON number for user_id and
     * throws a parse error if it receives text that is not a number.
     */
    @SerializedName("user_id")
    private int userId;
    /**
     * An integer flag kept as received; a JSON boolean here would make Gson's int parsing throw.
     */
    @SerializedName("user_verified")
    private int userVerified;
    @SerializedName("referral_code")
    private String referralCode;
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
    /**
     * status and messageCode are raw integers that this class never interprets; callers decide
     * which values mean success.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("message_code")
    private int messageCode;
    /**
     * The three select_ values are stored as plain strings, with no check against any list of
     * languages, country codes or currencies.
     */
    @SerializedName("select_language")
    private String selectLanguage;
    @SerializedName("select_country_code")
    private String selectCountryCode;
    @SerializedName("select_currency")
    private String selectCurrency;

    @Override
    public String toString() {
        // Prints every field in full, including the access token, email and contact number, so
        // anything that logs this string carries those values. Because it calls the getters, a
        // subclass that overrides a getter changes this output too.
        return "RegisterPojo(accessToken=" + getAccessToken() + ", loginId=" + getLoginId() + ", profileImage=" + getProfileImage() + ", userId=" + getUserId() + ", userVerified=" + getUserVerified() + ", referralCode=" + getReferralCode() + ", loginType=" + getLoginType() + ", lastName=" + getLastName() + ", message=" + getMessage() + ", firstName=" + getFirstName() + ", email=" + getEmail() + ", contactNumber=" + getContactNumber() + ", status=" + getStatus() + ", messageCode=" + getMessageCode() + ", selectLanguage=" + getSelectLanguage() + ", selectCountryCode=" + getSelectCountryCode() + ", selectCurrency=" + getSelectCurrency() + ")";
    }

    /**
     * Plain setters follow; none validate or trim input, so null or empty strings are stored as
     * given.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setSelectCountryCode(String selectCountryCode) {
        this.selectCountryCode = selectCountryCode;
    }

    public void setSelectCurrency(String selectCurrency) {
        this.selectCurrency = selectCurrency;
    }

    public void setSelectLanguage(String selectLanguage) {
        this.selectLanguage = selectLanguage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserVerified(int userVerified) {
        this.userVerified = userVerified;
    }

    /**
     * Getters return the stored values directly; a string field is null when its key was absent
     * from the response.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserVerified() {
        return userVerified;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMessage() {
        return message;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getEmail() {
        return email;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public int getStatus() {
        return status;
    }

    public int getMessageCode() {
        return messageCode;
    }

    public String getSelectLanguage() {
        return selectLanguage;
    }

    public String getSelectCountryCode() {
        return selectCountryCode;
    }

    public String getSelectCurrency() {
        return selectCurrency;
    }
}
