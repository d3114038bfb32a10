/*
 * Holds one named stop and its map coordinate so a stop can be passed between Android components
 * as a Parcelable. writeToParcel writes the name and then the coordinate, and the parcel
 * constructor reads them back in that order. CREATOR is the entry point Android uses to rebuild
 * instances.
 */
package com.valroto.jek.homecleaning.fox_jek.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class MultiStopModel implements Parcelable {

    private String name;



    private LatLng stopLatLng;

    public MultiStopModel(String name , LatLng stopLatLng) {
        this.name = name;
           this.stopLatLng = stopLatLng;
    }

    /**
     * Reads the name and then the coordinate; swapping these reads would misread the parcel
     * written by writeToParcel. LatLng's own class loader is passed so its nested Parcelable can
     * be recreated.
     */
    protected MultiStopModel(Parcel in) {
        name = in.readString();
        stopLatLng = in.readParcelable(LatLng.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel objects and to allocate typed
     * arrays of them.
     */
    public static final Creator<MultiStopModel> CREATOR = new Creator<MultiStopModel>() {
        @Override
        public MultiStopModel createFromParcel(Parcel in) {
            return new MultiStopModel(in);
        }

        @Override
        public MultiStopModel[] newArray(int size) {
            return new MultiStopModel[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }



    public LatLng getStopLatLng() {
        return stopLatLng;
    }

    public void setStopLatLng(LatLng stopLatLng) {
        this.stopLatLng = stopLatLng;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The write order here must stay in step with the parcel constructor. flags are passed on to
     * the coordinate's own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeParcelable(stopLatLng, flags);
    }
}
