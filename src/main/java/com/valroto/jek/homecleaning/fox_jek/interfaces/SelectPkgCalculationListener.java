package com.valroto.jek.homecleaning.fox_jek.interfaces;

import com.valroto.jek.homecleaning.service_provider.adapter.sp_AdapterSelectPkg;

/**
 * Gives the listener the tapped package row's ViewHolder along with position and payload.
 */
public interface SelectPkgCalculationListener {
    void onSelectPkgCalculationListener(int position, String data, sp_AdapterSelectPkg.ViewHolder view);
}
