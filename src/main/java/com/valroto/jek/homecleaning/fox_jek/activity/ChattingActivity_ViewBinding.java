/*
 * Connects a ChattingActivity to its inflated views. The constructor looks up each required view
 * by id and stores it in the activity's fields. It also wires the back button and the send icon to
 * the activity's onClick through ButterKnife's debouncing listeners. The two clickable views are
 * kept in fields so that unbind can detach their listeners later. unbind works once: after it, the
 * activity's view fields are null and a second call throws.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;

public class ChattingActivity_ViewBinding implements Unbinder {
  private ChattingActivity target;

  /**
   * Back button found by id, kept so unbind can clear its click listener.
   */
  private View view7f0900c9;

  /**
   * Send icon, kept for the same reason as the back button field.
   */
  private View view7f0902ce;

  public ChattingActivity_ViewBinding(ChattingActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChattingActivity_ViewBinding(final ChattingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type; the quoted text
    // names the field in that error.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    target.tvChatWithName = Utils.findRequiredViewAsType(source, R.id.tv_chat_with_name_chatting, "field 'tvChatWithName'", TextView.class);
    target.tvChatWithServicesName = Utils.findRequiredViewAsType(source, R.id.tv_chat_with_services_name, "field 'tvChatWithServicesName'", TextView.class);
    target.rvMainChatting = Utils.findRequiredViewAsType(source, R.id.rv_main_chatting, "field 'rvMainChatting'", RecyclerView.class);
    target.ivChattingUserProfile = Utils.findRequiredViewAsType(source, R.id.iv_chattingUserProfile, "field 'ivChattingUserProfile'", ImageView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.edtMsg = Utils.findRequiredViewAsType(source, R.id.edt_msg_chatting, "field 'edtMsg'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // One local is reused for both clickable views; the field copy keeps each one for unbind.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    view7f0900c9 = view;
    // Forwards the clicked view to the activity's onClick; the debouncing base drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_msg_btn, "method 'onClick'");
    view7f0902ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChattingActivity target = this.target;
    // A null target means unbind already ran, so a second call fails at once instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.tvToolbarTitle = null;
    target.tvNotDataMessage = null;
    target.tvChatWithName = null;
    target.tvChatWithServicesName = null;
    target.rvMainChatting = null;
    target.ivChattingUserProfile = null;
    target.llNoData = null;
    target.edtMsg = null;
    target.progressBar = null;

    // Removing the listeners also drops their captured reference to the activity.
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f0902ce.setOnClickListener(null);
    view7f0902ce = null;
  }
}
