/*
 * Runs one live conversation between the signed-in user and a provider. onCreate reads the partner
 * from the intent through getIntentData, builds the conversation key and attaches a listener that
 * rebuilds the message list on every change. readPartnerToken fills in the partner's device token
 * when the intent did not carry it. Send goes through onClick to sendMessage, which appends the
 * message, rewrites both sides' entries with chatEntry and then calls sendNotification.
 * getIntentData must run before the references are built, because the conversation key needs both
 * ids.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;
import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.adapter.AdapterChatting;
import com.valroto.jek.homecleaning.fox_jek.model.chat_model.ModelChatting;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.ChatConstant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Live chat between the user and one provider, kept in the chat database under
 * chat/messages/u_<user>_p_<provider>. Sending also updates both sides' entries under chat/users
 * and pushes the message to the partner's device.
 */
public class ChattingActivity extends AppCompatActivity {

    /** True while a chat screen is in front, so chat pushes raise no notification. */
    public static boolean isInChattingScreen;

    /**
     * These view fields have no initializer; ButterKnife.bind in onCreate fills them, so they are
     * package-visible and null before that call.
     */
    TextView tvToolbarTitle;
    TextView tvNotDataMessage;
    TextView tvChatWithName;
    TextView tvChatWithServicesName;
    RecyclerView rvMainChatting;
    ImageView ivChattingUserProfile;
    LinearLayout llNoData;
    EditText edtMsg;
    ProgressBar progressBar;

