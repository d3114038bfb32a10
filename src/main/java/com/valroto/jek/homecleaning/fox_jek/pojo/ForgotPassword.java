/*
 * Maps a forgot-password response to a plain object through Gson. It pairs the outcome fields
 * (status, message_code, message) with a user_id and a select_country_code. When a key is absent
 * from the JSON, the int fields default to 0 and the String fields to null.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo;

import com.google.gson.annotations.SerializedName;

public class ForgotPassword {

    /**
     * An int, so a missing user_id is indistinguishable from an id of 0.
     */
    @SerializedName("user_id")
    private int userId;

    @SerializedName("message_code")
    private int messageCode;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    /**
     * Kept as a String, so any leading plus sign or zeros sent by the server are preserved.
     */
    @SerializedName("select_country_code")
    private String selectCountryCode;

    /**
     * Builds its text through the getters and uses the Java field names, not the JSON keys, for
     * example ForgotPassword(userId=0, ..., selectCountryCode=null) for an empty response.
     */
    @Override
    public String toString() {
        return "ForgotPassword(userId=" + this.getUserId() + ", messageCode=" + this.getMessageCode() + ", message=" + this.getMessage() + ", status=" + this.getStatus() + ", selectCountryCode=" + this.getSelectCountryCode() + ")";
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

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return this.userId;
    }

    public int getMessageCode() {
        return this.messageCode;
    }

    public String getMessage() {
        return this.message;
    }

    public int getStatus() {
        return this.status;
    }

    public String getSelectCountryCode() {
        return this.selectCountryCode;
    }

}
