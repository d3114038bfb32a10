/*
 * Holds one stop of a ride receipt, which Gson reads from one element of the address_list JSON
 * array into the fields named by each @SerializedName.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.riderReceiptDetail;

import com.google.gson.annotations.SerializedName;

public class AddressListItem {

    @SerializedName("address")
    private String address;

    /**
     * Coordinates stay as text, so map or distance code must parse them and must handle null when
     * the key is missing.
     */
    @SerializedName("address_lat")
    private String addressLat;

    @SerializedName("address_long")
    private String addressLong;

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setAddressLat(String addressLat) {
        this.addressLat = addressLat;
    }

    public String getAddressLat() {
        return addressLat;
    }

    public void setAddressLong(String addressLong) {
        this.addressLong = addressLong;
    }

    public String getAddressLong() {
        return addressLong;
    }

    /**
     * Printing a RideReceiptDetailsPojo calls this once for each list item through List.toString.
     */
    @Override
    public String toString() {
        return
                "AddressListItem{" +
                        "address = '" + address + '\'' +
                        ",address_lat = '" + addressLat + '\'' +
                        ",address_long = '" + addressLong + '\'' +
                        "}";
    }
}
