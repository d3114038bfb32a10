/*
 * Binds the three text views of a promo-code row into AdapterPromoCodeList.ViewHolder by id, and
 * clears them on unbind. Each lookup throws if its id is absent under source or has another type.
 * unbind() accepts one call per instance and throws IllegalStateException on the next.
 */
package com.valroto.jek.homecleaning.fox_jek.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;

public class AdapterPromoCodeList$ViewHolder_ViewBinding implements Unbinder {
    private AdapterPromoCodeList.ViewHolder target;

    public AdapterPromoCodeList$ViewHolder_ViewBinding(AdapterPromoCodeList.ViewHolder target, View source) {
        this.target = target;

        target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply_promo_code, "field 'tvApply'", TextView.class);
        target.tvPromoCodeName = Utils.findRequiredViewAsType(source, R.id.tv_promo_code_name, "field 'tvPromoCodeName'", TextView.class);
        target.tvPromoCodeDesc = Utils.findRequiredViewAsType(source, R.id.tv_promo_code_desc, "field 'tvPromoCodeDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterPromoCodeList.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the row's views from the holder.
        target.tvApply = null;
        target.tvPromoCodeName = null;
        target.tvPromoCodeDesc = null;
    }
}
