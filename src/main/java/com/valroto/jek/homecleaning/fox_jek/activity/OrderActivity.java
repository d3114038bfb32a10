/*
 * Shows the signed-in user's order history as a vertical list. onCreate binds the views and initUI
 * gives the RecyclerView an adapter over an empty list, then starts an asynchronous Retrofit
 * request with the user id and access token from MyApp.prefUtill. The callback passes the returned
 * list to the adapter and switches off the shimmer placeholder. When the list is empty, the HTTP
 * status is not successful or the request fails, showShimmer puts a message in the no-data panel
 * instead. showShimmer is the single switch for both the loading state and that message.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.adapter.AdapterOrderListOfOnDemandService;
import com.valroto.jek.homecleaning.fox_jek.pojo.orderHistory.OrderHistoryPojo;
import com.valroto.jek.homecleaning.fox_jek.pojo.orderHistory.OrderListItem;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderActivity extends AppCompatActivity {
    Unbinder unbinder;
    @BindView(R.id.rv_main_on_demand_service_order)
    RecyclerView rvMainOnDemandServiceOrder;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;

    private AdapterOrderListOfOnDemandService adapterOrderListOfOnDemandService;
    private static final String TAG = "OnDemandServiceFragment";
    /**
     * Starts as the empty list given to the adapter and is replaced by the server's list only when
     * the response status passes.
     */
    private List<OrderListItem> orderList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        // The adapter gets an empty list first, so the RecyclerView has an adapter before any data
        // arrives.
        orderList = new ArrayList<>();
        adapterOrderListOfOnDemandService = new AdapterOrderListOfOnDemandService(this, orderList);
        rvMainOnDemandServiceOrder.setLayoutManager(new LinearLayoutManager(this));
        rvMainOnDemandServiceOrder.setAdapter(adapterOrderListOfOnDemandService);

        // The request is only enqueued here; Retrofit delivers the callback later on the main
        // thread, so setting the toolbar title afterwards does not race with it.
        getOderHistoryFromApi();
        setToolbarData();
    }

    private void setToolbarData() {
        tvToolbarTitle.setText(getString(R.string.nav_order_history));
    }

    @OnClick(R.id.btn_toolbar_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
        }
    }

    private void getOderHistoryFromApi() {
        int uId = MyApp.prefUtill.getUserId();
        String aToken = MyApp.prefUtill.getAccessToken();
        // An empty message only shows the shimmer and leaves the no-data panel untouched.
        showShimmer(true, "");
        Log.d(TAG, "getOderHistoryFromApi: " + uId);
        Call<OrderHistoryPojo> orderHistoryPojoCall = RetrofitClient.getApiInterface().getOrderHistory(uId, aToken);
        orderHistoryPojoCall.enqueue(new Callback<OrderHistoryPojo>() {
            @Override
            public void onResponse(Call<OrderHistoryPojo> call, Response<OrderHistoryPojo> response) {
                Log.d(TAG, "onResponse: " + response);
                if (response.isSuccessful()) {
                    OrderHistoryPojo body = response.body();
                    if (body != null) {
                        Log.d(TAG, "onResponse: " + body.toString());
                        String apiMsg = CommonUtill.getApiMsg(OrderActivity.this, body.getMessageCode());
                        // Only a status accepted by isApiStatus replaces orderList and fills the
                        // adapter.
                        if (CommonUtill.isApiStatus(OrderActivity.this, body.getStatus(), apiMsg, true)) {
                            orderList = body.getOrderList();
                            setData(orderList);
                            showShimmer(false, "");
                        }
                        // This check runs whatever the status was: with a rejected status
                        // orderList is still the initial empty list, so size 0 leads to
                        // showShimmer(false, record_not_found); a null list from a passing
                        // response ends the same way.
                        if (orderList == null || orderList.size() <= 0) {
                            showShimmer(false, getString(R.string.record_not_found));
                        }

                    }
                } else {
                    // A non-2xx HTTP response is shown as "no records" rather than as a failure.
                    showShimmer(false, getString(R.string.record_not_found));
                }
            }

            @Override
            public void onFailure(Call<OrderHistoryPojo> call, Throwable t) {
                // A network or parsing failure shows the generic API failure text instead.
                showShimmer(false, getString(R.string.api_fail_msg));
                Log.d(TAG, "onFailure: " + t.toString());
            }
        });
    }

    private void setData(List<OrderListItem> orderList) {
        adapterOrderListOfOnDemandService.update(orderList);
    }

    /**
     * true starts and shows the shimmer; false stops and hides it, and a non-empty errMsg also
     * reveals the no-data panel with that text. Nothing here hides the panel again, so once it is
     * shown it stays visible.
     */
    private void showShimmer(boolean isShow, String errMsg) {
        if(isShow){
            shimmerView.startShimmer();
            shimmerView.setVisibility(View.VISIBLE);
        }else{
            shimmerView.stopShimmer();
            shimmerView.setVisibility(View.GONE);

            if(!CommonUtill.isStringEmpty(errMsg)){
                llNoData.setVisibility(View.VISIBLE);
                tvNotDataMessage.setText(errMsg);
            }
        }

    }
}
