/*
 * Holds one chat message as public fields. The two-argument constructor sets only the text and
 * sender id, leaving sender_name and date null.
 */
package com.valroto.jek.homecleaning.fox_jek.model.chat_model;

public class ModelChatting {

    public String message;
    public String sender_id;
    public String sender_name;
    public String date;

    public ModelChatting(String message, String sender_id) {
        this.message = message;
        this.sender_id = sender_id;
    }

    /**
     * Leaves every field null, so an instance can be created first and then filled field by field.
     */
    public ModelChatting() {
    }
}
