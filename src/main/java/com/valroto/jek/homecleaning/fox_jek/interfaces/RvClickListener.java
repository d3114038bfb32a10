/*
 * Callback for a clicked list position with a string, giving no view.
 */
package com.valroto.jek.homecleaning.fox_jek.interfaces;

public interface RvClickListener {
    void onClickListener(int position, String data);
}
