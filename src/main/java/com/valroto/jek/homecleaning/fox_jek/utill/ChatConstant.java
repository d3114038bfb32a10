/*
 * Holds fixed strings for the chat feature, grouped as two short ID prefixes, a group led by
 * USERS, a group led by MESSAGES, and a set of names mostly beginning with key. There are no
 * methods and no state; other code reads these public static final values directly, so changing
 * one value changes it at every place that uses it.
 */
package com.valroto.jek.homecleaning.fox_jek.utill;

public class ChatConstant {

    /**
     * Both prefixes are two characters ending in an underscore; joined with an ID of 42,
     * USER_ID_CODE gives u_42.
     */
    public static final String USER_ID_CODE = "u_";
    public static final String PROVIDER_ID_CODE = "p_";

    public static final String USERS = "users";
    /**
     * USER_NAME and USER_ID hold receiver_ strings, not user_ ones, so match on the values as
     * written.
     */
    public static final String USER_NAME = "receiver_name";
    public static final String USER_ID = "receiver_id";
    public static final String USER_PROFILE = "profile_picture";
    public static final String USER_DATE_TIME = "created_at";
    public static final String USER_LAST_MESSAGE = "last_message";
    public static final String USER_SERVICES_NAME = "services";
    public static final String FCM_TOKEN = "fcm_token";

    public static final String MESSAGES = "messages";
    public static final String FB_SENDER_ID = "sender_id";
    public static final String FB_SENDER_NAME = "sender_name";
    public static final String FB_MESSAGE = "message";
    public static final String FB_MESSAGE_TIME = "date";
    public static final String CHAT = "chat";


    /**
     * This has the same value as FCM_TOKEN, so both names refer to one identical string.
     */
    public static final String NEW_USER_FCM_TOKEN = "fcm_token";
    public static final String LAST_MSG_OF_CHATTING = "lastMsgOfChatting";

    /**
     * Most KEY_ values begin with key, but KEY_CONTACT_NUMBER, KEY_EMAIL and KEY_LAT_LNG use plain
     * words instead.
     */
    public static final String KEY_USER_ID = "keyUserId";
    public static final String KEY_CHAT_WITH_ID = "keyChatWithId";
    public static final String KEY_CHAT_WITH_NAME = "keyChatWithName";
    public static final String KEY_CHAT_WITH_IMAGE = "keyChatWithImage";
    public static final String KEY_CHAT_WITH_FCM_TOKEN = "keyChatWithFCMToken";
    public static final String KEY_USER_NAME = "keyUserName";
    public static final String KEY_CONTACT_NUMBER = "contactNumber";
    public static final String KEY_ADDRESS_NAME = "keyAddressName";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_CHAT_WITH_SERVICES_NAME = "keyChatWithServicesName";
    public static final String KEY_IS_FROM_CHAT_HISTORY = "keyIsFromChatHistory";
    public static final String KEY_JSON_ADDRESS = "keyJsonAddress";
    public static final String KEY_IS_FROM_CHAT_NOTIFICATION = "keyIsFromChatNotification";
    public static final String KEY_IS_RIDE_CANCEL = "keyIsRideCancel";
    public static final String KEY_LAT_LNG = "latLng";
}
