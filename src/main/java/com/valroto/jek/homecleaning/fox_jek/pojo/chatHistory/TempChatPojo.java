package com.valroto.jek.homecleaning.fox_jek.pojo.chatHistory;

/**
 * A sample chat history row: picture, name, last message, its time and the unread count.
 */
public class TempChatPojo {

    private final int image;
    private final String name;
    private final String lastMessage;
    private final String time;
    private final int unreadCount;

    public TempChatPojo(int image, String name, String lastMessage, String time, int unreadCount) {
        this.image = image;
        this.name = name;
        this.lastMessage = lastMessage;
        this.time = time;
        this.unreadCount = unreadCount;
    }
}
