/*
 * Connects the saved-cards activity to its layout with ButterKnife. The constructor looks up each
 * required view by id, stores it in the activity's fields, and sends clicks on the add button and
 * the toolbar back button to the activity's onClick; unbind undoes all of it. If the layout lacks
 * a view, the lookup fails at once with the quoted field description.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;

/**
 * Binds the saved-cards screen; the add button is both a field and a click target.
 */
public class ManageCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ManageCardActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View view_btn_toolbar_back;

  private View view_btn_AddCard;

  @UiThread
  public ManageCardActivity_ViewBinding(ManageCardActivity target) {
    // With no explicit root, the window's whole decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageCardActivity_ViewBinding(final ManageCardActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.rvManageCardView = Utils.findRequiredViewAsType(source, R.id.rv_manageCardView, "field 'rvManageCardView'", RecyclerView.class);
    // Looked up once and used twice: cast into btnAddCard and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_AddCard, "field 'btnAddCard' and method 'onClick'");
    target.btnAddCard = Utils.castView(view, R.id.btn_AddCard, "field 'btnAddCard'", Button.class);
    view_btn_AddCard = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled,
    // so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    // The back button has no field; it is looked up only to attach the listener.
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
    ManageCardActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.rvManageCardView = null;
    target.btnAddCard = null;
    target.rlProgressbarFull = null;
    target.llNoData = null;
    target.tvNotDataMessage = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view_btn_toolbar_back.setOnClickListener(null);
    view_btn_toolbar_back = null;
    view_btn_AddCard.setOnClickListener(null);
    view_btn_AddCard = null;
  }
}
