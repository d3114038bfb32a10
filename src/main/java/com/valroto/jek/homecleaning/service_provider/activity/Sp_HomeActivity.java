/*
 * Shows a service provider's home screen, which lists the categories under the service category
 * chosen earlier. onCreate sets the layout, binds the views with ButterKnife and calls initUI.
 * initUI sets the collapsing-toolbar title, adjusts the scroll view margin, and then requests the
 * category list through Retrofit, using the stored user id, access token and selected category id.
 * A shimmer placeholder replaces the list while the request runs. When it ends, a good reply fills
 * the RecyclerView, and any other outcome shows a message in the no-data panel and a snackbar. The
 * toolbar back button calls onBackPressed.
 */
package com.valroto.jek.homecleaning.service_provider.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.valroto.jek.homecleaning.service_provider.adapter.sp_AdapterHomeCategory;
import com.valroto.jek.homecleaning.service_provider.pojo.categoryList.CategoryListItem;
import com.valroto.jek.homecleaning.service_provider.pojo.categoryList.SpCategoryListPojo;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Sp_HomeActivity extends AppCompatActivity {
    /**
     * Tag for the debug log lines written by this activity.
     */
    private static final String TAG = "===spHome";
    @BindView(R.id.sp_toolbar_home)
    Toolbar toolbar;
    @BindView(R.id.sp_collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.sp_appbar_home)
    AppBarLayout spAppbarHome;
    @BindView(R.id.sp_rv_cate_home)
    RecyclerView rvCateHome;
    @BindView(R.id.sp_nested_home_cate)
    NestedScrollView spNestedHomeCate;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_activity_home);
        // Binding must follow setContentView and come before initUI, because initUI reads the
        // bound views.
        ButterKnife.bind(this);
        initUI();
        Log.d(TAG, "onCreate: ");
    }

    private void initUI() {
        setCollapsingToolbarData();
        setScrollViewMargin();
        callCategoryListApi();
    }

    private void callCategoryListApi() {
        Log.d(TAG, "callCategoryListApi: uId===" + MyApp.prefUtill.getUserId() + " sId===" + MyApp.prefUtill.getSelectedServiceCateId());
        // The message argument is ignored when isShow is true, so the empty string only fills the
        // parameter.
        loadingVisibility(true, "");

        // All three arguments come from MyApp.prefUtill, so the request depends on the user id,
        // token and selected category having been stored before this screen opens.
        Call<SpCategoryListPojo> call = RetrofitClient.getApiInterface().callSpCategoryListApi(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), MyApp.prefUtill.getSelectedServiceCateId());
        call.enqueue(new Callback<SpCategoryListPojo>() {
            @Override
            public void onResponse(Call<SpCategoryListPojo> call, Response<SpCategoryListPojo> response) {
                // The message starts as the generic failure text and is cleared only on full
                // success. For example, an HTTP 500 reply fails isSuccessful, the message stays
                // unchanged, and loadingVisibility shows it.
                String message = getString(R.string.api_fail_msg);
                if (response.isSuccessful()) {
                    SpCategoryListPojo resPojo = response.body();
                    if (resPojo != null) {
                        // A readable reply replaces the generic text with the one mapped from its
                        // message code, so a reply whose status check fails shows that text
                        // instead.
                        message = CommonUtill.getApiMsg(getApplicationContext(), resPojo.getMessageCode());
                        boolean isStatus = CommonUtill.isApiStatus(Sp_HomeActivity.this, resPojo.getStatus(), message, true);
                        if (isStatus) {
                            List<CategoryListItem> cateList = resPojo.getCategoryList();
                            setCateRv(cateList);
                            // Clearing the message tells loadingVisibility not to show the no-data
                            // panel.
                            message = "";
                        }
                    }
                }
                loadingVisibility(false, message);
            }

            @Override
            public void onFailure(Call<SpCategoryListPojo> call, Throwable t) {
                // Reached when no HTTP response arrives at all, for example on a network error,
                // and it always shows the generic failure text.
                loadingVisibility(false, getString(R.string.api_fail_msg));
                Log.d(TAG, "onFailure: ===" + t.getMessage());
            }
        });

    }

    /**
     * Switches between the shimmer placeholder and the list. On hide, the list becomes visible
     * again whatever the outcome, and the no-data panel and snackbar appear only when message is
     * non-empty.
     */
    private void loadingVisibility(boolean isShow, String message) {
        if (isShow) {
            //start shimmer effect
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();

            rvCateHome.setVisibility(View.GONE);
        } else {
            //stop shimmer effect
            shimmerView.stopShimmer();
            shimmerView.setVisibility(View.GONE);

            rvCateHome.setVisibility(View.VISIBLE);

            //check empty message
            if (!TextUtils.isEmpty(message)) {
                llNoData.setVisibility(View.VISIBLE);
                tvNotDataMessage.setText(message);
                CommonUtill.snackbarToast(tvNotDataMessage, message);
            }
        }
    }

    private void setScrollViewMargin() {
        //for set margin programatically only for ver >= 23
        if (CommonUtill.isCheckApiVer(Build.VERSION_CODES.M)){
            // The dimension resource is converted to whole pixels for the current screen and
            // passed as the last of the four margin values, with the other three set to zero.
            int margin = getResources().getDimensionPixelSize(R.dimen._40sdp);
            CommonUtill.setMargins(spNestedHomeCate,0,0,0,margin);
        }
    }

    private void setCateRv(List<CategoryListItem> cateList) {
        // Each call installs a new layout manager and a new adapter built from the received list,
        // replacing whatever the RecyclerView held before.
        rvCateHome.setLayoutManager(new LinearLayoutManager(Sp_HomeActivity.this));
        sp_AdapterHomeCategory adapter = new sp_AdapterHomeCategory(Sp_HomeActivity.this, cateList);
        rvCateHome.setAdapter(adapter);
    }

    private void setCollapsingToolbarData() {
        // The title is the category name stored in preferences, not a value from the category-list
        // reply.
        collapsingToolbar.setTitle(MyApp.prefUtill.getSelectedServiceCateName());
    }

    @OnClick({R.id.btn_toolbar_back})
    public void onViewClicked(View view) {
        // The back button is the only id listed in @OnClick, so it is the only case that can reach
        // this switch.
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;

        }
    }

}
