/*
 * Renders a chat conversation in a RecyclerView, one message per row, with the side chosen by
 * sender. Each row holds two text views. onBindViewHolder shows tvUserChat when the message's
 * sender_id equals the userId given to the constructor, and tvChatWith otherwise. It hides the
 * other view and puts the message into the visible one. The adapter reads the caller's list
 * directly, so the caller must notify after changing listChat.
 */
package com.valroto.jek.homecleaning.fox_jek.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.model.chat_model.ModelChatting;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;

import java.util.List;

public class AdapterChatting extends RecyclerView.Adapter<AdapterChatting.ViewHolder> {

    private final static String TAG = "===adapterChatting";
    public List<ModelChatting> listChat;
    private Activity activity;
    private Resources resources;
    /**
     * Must be non-null, because onBindViewHolder calls userId.equals on every bind.
     */
    private String userId;

    public AdapterChatting(Activity activity, List<ModelChatting> listChat, String userId) {
        this.activity = activity;
        // Cached once for the dimension lookup that onBindViewHolder repeats on every bind.
        this.resources = activity.getResources();
        this.listChat = listChat;
        this.userId = userId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_main_chatting, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ModelChatting modelChatting = listChat.get(position);
        Log.d(TAG, "onBindViewHolder:driver id " + userId);
        Log.d(TAG, "onBindViewHolder:sender id " + modelChatting.sender_id);
        if (userId.equals(modelChatting.sender_id)) {
            // Only the first row gets the extra top margin of _10sdp, which spaces the list from
            // the top; a recycled holder loses it again.
            CommonUtill.setMargins(holder.tvUserChat, 0, position == 0 ? resources.getDimensionPixelOffset(R.dimen._10sdp) : 0, 0, 0);

            // Both views get an explicit visibility on every bind, because a reused holder may
            // still show the other side from its previous message.
            holder.tvUserChat.setVisibility(View.VISIBLE);
            holder.tvChatWith.setVisibility(View.GONE);
            holder.tvUserChat.setText(modelChatting.message);
        } else {
            CommonUtill.setMargins(holder.tvChatWith, 0, position == 0 ? resources.getDimensionPixelOffset(R.dimen._10sdp) : 0, 0, 0);

            holder.tvChatWith.setVisibility(View.VISIBLE);
            holder.tvUserChat.setVisibility(View.GONE);
            holder.tvChatWith.setText(modelChatting.message);
        }

    }

    @Override
    public int getItemCount() {
        Log.d(TAG, "getItemCount: size===" + listChat.size());
        return listChat.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_chat_with)
        TextView tvChatWith;

        @BindView(R.id.tv_user_chat)
        TextView tvUserChat;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
