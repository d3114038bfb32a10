/*
 * Wires the eleven views of one on-demand order row to fields of
 * AdapterOrderListOfOnDemandService.ViewHolder by id, and clears them again later. The constructor
 * looks up each view under source and casts it to its class. unbind() then nulls every field so
 * the holder no longer points at the row's views. unbind works only once per instance, because it
 * clears target before the fields.
 */
package com.valroto.jek.homecleaning.fox_jek.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;

public class AdapterOrderListOfOnDemandService$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled in. It becomes null in unbind(), and that null is how a
     * second unbind call is detected.
     */
    private AdapterOrderListOfOnDemandService.ViewHolder target;

    public AdapterOrderListOfOnDemandService$ViewHolder_ViewBinding(AdapterOrderListOfOnDemandService.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing under source or the view
        // is not of the given class. The quoted string names the field in that message. A layout
        // change that drops or retypes one of these ids therefore fails as soon as the holder is
        // created, not later at bind time.
        target.cardWholeView = Utils.findRequiredViewAsType(source, R.id.card_order_list_deliveries_and_on_demand, "field 'cardWholeView'", CardView.class);
        target.ivCOLODCatIcon = Utils.findRequiredViewAsType(source, R.id.iv_COLOD_CatIcon, "field 'ivCOLODCatIcon'", ImageView.class);
        target.tvCOLODCatName = Utils.findRequiredViewAsType(source, R.id.tv_COLOD_CatName, "field 'tvCOLODCatName'", TextView.class);
        target.tvCOLODDate = Utils.findRequiredViewAsType(source, R.id.tv_COLOD_date, "field 'tvCOLODDate'", TextView.class);
        target.tvCOLODTime = Utils.findRequiredViewAsType(source, R.id.tv_COLOD_time, "field 'tvCOLODTime'", TextView.class);
        target.tvCOLODTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_COLOD_totalPay, "field 'tvCOLODTotalPay'", TextView.class);
        target.tvCOLODProviderName = Utils.findRequiredViewAsType(source, R.id.tv_COLOD_providerName, "field 'tvCOLODProviderName'", TextView.class);
        target.ivCOLODStatus = Utils.findRequiredViewAsType(source, R.id.iv_COLOD_status, "field 'ivCOLODStatus'", ImageView.class);
        target.ivIconAddressOrProviderName = Utils.findRequiredViewAsType(source, R.id.iv_COLOD_icon_address_or_provider_name, "field 'ivIconAddressOrProviderName'", ImageView.class);
        target.tvCOLODStatus = Utils.findRequiredViewAsType(source, R.id.tv_COLOD_status, "field 'tvCOLODStatus'", TextView.class);
        target.llCOLODStatus = Utils.findRequiredViewAsType(source, R.id.ll_COLOD_status, "field 'llCOLODStatus'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AdapterOrderListOfOnDemandService.ViewHolder target = this.target;
        // A repeated unbind() call fails here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the views. Any later access through the holder then gets a
        // NullPointerException instead of a stale view.
        target.cardWholeView = null;
        target.ivCOLODCatIcon = null;
        target.tvCOLODCatName = null;
        target.tvCOLODDate = null;
        target.tvCOLODTime = null;
        target.tvCOLODTotalPay = null;
        target.tvCOLODProviderName = null;
        target.ivCOLODStatus = null;
        target.ivIconAddressOrProviderName = null;
        target.tvCOLODStatus = null;
        target.llCOLODStatus = null;
    }
}
