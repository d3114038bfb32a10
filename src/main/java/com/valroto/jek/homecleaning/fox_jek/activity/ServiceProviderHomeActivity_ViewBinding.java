/*
 * Connects the home screen's layout to the activity. The constructor looks up each required view
 * and stores the ones the activity reads into its fields. It also gives every drawer entry and the
 * toolbar back button a debounced listener that calls the activity's onClick with the tapped view.
 * Views bound only for clicks are kept in this object's own fields. unbind reverses both steps and
 * may run only once per binding, because it clears the target first and throws if the target is
 * already gone.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valroto.jek.homecleaning.R;

/**
 * Binds the home screen and its drawer: every drawer entry and the toolbar button go to onClick,
 * and the change-password entry is also a field so that it can be hidden.
 */
public class ServiceProviderHomeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a second unbind call is detected.
   */
  private ServiceProviderHomeActivity target;

  /**
   * These views are kept only so that unbind can remove the click listeners set on them; the
   * activity has no field for any of them except the change-password entry.
   */
  private View view_ll_nav_my_profile;

  private View view_ll_nav_order_history;

  private View view_ll_nav_live_chat;

  private View view_ll_nav_wallet;

  private View view_ll_nav_support;

  private View view_ll_nav_pref;

  private View view_ll_nav_manage_card;

  private View view_ll_nav_change_pass;

  private View view_ll_nav_emergency_contact;

  private View view_ll_nav_invite_friend;

  private View view_ll_nav_logout;

  private View view_btn_toolbar_back;

  @UiThread
  public ServiceProviderHomeActivity_ViewBinding(ServiceProviderHomeActivity target) {
    // Looks views up under the window's decor view, so the activity's content must already be set;
    // before that, the required lookups fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceProviderHomeActivity_ViewBinding(final ServiceProviderHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException when the id is absent, and the quoted text
    // names the field and the method in that error message.
    view = Utils.findRequiredView(source, R.id.ll_nav_change_pass, "field 'llNavChangePass' and method 'onClick'");
    // castView throws when the view found is not a LinearLayout, so changing this entry's type in
    // the layout breaks the binding as soon as it is built.
    target.llNavChangePass = Utils.castView(view, R.id.ll_nav_change_pass, "field 'llNavChangePass'", LinearLayout.class);
    view_ll_nav_change_pass = view;
    // Every listener forwards the clicked view itself, so the activity's onClick must tell the
    // entries apart by the view's id; the debouncing listener drops a click that comes right after
    // another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, with the same failures as
    // above.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvCateHome = Utils.findRequiredViewAsType(source, R.id.sp_rv_cate_home, "field 'rvCateHome'", RecyclerView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.ivDrawerProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_drawer_profilePic, "field 'ivDrawerProfilePic'", ImageView.class);
    target.tvDrawerProfileName = Utils.findRequiredViewAsType(source, R.id.tv_drawer_profileName, "field 'tvDrawerProfileName'", TextView.class);
    // From here on each entry is bound for clicks only; its view lives in this object and not in
    // the activity.
    view = Utils.findRequiredView(source, R.id.ll_nav_my_profile, "method 'onClick'");
    view_ll_nav_my_profile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_order_history, "method 'onClick'");
    view_ll_nav_order_history = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_live_chat, "method 'onClick'");
    view_ll_nav_live_chat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_wallet, "method 'onClick'");
    view_ll_nav_wallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_support, "method 'onClick'");
    view_ll_nav_support = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_pref, "method 'onClick'");
    view_ll_nav_pref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_manage_card, "method 'onClick'");
    view_ll_nav_manage_card = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_emergency_contact, "method 'onClick'");
    view_ll_nav_emergency_contact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_invite_friend, "method 'onClick'");
    view_ll_nav_invite_friend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_logout, "method 'onClick'");
    view_ll_nav_logout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The toolbar back button shares the same onClick as the drawer entries.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    view_btn_toolbar_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so that the activity's fields below
    // can still be reset.
    ServiceProviderHomeActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already cleared
    // the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views, so they are no longer
    // reachable through the activity after unbind.
    target.llNavChangePass = null;
    target.drawerLayout = null;
    target.toolbar = null;
    target.rvCateHome = null;
    target.toolbarLayout = null;
    target.ivDrawerProfilePic = null;
    target.tvDrawerProfileName = null;

    // Each listener captured the activity as its final target, so removing the listener keeps the
    // view from holding the activity; the view field is cleared only after its listener is
    // removed.
    view_ll_nav_my_profile.setOnClickListener(null);
    view_ll_nav_my_profile = null;
    view_ll_nav_order_history.setOnClickListener(null);
    view_ll_nav_order_history = null;
    view_ll_nav_live_chat.setOnClickListener(null);
    view_ll_nav_live_chat = null;
    view_ll_nav_wallet.setOnClickListener(null);
    view_ll_nav_wallet = null;
    view_ll_nav_support.setOnClickListener(null);
    view_ll_nav_support = null;
    view_ll_nav_pref.setOnClickListener(null);
    view_ll_nav_pref = null;
    view_ll_nav_manage_card.setOnClickListener(null);
    view_ll_nav_manage_card = null;
    // The change-password entry's listener is removed through this field, because the activity's
    // own field for it was already cleared above.
    view_ll_nav_change_pass.setOnClickListener(null);
    view_ll_nav_change_pass = null;
    view_ll_nav_emergency_contact.setOnClickListener(null);
    view_ll_nav_emergency_contact = null;
    view_ll_nav_invite_friend.setOnClickListener(null);
    view_ll_nav_invite_friend = null;
    view_ll_nav_logout.setOnClickListener(null);
    view_ll_nav_logout = null;
    view_btn_toolbar_back.setOnClickListener(null);
    view_btn_toolbar_back = null;
  }
}
