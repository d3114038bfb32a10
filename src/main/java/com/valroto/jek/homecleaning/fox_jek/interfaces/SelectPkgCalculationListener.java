package com.valroto.jek.homecleaning.fox_jek.interfaces;

import com.valroto.jek.homecleaning.service_provider.adapter.sp_AdapterSelectPkg;

/**
 * Gives the listener the tapped package row's ViewHolder along with its position and the action
 * taken.
 */
public interface SelectPkgCalculationListener {
    void onSelectPkgCalculationListener(int position, String from, sp_AdapterSelectPkg.ViewHolder holder);
}
