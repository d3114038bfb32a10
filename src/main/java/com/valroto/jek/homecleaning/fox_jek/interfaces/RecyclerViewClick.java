/*
 * Callback for a clicked list item, giving its position, view and a string.
 */
package com.valroto.jek.homecleaning.fox_jek.interfaces;

import android.view.View;

public interface RecyclerViewClick {
     void itemClick(int position, View view, String data);
}
