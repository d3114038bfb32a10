/*
 * Holds one chat-list entry as public String fields with no methods, so even times are stored as
 * text.
 */
package com.valroto.jek.homecleaning.fox_jek.model.chat_model;

public class ModelChatList {

    public String lastMsg;
    public String userDateTime;
    public String userFCMToken;
    public String userId;
    public String userName;
    public String userProfile;
    public String userServicesName;
    public String lastMsgTime;
}
