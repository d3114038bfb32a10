/*
 * Binds an AdapterChatting.ViewHolder's two message views, one for the other party and one for the
 * user, from its row and nulls them on unbind. Both ids must exist in the row as TextViews, or
 * binding throws. A second unbind throws IllegalStateException.
 */
package com.valroto.jek.homecleaning.fox_jek.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;

public class AdapterChatting$ViewHolder_ViewBinding implements Unbinder {
  private AdapterChatting.ViewHolder target;

  public AdapterChatting$ViewHolder_ViewBinding(AdapterChatting.ViewHolder target, View source) {
    this.target = target;

    target.tvChatWith = Utils.findRequiredViewAsType(source, R.id.tv_chat_with, "field 'tvChatWith'", TextView.class);
    target.tvUserChat = Utils.findRequiredViewAsType(source, R.id.tv_user_chat, "field 'tvUserChat'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterChatting.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChatWith = null;
    target.tvUserChat = null;
  }
}
