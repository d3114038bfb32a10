/*
 * Builds the dialog once in the constructor and wires its two buttons there, so a caller only sets
 * the listener and calls show, chaining them if it likes. The cancel button only dismisses. The
 * submit button validates the fields, writes the JSON address into the shared PrefUtill and only
 * then notifies the listener. The position and address text are fixed for the life of the dialog.
 */
package com.valroto.jek.homecleaning.fox_jek.utill;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;

/**
 * Asks for the flat number and a landmark at the picked place. On submit it stores the whole
 * address as JSON (address, flat_no, landmark, lat_long) in prefs, then calls the listener.
 */
public class DialogLocationFieldUtil {

    public interface OnLocationFieldSuccessfullyListener {
        void onLocationFieldSuccessfully();
    }

    private final AlertDialog alertDialog;
    private final EditText edtFlatNo;
    private final EditText edtLandmark;
    private final LatLng latLng;
    private final String addressName;
    private OnLocationFieldSuccessfullyListener listener;

    public DialogLocationFieldUtil(Activity activity, LatLng latLng, String addressName) {
        this.latLng = latLng;
        this.addressName = addressName;
        // The view is inflated with no parent because AlertDialog attaches it through setView.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_location_field, null);
        ((TextView) view.findViewById(R.id.tv_location_field_address)).setText(addressName);
        edtFlatNo = view.findViewById(R.id.edt_location_field_flat_no);
        edtLandmark = view.findViewById(R.id.edt_location_field_landmark);
        alertDialog = new AlertDialog.Builder(activity).setView(view).create();
        view.findViewById(R.id.tv_simple_dialog_negative).setOnClickListener(v -> alertDialog.dismiss());
        // The listeners capture the activity, which is used later for the error string.
        view.findViewById(R.id.tv_simple_dialog_positive).setOnClickListener(v -> submit(activity));
    }

    private void submit(Activity activity) {
        // The flat number is required: when it is empty, the field shows the error, takes the
        // focus and the dialog stays open. The landmark may be empty.
        String flatNo = CommonUtill.getText(edtFlatNo, activity.getString(R.string.flat_no_required), true);
        if (flatNo.isEmpty())
            return;
        JsonObject address = new JsonObject();
        address.addProperty("address", addressName);
        address.addProperty("flat_no", flatNo);
        address.addProperty("landmark", CommonUtill.getText(edtLandmark));
        // The position is stored as "latitude,longitude", for example "12.5,77.25".
        address.addProperty("lat_long", latLng.latitude + "," + latLng.longitude);
        // This replaces any address stored before; only one address is kept.
        MyApp.prefUtill.setDeliveryAddress(address.toString());
        // The dialog is dismissed before the listener runs, and only after a valid submit.
        alertDialog.dismiss();
        if (listener != null)
            listener.onLocationFieldSuccessfully();
    }

    /**
     * Returns this so a caller can write setOnLocationFieldSuccessfullyListener(...).show().
     */
    public DialogLocationFieldUtil setOnLocationFieldSuccessfullyListener(OnLocationFieldSuccessfullyListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        alertDialog.show();
    }
}
