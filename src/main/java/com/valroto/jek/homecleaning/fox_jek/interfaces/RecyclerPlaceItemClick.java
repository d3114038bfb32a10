package com.valroto.jek.homecleaning.fox_jek.interfaces;

/**
 * Callback for a tapped place row, giving its name and place id.
 */
public interface RecyclerPlaceItemClick {
    void onClick(String placeName, String placeId);
}