    /**
     * Both ids carry their prefix: the user's comes from the stored id, and the partner's is
     * normalized in getIntentData. chatWithFCMToken may be filled in later by readPartnerToken.
     */
    private String userChatId, chatWithId, chatWithName, chatWithImage, chatWithServicesName, chatWithFCMToken;
    private DatabaseReference chatUsersReference, messagesReference;
    private ValueEventListener messagesListener;
    private AdapterChatting adapterChatting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatting);
        // Must come before any view field is used, since each field below is null until bound.
        ButterKnife.bind(this);
        getIntentData();
        tvToolbarTitle.setText(getString(R.string.chat));
        tvChatWithName.setText(chatWithName);
        tvChatWithServicesName.setText(chatWithServicesName);
        if (!TextUtils.isEmpty(chatWithImage))
            Picasso.get().load(chatWithImage).into(ivChattingUserProfile);

        adapterChatting = new AdapterChatting(this, new ArrayList<>(), userChatId);
        rvMainChatting.setLayoutManager(new LinearLayoutManager(this));
        rvMainChatting.setAdapter(adapterChatting);

        chatUsersReference = FirebaseDatabase.getInstance().getReference()
                .child(ChatConstant.CHAT).child(ChatConstant.USERS);
        messagesReference = FirebaseDatabase.getInstance().getReference()
                .child(ChatConstant.CHAT).child(ChatConstant.MESSAGES).child(userChatId + "_" + chatWithId);
        // Started before the messages listener so the token is likely known by the time the user
        // sends; the read is still asynchronous.
        readPartnerToken();
        messagesListener = messagesReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each change delivers every message, so the list is rebuilt. Push keys sort in
                // creation order, which keeps messages in the order they were sent.
                adapterChatting.listChat.clear();
                for (DataSnapshot message : dataSnapshot.getChildren())
                    adapterChatting.listChat.add(message.getValue(ModelChatting.class));
                adapterChatting.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
                llNoData.setVisibility(adapterChatting.listChat.isEmpty() ? View.VISIBLE : View.GONE);
                // Jumps to the newest message; the guard avoids asking for position -1 on an empty
                // list.
                if (!adapterChatting.listChat.isEmpty())
                    rvMainChatting.scrollToPosition(adapterChatting.listChat.size() - 1);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The partner id arrives as an int from the order detail and as "p_<id>" from chat history
     * and notifications; all three reach the same conversation.
     */
    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        userChatId = ChatConstant.USER_ID_CODE + MyApp.prefUtill.getUserId();
        // String.valueOf handles the int and the string form alike: the int 7 becomes "7" and then
        // "p_7" below, while "p_7" passes through unchanged.
        chatWithId = String.valueOf(extras.get(ChatConstant.KEY_CHAT_WITH_ID));
        if (!chatWithId.startsWith(ChatConstant.PROVIDER_ID_CODE))
            chatWithId = ChatConstant.PROVIDER_ID_CODE + chatWithId;
        chatWithName = extras.getString(ChatConstant.KEY_CHAT_WITH_NAME);
        chatWithImage = extras.getString(ChatConstant.KEY_CHAT_WITH_IMAGE);
        chatWithServicesName = extras.getString(ChatConstant.KEY_CHAT_WITH_SERVICES_NAME);
        chatWithFCMToken = extras.getString(ChatConstant.KEY_CHAT_WITH_FCM_TOKEN);
    }

    /** The order detail does not know the partner's device token: it is read from the partner's entry. */
    private void readPartnerToken() {
        // A token passed in from chat history or a notification is used as it is, and no read
        // happens.
        if (!TextUtils.isEmpty(chatWithFCMToken))
            return;
        // One-shot read of the partner's stored token. If the token is absent or the read is
        // cancelled, the token stays empty and sendNotification pushes nothing.
        chatUsersReference.child(chatWithId).child(ChatConstant.FCM_TOKEN)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        if (dataSnapshot.getValue() != null)
                            chatWithFCMToken = dataSnapshot.getValue().toString();
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
    }

    public void onClick(View view) {
        // Any other view id falls through and does nothing.
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.iv_send_msg_btn:
                // The text is trimmed first, so input made only of spaces counts as empty and
                // nothing is sent.
                sendMessage(edtMsg.getText().toString().trim());
                break;
        }
    }

    private void sendMessage(String message) {
        if (message.isEmpty())
            return;
        String userName = MyApp.prefUtill.getFirstName() + " " + MyApp.prefUtill.getLastName();
        // Locale.ENGLISH keeps the digits and separators the same whatever the device locale, so
        // stored times look alike on every device.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        ModelChatting chat = new ModelChatting(message, userChatId);
        chat.sender_name = userName;
        chat.date = date;
        // push creates a new child with a unique, time-ordered key, so sends made at the same time
        // never overwrite each other.
        messagesReference.push().setValue(chat);

        // The user's entry describes the partner, and the partner's entry describes the user. Each
        // side's chat history reads only its own node, so both writes are needed for the
        // conversation and its last message to show on both sides.
        chatUsersReference.child(userChatId).child(chatWithId).setValue(chatEntry(chatWithId, chatWithName,
                chatWithImage, chatWithServicesName, message, date, chatWithFCMToken));
        chatUsersReference.child(chatWithId).child(userChatId).setValue(chatEntry(userChatId, userName,
                MyApp.prefUtill.getProfileImg(), chatWithServicesName, message, date,
                MyApp.prefUtill.getFirebaseDeviceToken()));
        // Cleared once the writes have been started, without waiting for them to finish.
        edtMsg.setText("");
        sendNotification(userName, message);
    }

    /**
     * Builds the map stored as one conversation entry; receiverId is the field ChatHistoryActivity
     * checks to tell conversations apart from the stored token.
     */
    private Map<String, Object> chatEntry(String receiverId, String name, String picture, String services,
                                          String lastMessage, String time, String token) {
        Map<String, Object> entry = new HashMap<>();
        entry.put(ChatConstant.USER_ID, receiverId);
        entry.put(ChatConstant.USER_NAME, name);
        entry.put(ChatConstant.USER_PROFILE, picture);
        entry.put(ChatConstant.USER_SERVICES_NAME, services);
        entry.put(ChatConstant.USER_LAST_MESSAGE, lastMessage);
        entry.put(ChatConstant.USER_DATE_TIME, time);
        entry.put(ChatConstant.FCM_TOKEN, token);
        return entry;
    }

    /**
     * Pushes the message to the partner's device with the data keys that the messaging service
     * reads; the push is best effort, so its reply is not shown.
     */
    private void sendNotification(String userName, String message) {
        // When no partner token is known, for example because readPartnerToken's read has not come
        // back yet, the message is stored but not pushed.
        if (TextUtils.isEmpty(chatWithFCMToken))
            return;
        JsonObject data = new JsonObject();
        data.addProperty("title", userName);
        data.addProperty("desc", message);
        data.addProperty("user_id", userChatId);
        data.addProperty("user_img", MyApp.prefUtill.getProfileImg());
        data.addProperty("user_service_name", chatWithServicesName);
        data.addProperty("user_fcm_token", MyApp.prefUtill.getFirebaseDeviceToken());
        JsonObject body = new JsonObject();
        // "to" carries the partner's device token, and the fields set above travel under "data".
        body.addProperty("to", chatWithFCMToken);
        body.add("data", data);
        RetrofitClient.getApiInterface().callSendNotificationToChatWithUser(
                RequestBody.create(MediaType.parse("application/json"), body.toString()))
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set here and cleared in onPause, so the flag follows whether the screen is visible
        // rather than whether the activity exists.
        isInChattingScreen = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isInChattingScreen = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the messages listener; readPartnerToken's one-shot listener removes itself
        // after its single event.
        messagesReference.removeEventListener(messagesListener);
    }
}
