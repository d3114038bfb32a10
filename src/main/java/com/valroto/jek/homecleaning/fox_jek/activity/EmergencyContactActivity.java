/*
 * Shows the stored emergency contact number and places a phone call to it when the panic row is
 * tapped. The number comes from MyApp.prefUtill, and the CALL_PHONE permission is checked through
 * PermissionUtill. When a grant arrives in onRequestPermissionsResult, checkPermission runs again,
 * so the call can go ahead without a second tap. callToContact checks the permission once more
 * just before dialing.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.valroto.jek.homecleaning.fox_jek.utill.PermissionUtill;

public class EmergencyContactActivity extends AppCompatActivity {
    private static final String TAG = "===emeContac==";

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_emergency_contactNo)
    TextView tvEmergencyContactNo;
    @BindView(R.id.ll_emergency_panic_call)
    LinearLayout llEmergencyPanic_call;

    private PermissionUtill permissionUtill;
    /**
     * Holds the number read at start-up, and only the label uses it.
     */
    String contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emaggency_contact);
        ButterKnife.bind(this);

        initialization();
    }

    private void initialization() {
        tvToolbarTitle.setText(getString(R.string.emergency_con));
        // Read once here for the text. The panic row and the permission result both go through
        // checkPermission, which re-reads preferences and refuses a blank number.
        contact = MyApp.prefUtill.getEmergencyContact();
        permissionUtill = new PermissionUtill(EmergencyContactActivity.this);
        // The label text is built before the null check. It is shown only when the number has
        // non-blank text; otherwise the label keeps its layout text.
        String sContact = "Mobile : " + contact;
        if (contact != null && !TextUtils.isEmpty(contact.trim())) {
            tvEmergencyContactNo.setText(sContact);
        }
    }

    @OnClick({R.id.btn_toolbar_back, R.id.ll_emergency_panic_call})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.ll_emergency_panic_call:
                checkPermission();
                break;
        }
    }

    private void checkPermission() {
        // Everything below runs only on API 23 (M) and above, where permissions are granted at
        // runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String contactNo = MyApp.prefUtill.getEmergencyContact();
            // A false result ends the method here. If a grant later reaches
            // onRequestPermissionsResult, this method runs again from the start.
            if (permissionUtill.checkPermission(new String[]{Manifest.permission.CALL_PHONE})) {
                // A number made only of spaces counts as missing. The snackbar is anchored to the
                // number label.
                if (TextUtils.isEmpty(contactNo.trim())) {
                    CommonUtill.snackbarToast(tvEmergencyContactNo, getString(R.string.noContacAdded));
                } else {
                    callToContact(contactNo);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult: ");
        // Only the first result is checked, matching the one permission asked for in
        // checkPermission; the request code is not checked. A denial, or the empty array of a
        // cancelled request, leaves the screen unchanged.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkPermission();
        }
    }

    private void callToContact(String contactNo) {
        Intent i = new Intent(Intent.ACTION_CALL);
        // For example, a stored 9876543210 gives the data URI tel:9876543210.
        i.setData(Uri.parse("tel:" + contactNo));
        // ACTION_CALL dials at once and needs CALL_PHONE. Without the permission startActivity
        // would throw a SecurityException, so the method returns without calling.
        if (ActivityCompat.checkSelfPermission(EmergencyContactActivity.this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(i);
    }
}
