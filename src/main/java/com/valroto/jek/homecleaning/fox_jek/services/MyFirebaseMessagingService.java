/*
 * Turns incoming Firebase data messages into one system notification. onMessageReceived splits
 * traffic on whether a sender token is present. A chat message goes straight to sendNotification,
 * but only while the chat screen is not open. An order update first passes through
 * handleNotification, which parses the order fields and resolves a localized title and message.
 * The title and message fields are shared state: handleNotification writes them for orders and
 * sendNotification writes them for chats, then reads them to build the notification. onNewToken
 * saves each refreshed token in the app preferences.
 */
package com.valroto.jek.homecleaning.fox_jek.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.activity.ChattingActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.OnDemandOrderDetailActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.SplashActivity;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.valroto.jek.homecleaning.fox_jek.utill.LocaleHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "===firebaseService";

    /**
     * Written per message and read later by sendNotification; a service instance can handle many
     * messages, so values from one message stay here until the next overwrites them.
     */
    private String title;
    private String message;
    private int notificationType;
    private int orderStatus;
    private int serviceCategoryId;
    private int bookingType;
    LocalBroadcastManager localBroadcastManager;

    @Override
    public void onCreate() {
        // Obtained once per service instance, bound to this service as its context.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Chat messages carry the sender's FCM token; everything else is an order notification
        Log.d(TAG, "onMessageReceived: =========" + remoteMessage.getData().toString());
        Map<String, String> data = remoteMessage.getData();
        String chatWithFCMToken = data.get("user_fcm_token");

        // A missing or empty token sends the message down the order path, so a chat payload
        // without it would be treated as an order.
        if (!TextUtils.isEmpty(chatWithFCMToken)) {

            // While the chat screen is showing, a chat message produces no notification at all.
            if (!ChattingActivity.isInChattingScreen) {
                // Chat messages have no order, so 0 is passed as the order id.
                sendNotification(0, true, data);
                Log.d(TAG, "onMessageReceived: " + data + " " + chatWithFCMToken);
            }

        } else {

            handleNotification(remoteMessage);

        }

    }

    /**
     * Every order message must carry integer strings for notification_type, order_status,
     * order_id, service_category_id and booking_type. Integer.parseInt throws
     * NumberFormatException on a missing or non-numeric value, and nothing here catches it, so a
     * bad payload stops before any notification. The same holds for title_code and message_code
     * when those keys are present.
     */
    private void handleNotification(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // An empty payload posts nothing.
        if (data != null && data.size() > 0) {


            // Wraps this service in the user's saved language, so CommonUtill.getApiMsg can return
            // text in that language rather than the device default.
            Context context = LocaleHelper.setLocale(this, MyApp.prefUtill.getLanguageCode());
            notificationType = Integer.parseInt(data.get("notification_type"));
            Log.d(TAG, "handleNotification: " + MyApp.prefUtill.getLanguageCode());
            Log.d(TAG, "handleNotification: " + data.get("title_code"));
            Log.d(TAG, "handleNotification: " + data.get("message_code"));
            // Coded titles and messages are looked up as localized API messages before any raw
            // text is used; without a code, nothing from an earlier notification is kept.
            title = data.containsKey("title_code")
                    ? CommonUtill.getApiMsg(context, Integer.parseInt(data.get("title_code"))) : null;

            message = data.containsKey("message_code")
                    ? CommonUtill.getApiMsg(context, Integer.parseInt(data.get("message_code"))) : null;

            Log.d(TAG, "handleNotification: " + title);
            Log.d(TAG, "handleNotification: " + message);

            // Fall back to the raw texts when no localized message was found
            if (TextUtils.isEmpty(title))
                title = data.get("title");
            if (TextUtils.isEmpty(message))
                message = data.get("message");

            Log.d(TAG, "handleNotification: " + title);
            Log.d(TAG, "handleNotification: " + message);
            // Parsed in this order, so a bad order_status stops the method before order_id is even
            // read.
            orderStatus = Integer.parseInt(data.get("order_status"));
            final int oId = Integer.parseInt(data.get("order_id"));
            serviceCategoryId = Integer.parseInt(data.get("service_category_id"));
            bookingType = Integer.parseInt(data.get("booking_type"));

            Log.d("===orderStatus", "handleNotification: oStatus==================" + orderStatus);

            Log.d(TAG, "handleNotification: nType::" + notificationType + " title::" + title + " msg::" + message
                    + " oStatus::" + orderStatus + " oId::" + oId + " sCateId::" + serviceCategoryId + " bType::" + bookingType
                    + " oId=====" + oId);

            // The parsed order id travels in the tap intent; the other parsed values only reach
            // the log.
            sendNotification(oId, false, data);


        }
    }

    /**
     * Create and show a notification for a chat message or an order update.
     *
     * @param oId       order id opened from the notification.
     * @param isForChat whether the notification belongs to a chat message.
     * @param data      FCM data payload received.
     */
    private void sendNotification(int oId, boolean isForChat, Map<String, String> data) {
        Intent intent;

        Log.d(TAG, "sendNotification: "+data.get("user_img"));
        // This default is always replaced by one of the two branches below.
        intent = new Intent(this, SplashActivity.class);

        if (isForChat) {
            // Replaces any title and message left by an earlier order notification with the chat
            // sender's name and text.
            title = data.get("title");
            message = data.get("desc");
            Log.d(TAG, "sendNotification: "+data.get("user_img"));

            intent = new Intent(this, ChattingActivity.class);

            // The key names must match what ChattingActivity reads. The chat partner's FCM token
            // is passed along too, presumably for replies.
            intent.putExtra("keyIsFromChatNotification",
                    true);
            intent.putExtra("keyChatWithId",
                    data.get("user_id"));
            intent.putExtra("keyChatWithName",
                    title);
            intent.putExtra("keyChatWithImage",
                    data.get("user_img"));

            intent.putExtra("keyChatWithServicesName",
                    data.get("user_service_name"));
            intent.putExtra("keyChatWithFCMToken",
                    data.get("user_fcm_token"));

        } else {

            intent = new Intent(this, OnDemandOrderDetailActivity.class);
            // Clearing the task makes the order screen start a fresh task, so Back leaves the app
            // instead of returning to screens that were open.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("keySpIsUserFromConfOrderActivity", true);
            intent.putExtra("keySpOrderId", oId);

        }


        // Applies to both branches; for orders it repeats a flag already set.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // PendingIntents are matched by target activity, not by extras, and every one here uses
        // request code 0. Two notifications that open the same activity therefore share one
        // PendingIntent. FLAG_UPDATE_CURRENT swaps in the newest extras, so an older notification
        // of that kind opens with the latest order id or chat partner.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);


        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setDefaults(NotificationCompat.DEFAULT_SOUND)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);




        if (notificationManager != null) {
            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Log.d(TAG, "sendNotification: "+data.get("user_img"));
                NotificationChannel channel = new NotificationChannel(channelId,
                        "Channel human readable title",
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }

            // The fixed id 0 makes each new notification replace the previous one, so at most one
            // from this service shows at a time.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
            Log.d(TAG, "sendNotification: ");
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token received");

        // Saves the token locally first, so it is kept whatever the server step does.
        MyApp.prefUtill.setFirebaseDeviceToken(token);
        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
    }
}
