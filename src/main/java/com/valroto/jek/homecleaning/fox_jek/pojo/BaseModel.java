package com.valroto.jek.homecleaning.fox_jek.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * The reply shape every call shares: status 1 for success, a code for the localized message, and
 * the server's own message text.
 */
public class BaseModel {

    @SerializedName("status")
    private int status;

    @SerializedName("message_code")
    private int messageCode;

    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public int getMessageCode() {
        return messageCode;
    }

    public String getMessage() {
        return message;
    }
}
