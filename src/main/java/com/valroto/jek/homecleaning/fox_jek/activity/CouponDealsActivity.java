/*
 * Shows a two-column grid of deals under a toolbar titled with the deals string. onCreate sets the
 * layout, binds the views, sets up the grid and a snackbar message, then attaches the adapter.
 * Binding has to come first because every later step uses the bound fields. The back button leaves
 * through onBackPressed.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.adapter.AdapterDeals;
import com.valroto.jek.homecleaning.fox_jek.customView.GridSpacingItem;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;

public class CouponDealsActivity extends AppCompatActivity {


    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rv_deals)
    RecyclerView rvDeals;
    private AdapterDeals adapterDeals;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deals);
        // Must follow setContentView, because binding searches the inflated layout; the annotated
        // fields stay null until this runs.
        ButterKnife.bind(this);
        initialization();

        setDealsData();
    }


    private void initialization() {
        // Shows the coupon deals message through the shared snackbar helper, passing the title
        // view.
        CommonUtill.snackbarToast(tvToolbarTitle,getString(R.string.coupon_deals_message));
        adapterDeals = new AdapterDeals();
        // Two columns; the item decoration on the next line is also given 2.
        rvDeals.setLayoutManager(new GridLayoutManager(this, 2));
        rvDeals.addItemDecoration(new GridSpacingItem(2, 30, true));
        tvToolbarTitle.setText(getString(R.string.deals));
    }

    private void setDealsData() {
        // Uses the adapter created in initialization, so this must run after it.
        rvDeals.setAdapter(adapterDeals);
    }

    @OnClick({R.id.btn_toolbar_back})
    public void onClick(View v) {
        // Only the back button is bound to this method, so any other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
        }
    }


}
