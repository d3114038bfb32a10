/*
 * Shows one row per ModelChatList entry in a RecyclerView of past chats and opens ChattingActivity
 * for the tapped row. The adapter holds the caller's list reference and reads it both at bind time
 * and at click time, so any change to listUsers must be followed by a notify call to keep rows and
 * clicks in step. onBindViewHolder writes name, last message, time and picture into a reused
 * holder. The holder's single click listener reads its current position and sends that user's
 * details to the chat screen as extras.
 */
package com.valroto.jek.homecleaning.fox_jek.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.activity.ChattingActivity;
import com.valroto.jek.homecleaning.fox_jek.model.chat_model.ModelChatList;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterChatHistory extends RecyclerView.Adapter<AdapterChatHistory.ViewHolder> {

    private static final String TAG = "===adapterChatHistory";
    /**
     * Public and read by the click listener in ViewHolder, so whoever changes it must also notify
     * the adapter.
     */
    public List<ModelChatList> listUsers;
    private Activity activity;

    public AdapterChatHistory(Activity activity, List<ModelChatList> listUsers) {
        this.activity = activity;
        this.listUsers = listUsers;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the row layout's size params, while
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.main_custom_chat_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ModelChatList modelChatList = listUsers.get(position);
        Log.d(TAG, "onBindViewHolder: uName::" + modelChatList.userName);
        holder.tvChatHistoryUserName.setText(modelChatList.userName);
        holder.tvChatHistoryLastMessage.setText(modelChatList.lastMsg);
        holder.tvChatHistoryActivateTime.setText(modelChatList.lastMsgTime);

        // A user without a picture gets the default avatar, not a recycled row's picture.
        if (!TextUtils.isEmpty(modelChatList.userProfile)) {
            // Picasso cancels any earlier load still aimed at this ImageView before starting the
            // new one, so a quickly recycled row does not finish with the previous user's picture.
            Picasso.get().load(modelChatList.userProfile).into(holder.ivChatHistoryUserProfile);
        } else {
            Picasso.get().load(R.drawable.avatar_user_img).into(holder.ivChatHistoryUserProfile);
        }
    }

    @Override
    public int getItemCount() {
        return listUsers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_main_chat_history_list)
        RelativeLayout rlMainChatHistoryList;

        @BindView(R.id.iv_chatHistory_userProfile)
        ImageView ivChatHistoryUserProfile;

        @BindView(R.id.tv_chatHistory_userName)
        TextView tvChatHistoryUserName;

        @BindView(R.id.tv_chatHistory_lastMessage)
        TextView tvChatHistoryLastMessage;

        @BindView(R.id.tv_chatHistory_activateTime)
        TextView tvChatHistoryActivateTime;

        @BindView(R.id.tv_chatHistory_unReadMessage)
        TextView tvChatHistoryUnReadMessage;

        /**
         * The click listener is set once per holder. The row is looked up at click time with
         * getAdapterPosition, so it matches whatever item the recycled holder currently shows; a
         * tap while the list is being updated, with no position, opens nothing.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            // Must come before the listener below, since rlMainChatHistoryList is null until
            // binding fills it.
            ButterKnife.bind(this, itemView);

            rlMainChatHistoryList.setOnClickListener(v -> {

                Log.d(TAG, "ViewHolder: id::" + MyApp.prefUtill.getUserId());

                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                ModelChatList modelChatList = listUsers.get(getAdapterPosition());

                Intent intent = new Intent(activity, ChattingActivity.class);
                // The extra keys are plain string literals with no shared constant, so renaming
                // one needs the same change wherever the receiving activity reads it.
                intent.putExtra("keyChatWithId", modelChatList.userId);
                intent.putExtra("keyChatWithName", modelChatList.userName);
                intent.putExtra("keyChatWithImage", modelChatList.userProfile);
                intent.putExtra("keyIsFromChatHistory", true);
                intent.putExtra("keyChatWithServicesName", modelChatList.userServicesName);
                intent.putExtra("keyChatWithFCMToken", modelChatList.userFCMToken);
                activity.startActivity(intent);
            });
        }
    }
}
