package com.valroto.jek.homecleaning;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.valroto.jek.homecleaning.fox_jek.activity.ChatHistoryActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.ChattingActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.OnDemandOrderDetailActivity;
import com.valroto.jek.homecleaning.fox_jek.model.chat_model.ModelChatting;
import com.valroto.jek.homecleaning.fox_jek.pojo.register.RegisterPojo;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.services.MyFirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.valroto.jek.homecleaning.AppTestSupport.backend;
import static com.valroto.jek.homecleaning.AppTestSupport.click;
import static com.valroto.jek.homecleaning.AppTestSupport.idleUntil;
import static com.valroto.jek.homecleaning.AppTestSupport.loggedInUser;
import static com.valroto.jek.homecleaning.AppTestSupport.row;
import static com.valroto.jek.homecleaning.AppTestSupport.tap;
import static com.valroto.jek.homecleaning.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private RegisterPojo user;
    private DatabaseReference chat;

    @Before
    public void setUp() throws Exception {
        user = loggedInUser();
        chat = FirebaseDatabase.getInstance().getReference().child("chat");
    }

    /**
     * The value is wrapped in a one-element array so a null snapshot, meaning no data at the path,
     * can be told apart from a callback that has not fired yet. onCancelled leaves it unset, so a
     * cancelled read fails through idleUntil's ten-second timeout.
     */
    private static Object read(DatabaseReference reference) {
        AtomicReference<Object[]> value = new AtomicReference<>();
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                value.set(new Object[]{dataSnapshot.getValue()});
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        idleUntil(() -> value.get() != null);
        return value.get()[0];
    }

    /** The chat screen as the order detail opens it: the provider's id as an int. */
    private static ActivityController<ChattingActivity> chatWith(int providerId) {
        // The order detail passes keyChatWithId as an int, while chat history passes a String such
        // as "p_502". The screen is therefore exercised both ways across these tests.
        return Robolectric.buildActivity(ChattingActivity.class, new Intent()
                .putExtra("keyChatWithId", providerId).putExtra("keyChatWithName", "Sparkle Crew")
                .putExtra("keyChatWithServicesName", "Home cleaning")).setup();
    }

    private static int shownMessages(ChattingActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_main_chatting);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void sentMessageIsListedStoredForBothSidesAndPushedToThePartner() {
        // Storing the provider's device token under its users node is what lets the sent message
        // be pushed to "provider-device".
        FirebaseDatabase.getInstance().getReference().child("chat/users/p_501/fcm_token").setValue("provider-device");
        ActivityController<ChattingActivity> controller = chatWith(501);
        ChattingActivity screen = controller.get();
        assertTrue(ChattingActivity.isInChattingScreen);
        assertEquals("Sparkle Crew", text(screen.getWindow().getDecorView(), R.id.tv_chat_with_name_chatting));
        // With no messages yet the screen shows its no-data view, which confirms the empty
        // conversation loaded.
        idleUntil(() -> screen.findViewById(R.id.ll_noData).getVisibility() == View.VISIBLE);

        ((EditText) screen.findViewById(R.id.edt_msg_chatting)).setText("Please bring ladders");
        click(screen.findViewById(R.id.iv_send_msg_btn));
        idleUntil(() -> shownMessages(screen) == 1);
        assertEquals("", ((EditText) screen.findViewById(R.id.edt_msg_chatting)).getText().toString());
        assertEquals("Please bring ladders", text(row(screen.findViewById(R.id.rv_main_chatting), 0), R.id.tv_user_chat));

        // The conversation is written for both sides: the sender's node records the last message
        // and receiver id, and the provider's node records this user's full name.
        String me = "u_" + user.getUserId();
        assertEquals("Please bring ladders", read(chat.child("users/" + me + "/p_501/last_message")));
        assertEquals("p_501", read(chat.child("users/" + me + "/p_501/receiver_id")));
        assertEquals("Ada Clean", read(chat.child("users/p_501/" + me + "/receiver_name")));

        idleUntil(() -> backend().sentPushes().stream().anyMatch(push -> me.equals(push.getAsJsonObject("data").get("user_id").getAsString())));
        JsonObject push = backend().sentPushes().stream()
                .filter(p -> me.equals(p.getAsJsonObject("data").get("user_id").getAsString())).findFirst().get();
        assertEquals("provider-device", push.get("to").getAsString());
        assertEquals("Please bring ladders", push.getAsJsonObject("data").get("desc").getAsString());

        // An empty message is not sent.
        click(screen.findViewById(R.id.iv_send_msg_btn));
        assertEquals(1, shownMessages(screen));

        // Pausing the screen clears the static flag, so pushes are shown again as notifications.
        controller.pause();
        assertFalse(ChattingActivity.isInChattingScreen);
    }

    @Test
    public void providersMessageAppearsLiveAndHistoryOpensTheSameConversation() {
        String me = "u_" + user.getUserId();
        ChattingActivity screen = chatWith(502).get();
        // Writing the reply straight into the messages path plays the provider's side; it shows in
        // the partner bubble (tv_chat_with), unlike own messages in tv_user_chat.
        ModelChatting reply = new ModelChatting("On my way", "p_502");
        reply.date = "2026-12-17 10:00:00";
        chat.child("messages/" + me + "_p_502").push().setValue(reply);
        idleUntil(() -> shownMessages(screen) == 1);
        assertEquals("On my way", text(row(screen.findViewById(R.id.rv_main_chatting), 0), R.id.tv_chat_with));

        ((EditText) screen.findViewById(R.id.edt_msg_chatting)).setText("Thanks");
        click(screen.findViewById(R.id.iv_send_msg_btn));
        // History lists the single conversation with the last message, Thanks, and the name passed
        // when the chat was opened.
        ChatHistoryActivity history = Robolectric.buildActivity(ChatHistoryActivity.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.rv_chat_history);
        idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Thanks", text(row(rows, 0), R.id.tv_chatHistory_lastMessage));
        assertEquals("Sparkle Crew", text(row(rows, 0), R.id.tv_chatHistory_userName));

        // While the list updates, a row has no position: a tap opens nothing, and the partner
        // without a picture gets the avatar, not the picture the row showed before.
        View shown = row(rows, 0);
        ((ImageView) shown.findViewById(R.id.iv_chatHistory_userProfile)).setImageDrawable(new ColorDrawable(Color.RED));
        // notifyDataSetChanged leaves the rows without an adapter position until the next layout,
        // which is the moment the click below is made.
        rows.getAdapter().notifyDataSetChanged();
        shown.performClick();
        assertNull(shadowOf(history).getNextStartedActivity());
        idleUntil(() -> !(((ImageView) row(rows, 0).findViewById(R.id.iv_chatHistory_userProfile)).getDrawable() instanceof ColorDrawable));

        // After the relayout inside row(), a tap opens the chat with the partner id as a String.
        // Reopening it loads both messages, the reply and Thanks.
        tap(rows, 0, R.id.tv_chatHistory_userName);
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals("p_502", opened.getStringExtra("keyChatWithId"));
        ChattingActivity again = Robolectric.buildActivity(ChattingActivity.class, opened).setup().get();
        idleUntil(() -> shownMessages(again) == 2);
    }

    @Test
    public void historyWithoutChatsSaysSo() {
        ChatHistoryActivity history = Robolectric.buildActivity(ChatHistoryActivity.class).setup().get();
        idleUntil(() -> history.findViewById(R.id.ll_noData).getVisibility() == View.VISIBLE);
        // With no conversations the adapter exists but holds nothing, and the no-data view is
        // shown.
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.rv_chat_history)).getAdapter().getItemCount());
    }

    @Test
    public void rejectedOrderClearsItsChat() throws Exception {
        String me = "u_" + user.getUserId();
        ChattingActivity screen = chatWith(501).get();
        ((EditText) screen.findViewById(R.id.edt_msg_chatting)).setText("Hello");
        click(screen.findViewById(R.id.iv_send_msg_btn));
        // Waits until the conversation node exists, so the later null really means it was removed.
        idleUntil(() -> read(chat.child("users/" + me + "/p_501")) != null);

        // The order is placed directly through the API for provider 501 and package 9001, then
        // moved to status 4, which this test names rejected. Opening its detail screen is what
        // removes both the conversation and its messages.
        int orderId = RetrofitClient.getApiInterface().callPlaceOrderApi(user.getUserId(), user.getAccessToken(), 19,
                "{\"address\":\"Times Square\"}", null, 501, "9001", "1", 1, "", 0).execute().body().getOrderId();
        backend().setOrderStatus(orderId, 4);
        Robolectric.buildActivity(OnDemandOrderDetailActivity.class, new Intent().putExtra("keySpOrderId", orderId)).setup();
        idleUntil(() -> read(chat.child("users/" + me + "/p_501")) == null);
        assertNull(read(chat.child("messages/" + me + "_p_501")));
    }

    /**
     * Notifications are never cleared between calls, so the most recent one is returned, or null
     * when none was ever posted.
     */
    private static Notification deliver(Bundle data) {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    @Test
    public void orderPushOpensThatOrdersDetail() {
        Bundle data = new Bundle();
        // An order push with title and message codes: the test expects the codes 129 and 130 to
        // pick the api_msg_129 and api_msg_130 strings. The notification opens the detail screen
        // for order 77.
        for (String[] pair : new String[][]{{"notification_type", "1"}, {"title_code", "129"}, {"message_code", "130"},
                {"order_status", "2"}, {"order_id", "77"}, {"service_category_id", "19"}, {"booking_type", "1"}})
            data.putString(pair[0], pair[1]);
        Notification notification = deliver(data);
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals(context.getString(R.string.api_msg_129), shadowOf(notification).getContentTitle().toString());
        assertEquals(context.getString(R.string.api_msg_130), shadowOf(notification).getContentText().toString());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(OnDemandOrderDetailActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(77, opens.getIntExtra("keySpOrderId", 0));

        // Without the codes, the plain title and message fields are used as given.
        data.remove("title_code");
        data.remove("message_code");
        data.putString("title", "Order update");
        data.putString("message", "Your cleaner is on the way");
        Notification plain = deliver(data);
        assertEquals("Order update", shadowOf(plain).getContentTitle().toString());
        assertEquals("Your cleaner is on the way", shadowOf(plain).getContentText().toString());
    }

    @Test
    public void chatPushOpensTheChatUnlessOneIsInFrontAndNewTokensAreStored() {
        Bundle data = new Bundle();
        // A chat push carries the partner's id, name and text; its notification opens the chat
        // with that partner, the id passed as a String.
        for (String[] pair : new String[][]{{"user_fcm_token", "provider-device"}, {"title", "Sparkle Crew"},
                {"desc", "Arriving soon"}, {"user_id", "p_501"}, {"user_service_name", "Home cleaning"}})
            data.putString(pair[0], pair[1]);
        Notification notification = deliver(data);
        assertEquals("Arriving soon", shadowOf(notification).getContentText().toString());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ChattingActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("p_501", opens.getStringExtra("keyChatWithId"));

        ChattingActivity.isInChattingScreen = true;
        try {
            ((NotificationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
            assertNull(deliver(data));
        } finally {
            // The flag is static and outlives this test, so it is reset even if the assertion
            // fails.
            ChattingActivity.isInChattingScreen = false;
        }

        // A new messaging token is saved in preferences as the device token.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("fresh-token");
        assertEquals("fresh-token", MyApp.prefUtill.getFirebaseDeviceToken());
    }
}
