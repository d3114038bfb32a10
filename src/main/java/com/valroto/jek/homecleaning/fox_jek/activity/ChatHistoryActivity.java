/*
 * Shows the signed-in user's list of conversations, kept live from that user's node in the chat
 * database. onCreate sets up an empty adapter. A value listener on the user's node then rebuilds
 * the adapter's list on every change, turning each child that has a receiver id into a row through
 * toChatRow and value. The listener is kept in a field so onDestroy can detach it from the same
 * reference; otherwise it would go on firing into a finished screen.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.adapter.AdapterChatHistory;
import com.valroto.jek.homecleaning.fox_jek.model.chat_model.ModelChatList;
import com.valroto.jek.homecleaning.fox_jek.utill.ChatConstant;

import java.util.ArrayList;

/**
 * The user's conversations, read live from chat/users/u_<user>; a row opens that chat.
 */
public class ChatHistoryActivity extends AppCompatActivity {

    /**
     * Kept alongside chatsListener so that onDestroy can remove the listener from the reference it
     * was added to.
     */
    private DatabaseReference userChatsReference;
    private ValueEventListener chatsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_history);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(getString(R.string.live_chat));
        ((TextView) findViewById(R.id.tv_notDataMessage)).setText(getString(R.string.no_chat_history));
        findViewById(R.id.btn_toolbar_back).setOnClickListener(v -> onBackPressed());
        View progressBar = findViewById(R.id.progress_bar);
        View llNoData = findViewById(R.id.ll_noData);
        RecyclerView rvChatHistory = findViewById(R.id.rv_chat_history);
        // Starts empty; rows appear only when the database listener first reports, and the
        // progress bar stays visible until then.
        AdapterChatHistory adapterChatHistory = new AdapterChatHistory(this, new ArrayList<>());
        rvChatHistory.setLayoutManager(new LinearLayoutManager(this));
        rvChatHistory.setAdapter(adapterChatHistory);

        // The path is chat, then users, then the user code prefix joined to the stored user id;
        // ChattingActivity writes this user's conversation entries to the same node.
        userChatsReference = FirebaseDatabase.getInstance().getReference().child(ChatConstant.CHAT)
                .child(ChatConstant.USERS).child(ChatConstant.USER_ID_CODE + MyApp.prefUtill.getUserId());
        chatsListener = userChatsReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The listener delivers the whole node each time, so the list is cleared and
                // refilled rather than patched, and rows cannot pile up as duplicates.
                adapterChatHistory.listUsers.clear();
                // The user's own token is stored beside the conversations; only entries with a
                // receiver are conversations.
                for (DataSnapshot chat : dataSnapshot.getChildren())
                    if (chat.child(ChatConstant.USER_ID).getValue() != null)
                        adapterChatHistory.listUsers.add(toChatRow(chat));
                adapterChatHistory.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
                // The empty message appears only after a successful read that found no
                // conversation entries.
                llNoData.setVisibility(adapterChatHistory.listUsers.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled read only stops the spinner; the list and the empty message stay as
                // they were.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Copies one conversation entry field by field; a missing field becomes null in the row
     * instead of failing.
     */
    private static ModelChatList toChatRow(DataSnapshot chat) {
        ModelChatList row = new ModelChatList();
        row.userId = value(chat, ChatConstant.USER_ID);
        row.userName = value(chat, ChatConstant.USER_NAME);
        row.userProfile = value(chat, ChatConstant.USER_PROFILE);
        row.userServicesName = value(chat, ChatConstant.USER_SERVICES_NAME);
        row.lastMsg = value(chat, ChatConstant.USER_LAST_MESSAGE);
        row.lastMsgTime = value(chat, ChatConstant.USER_DATE_TIME);
        // userDateTime and lastMsgTime hold the same stored time string.
        row.userDateTime = row.lastMsgTime;
        row.userFCMToken = value(chat, ChatConstant.FCM_TOKEN);
        return row;
    }

    private static String value(DataSnapshot chat, String key) {
        // Any stored type is turned into text with toString, so a number stored under a key still
        // arrives as a string.
        Object value = chat.child(key).getValue();
        return value == null ? null : value.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        userChatsReference.removeEventListener(chatsListener);
    }
}
