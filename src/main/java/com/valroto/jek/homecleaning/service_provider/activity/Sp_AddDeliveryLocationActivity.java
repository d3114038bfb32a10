/*
 * Shows the add-delivery-location screen: onCreate inflates its layout, has ButterKnife fill
 * tvToolbarTitle, and only after that sets the toolbar title from a string resource.
 */
package com.valroto.jek.homecleaning.service_provider.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valroto.jek.homecleaning.R;

public class Sp_AddDeliveryLocationActivity extends AppCompatActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_activity_add_delivery_location);
        // Binding has to come before initUI, or tvToolbarTitle would still be null when
        // setToolbarData writes to it.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        setToolbarData();
    }

    private void setToolbarData() {
        tvToolbarTitle.setText(getString(R.string.add_delivery_location));
    }
}
