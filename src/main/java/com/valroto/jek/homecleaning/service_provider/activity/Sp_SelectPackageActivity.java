/*
 * Shows one provider's packages grouped by category and lets the user pick quantities, keeping a
 * running order item count and amount. Startup first reads the provider from the intent extras,
 * then fills the header, then asks the server for the package list. The category spinner swaps
 * which category's packages the RecyclerView shows. Each select, plus or minus tap in the adapter
 * calls back into onSelectPkgCalculationListener, which updates the counts stored on the package
 * objects. Proceed gathers every package with a count above zero across all categories, opens the
 * location dialog, and only after that dialog succeeds starts the confirm-order screen with the
 * ids and quantities.
 */
package com.valroto.jek.homecleaning.service_provider.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.interfaces.SelectPkgCalculationListener;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.valroto.jek.homecleaning.fox_jek.utill.DialogLocationFieldUtil;
import com.valroto.jek.homecleaning.service_provider.adapter.sp_AdapterSelectPkg;
import com.valroto.jek.homecleaning.service_provider.pojo.providerPkgList.CategoryPackageListItem;
import com.valroto.jek.homecleaning.service_provider.pojo.providerPkgList.PackageListItem;
import com.valroto.jek.homecleaning.service_provider.pojo.providerPkgList.ProviderPkgListPojo;
import com.google.android.gms.maps.model.LatLng;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is also the adapter's calculation listener. The order totals live in fields here,
 * not in the adapter, so they add up picks from every category.
 */
public class Sp_SelectPackageActivity extends AppCompatActivity implements SelectPkgCalculationListener {

    private static final String TAG = "===selectPkg";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.sp_spinner_select_pkg)
    Spinner spinnerSelectPkg;
    @BindView(R.id.sp_rv_select_pkg)
    RecyclerView rvSelectPkg;
    @BindView(R.id.sp_iv_provider_profile_SP)
    ImageView spIvProviderProfileSP;
    @BindView(R.id.sp_tv_provider_name_SP)
    TextView spTvProviderNameSP;
    @BindView(R.id.sp_iv_service_cate_SP)
    ImageView spIvServiceCateSP;
    @BindView(R.id.sp_tv_service_cate__name_SP)
    TextView spTvServiceCateNameSP;
    @BindView(R.id.sp_tv_total_item_SP)
    TextView tvTotalItem;
    @BindView(R.id.sp_tv_total_amount_SP)
    TextView tvTotalAmount;
    @BindView(R.id.sp_provider_rating_AP)
    RatingBar spRatingBar;
    @BindView(R.id.ll_whole_provider_pkg_list)
    LinearLayout llWholeProviderPkgList;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    private String providerProfileImg, providerName;
    private sp_AdapterSelectPkg spAdapterSelectPkg;
    private List<PackageListItem> listPackage;
    private List<CategoryPackageListItem> listProviderPkg;
    private SelectPkgCalculationListener selectPkgCalculationListener;
    /**
     * spinnerSelectedItemNum is the index in listPackage of the category on screen. It tells the
     * calculation callback which category's package to write the new count into.
     */
    private int spinnerSelectedItemNum, providerId;
    /**
     * Running totals over all categories. They start at zero and change only in
     * onSelectPkgCalculationListener.
     */
    private int orderTotalItem = 0;
    private double orderTotalAmount = 0;
    /**
     * Holds the comma-joined ids at index 0 and quantities at index 1. Proceed fills it before the
     * location dialog opens, and openConfirmOrderActivity reads it after the dialog succeeds.
     */
    private String[] selectedPkgIdAndQua;
    private String addressName;
    private LatLng latLng, selectedLatLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_activity_select_package);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Order matters here. The intent data must be read before the header is filled and before the
     * API call, because both use providerId, name and image. initialize must run before setPkgList
     * hands the listener to the adapter.
     */
    private void initUI() {
        setToolbarData();
        getIntentData();
        initialize();
        setOfflineData();
        callProviderPkgListApi();
    }

    private void initialize() {
        //--for interface/listener---
        selectPkgCalculationListener = Sp_SelectPackageActivity.this;
    }

    private void callProviderPkgListApi() {
        // Without a connection, only a toast is shown. The shimmer is never started and the list
        // stays empty.
        if (CommonUtill.isInternetConnected(this)) {
            loadingVisibility(true);
            // The request sends the stored user id and token, the provider id from the intent, and
            // the service category id saved in preferences.
            Call<ProviderPkgListPojo> call = RetrofitClient.getApiInterface()
                    .callProviderPkgListApi(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), providerId, MyApp.prefUtill.getSelectedServiceCateId());
            call.enqueue(new Callback<ProviderPkgListPojo>() {
                @Override
                public void onResponse(@NonNull Call<ProviderPkgListPojo> call, @NonNull Response<ProviderPkgListPojo> response) {
                    if (response.isSuccessful()) {
                        // With a successful HTTP status but a null body, nothing is shown. Loading
                        // still ends below.
                        ProviderPkgListPojo pojo = response.body();
                        if (pojo != null) {
                            String apiMsg = CommonUtill.getApiMsg(Sp_SelectPackageActivity.this.getApplicationContext(), pojo.getMessageCode());
                            // A status the helper rejects shows the API message. The lists keep
                            // whatever they held before.
                            if (CommonUtill.isApiStatus(Sp_SelectPackageActivity.this, pojo.getStatus(), apiMsg, true)) {
                                listPackage = pojo.getPackageList() == null ? new ArrayList<>() : pojo.getPackageList();
                                // The first category is shown at first; onItemSelected later swaps
                                // in whichever one is chosen. A provider without packages shows an
                                // empty list.
                                listProviderPkg = listPackage.isEmpty() ? new ArrayList<>() : listPackage.get(0).getCategoryPackageList();
                                setPkgInSpinner(listPackage);
                                setPkgList(listProviderPkg);

                            } else
                                CommonUtill.showToast(Sp_SelectPackageActivity.this, apiMsg);

                        }

                    } else
                        CommonUtill.showToast(Sp_SelectPackageActivity.this, getString(R.string.api_fail_msg));
                    // Loading ends on every reply, whatever its outcome.
                    loadingVisibility(false);
                    Log.d(TAG, "onResponse: :" + response.body());

                }

                @Override
                public void onFailure(@NonNull Call<ProviderPkgListPojo> call, @NonNull Throwable t) {
                    // Network or parsing failures end loading the same way a reply does, so the
                    // package layout is still made visible.
                    loadingVisibility(false);
                    CommonUtill.showToast(Sp_SelectPackageActivity.this, getString(R.string.api_fail_msg));
                    Log.d(TAG, "onFailure: " + t.getMessage());

                }
            });

        } else {
            CommonUtill.showToast(this, getString(R.string.internet_conn_lost_title));
        }
    }

    private void setOfflineData() {
        Log.d(TAG, "setOfflineData: path===" + providerProfileImg);
        // With no profile image path, a bundled default image is shown instead of a Picasso load.
        if (!CommonUtill.isStringEmpty(providerProfileImg)) {
            Picasso.get()
                    .load(providerProfileImg)
                    .into(spIvProviderProfileSP);
        } else {
            spIvProviderProfileSP
                    .setImageResource(R.drawable.sp_img_provider_default_image);
        }
        spTvProviderNameSP.setText(providerName);
        spTvServiceCateNameSP.setText(MyApp.prefUtill.getSelectedServiceCateName());
        Log.d(TAG, "setOfflineData: pId===" + MyApp.prefUtill.getSelectedServiceCateId());
        String selectedServiceCateIcon = MyApp.prefUtill.getSelectedServiceCateIcon();
        Picasso.get()
                .load(selectedServiceCateIcon)
                .into(spIvServiceCateSP);
    }

    /**
     * Every extra is optional. A missing int or float reads as 0, so providerId can be 0 and the
     * rating bar shows no stars.
     */
    private void getIntentData() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // selectedLatLng comes from the intent's "latLng" extra. latLng comes from the same
            // key in the extras bundle, and the location dialog uses latLng.
            selectedLatLng = getIntent().getParcelableExtra("latLng");
            if (bundle != null) {
                providerProfileImg = bundle.getString("keySpProviderProfileImage");
                providerName = bundle.getString("keySpProviderName");
                providerId = bundle.getInt("keySpProviderId");
                Log.d(TAG, "getIntentData: keyRating");
                addressName = bundle.getString("keyAddressName");
                float rating = bundle.getFloat("keyRating");
                spRatingBar.setRating(rating);
                latLng = bundle.getParcelable("latLng");
            }
        }
    }

    /**
     * Builds a new layout manager and adapter on each call. Later category switches reuse this
     * adapter through notifyPkgList instead.
     */
    private void setPkgList(List<CategoryPackageListItem> list) {
        rvSelectPkg.setLayoutManager(new LinearLayoutManager(this));
        spAdapterSelectPkg = new sp_AdapterSelectPkg(this, list, selectPkgCalculationListener);
        rvSelectPkg.setAdapter(spAdapterSelectPkg);
    }

    /**
     * Spinner positions match listPackage indices one to one, because labels are added in list
     * order. That lets onItemSelected index packageList directly.
     */
    private void setPkgInSpinner(List<PackageListItem> packageList) {

        ArrayList<String> spinnerList = new ArrayList<>();
        for (int i = 0; i < packageList.size(); i++) {
            spinnerList.add(packageList.get(i).getCategoryName());
        }
        // Only the dropdown rows get the primary color. The closed spinner shows the plain layout.
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.custom_spinner_simple_layout, spinnerList) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);

                ((TextView) view).setTextColor(getResources().getColor(R.color.colorPrimary));
                return view;
            }
        };


        spinnerSelectPkg.setAdapter(arrayAdapter);

        spinnerSelectPkg.setSelection(0);

        spinnerSelectPkg.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // This takes the category's own list object, not a copy. Counts written through
                // listPackage in the calculation callback therefore also show in listProviderPkg.
                listProviderPkg = packageList.get(position).getCategoryPackageList();
                notifyPkgList(listProviderPkg);
                spinnerSelectedItemNum = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    /**
     * This needs setPkgList to have already created spAdapterSelectPkg. It replaces the adapter's
     * list field in place and redraws every row.
     */
    private void notifyPkgList(List<CategoryPackageListItem> listProviderPkg) {
        spAdapterSelectPkg.listProviderPkg = listProviderPkg;
        spAdapterSelectPkg.notifyDataSetChanged();


    }

    private void
    setToolbarData() {
        tvToolbarTitle.setText(getString(R.string.select_package));
    }

    @OnClick({R.id.btn_toolbar_back, R.id.sp_btn_proceed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.sp_btn_proceed:
                selectedPkgIdAndQua = getSelectedPkgIdAndQua();
                // If nothing has a count above zero, index 0 stays null and a toast asks the user
                // to select a package.
                if (!CommonUtill.isStringEmpty(selectedPkgIdAndQua[0])) {
                    openLocationFieldDialog();
                } else {
                    CommonUtill.showToast(this, getString(R.string.pckSelectAfterProceed));
                }

                break;
        }
    }

    /**
     * Hiding also reveals the whole package layout, so every reply, success or not, shows it after
     * loading.
     */
    private void loadingVisibility(boolean isShow) {
        if (isShow) {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
        } else {
            llWholeProviderPkgList.setVisibility(View.VISIBLE);
            shimmerView.setVisibility(View.GONE);
            shimmerView.stopShimmer();
        }
    }

    @Override
    public void onSelectPkgCalculationListener(int position, String from, sp_AdapterSelectPkg.ViewHolder holder) {
        // The count is read from the package on screen. It is changed locally, then written back
        // below.
        int selectedPkgCount = listProviderPkg.get(position).getSelectedPkgCount();
        int maxBookQuantity = listProviderPkg.get(position).getMaxBookQuantity();

        switch (from) {
            // SELECT swaps the row's select button for the plus/minus controls. It adds one unit
            // and one price, so a count of 0 becomes 1.
            case sp_AdapterSelectPkg.SELECT:
                holder.tvSelectProviderPkg.setVisibility(View.INVISIBLE);
                holder.llPlusMinusProviderPkg.setVisibility(View.VISIBLE);
                selectedPkgCount++;
                orderTotalItem++;
                orderTotalAmount = orderTotalAmount + listProviderPkg.get(position).getPrice();
                break;

            case sp_AdapterSelectPkg.PLUS:
                Log.d(TAG, "onSelectPkgCalculationListener:--- " + maxBookQuantity);
                Log.d(TAG, "onSelectPkgCalculationListener:--- " + selectedPkgCount);

                // PLUS stops at maxBookQuantity. With a max of 3 and a count of 3, a snackbar
                // shows the limit and the totals stay unchanged.
                if (selectedPkgCount < maxBookQuantity) {
                    selectedPkgCount++;
                    orderTotalItem++;
                    orderTotalAmount = orderTotalAmount + listProviderPkg.get(position).getPrice();

                } else {
                    CommonUtill.snackbarToast(rvSelectPkg, getString(R.string.max_pkg_limit_msg) + " " + maxBookQuantity + " " + getString(R.string.packages));
                }
                break;
            case sp_AdapterSelectPkg.MINUS:
                // MINUS from 1 goes to 0 and brings back the select button. MINUS from a count
                // above 1 removes one unit and one price. At 0, nothing changes.
                if (selectedPkgCount == 1) {
                    selectedPkgCount = 0;
                    holder.tvSelectProviderPkg.setVisibility(View.VISIBLE);
                    holder.llPlusMinusProviderPkg.setVisibility(View.INVISIBLE);

                    orderTotalItem--;
                    orderTotalAmount = orderTotalAmount - listProviderPkg.get(position).getPrice();
                } else if (selectedPkgCount > 1) {

                    selectedPkgCount--;
                    orderTotalItem--;
                    orderTotalAmount = orderTotalAmount - listProviderPkg.get(position).getPrice();
                }
                break;
        }

        // The count is saved on the package in the current category so getSelectedPkgIdAndQua can
        // find it later. It also survives category switches, since this is the same object the
        // adapter shows.
        listPackage.get(spinnerSelectedItemNum).getCategoryPackageList().get(position).setSelectedPkgCount(selectedPkgCount);
        // Counts are padded to two digits: 5 shows as "05" and 12 shows as "12".
        if (selectedPkgCount <= 9) {
            holder.tvProviderSelectedPkgCount.setText("0" + selectedPkgCount);
        } else {
            holder.tvProviderSelectedPkgCount.setText(String.valueOf(selectedPkgCount));
        }

        // The item total is padded the same way. For example, 3 items shows the order label
        // followed by "( 03", the item string, and " )".
        if (orderTotalItem <= 9) {
            tvTotalItem.setText(getString(R.string.orderValue) + "( 0" + orderTotalItem  + getString(R.string.item) + " )");
        } else {
            tvTotalItem.setText(getString(R.string.orderValue) + " ( " + orderTotalItem  + getString(R.string.item) + " )");
        }


        // Once every unit is removed, the amount is cleared and the prompt to select a package
        // comes back.
        if (orderTotalItem > 0) {
           String str =  CommonUtill.getAmountWithCurrency(orderTotalAmount);
            // A "0" goes in front of the formatted amount when the total is at most 9.
            if (orderTotalAmount <= 9) {
                tvTotalAmount.setText("0" +  str);
            } else {
                tvTotalAmount.setText( str);
            }

        } else {
            tvTotalAmount.setText("");
            tvTotalItem.setText(getString(R.string.selectPackageFromAbove));
        }


        Log.d(TAG, "onSelectPkgCalculationListener: totaItem::" + orderTotalItem + " totalAmount::" + orderTotalAmount);

    }

    /**
     * Walks every category, not just the one on screen, and joins the ids and counts in the same
     * order. For example, package 4 with count 2 and package 7 with count 1 give "4,7" and "2,1".
     * If none is selected, both slots stay null.
     */
    private String[] getSelectedPkgIdAndQua() {
        String[] pkgIdAndQua = new String[2];

        String id = null, qua = null;
        if (listPackage != null) {
            for (int i = 0; i < listPackage.size(); i++) {
                List<CategoryPackageListItem> categoryPackageList = listPackage
                        .get(i).getCategoryPackageList();
                for (int j = 0; j < categoryPackageList.size(); j++) {

                    CategoryPackageListItem pkg = categoryPackageList.get(j);
                    int pkgQua = pkg.getSelectedPkgCount();
                    if (pkgQua > 0) {
                        if (CommonUtill.isStringEmpty(id)) {
                            id = String.valueOf(pkg.getId());
                        } else {
                            id = id + "," + String.valueOf(pkg.getId());
                        }

                        if (CommonUtill.isStringEmpty(qua)) {
                            qua = String.valueOf(pkg.getSelectedPkgCount());
                        } else {
                            qua = qua + "," + String.valueOf(pkg.getSelectedPkgCount());
                        }

                    }
                }
            }
        }

        pkgIdAndQua[0] = id;
        pkgIdAndQua[1] = qua;

        return pkgIdAndQua;
    }

    /**
     * The confirm screen opens only from the dialog's success callback. Closing the dialog without
     * success keeps the user here.
     */
    private void openLocationFieldDialog() {
        DialogLocationFieldUtil dialogLocationFieldUtil = new DialogLocationFieldUtil(Sp_SelectPackageActivity.this, latLng, addressName)
                .setOnLocationFieldSuccessfullyListener(() -> openConfirmOrderActivity());

        dialogLocationFieldUtil.show();
    }

    private void openConfirmOrderActivity() {
        Log.d(TAG, "openConfirmOrderActivity: address::" + MyApp.prefUtill.getDeliveryAddress() + " pId::" + providerId + " pkgIdList::" + selectedPkgIdAndQua[0] + " pkgQua::" + selectedPkgIdAndQua[1]);
        Intent intent = new Intent(this, Sp_ConfirmOrderActivity.class);
        // The delivery address is read from preferences when this runs, after the location dialog
        // has finished.
        intent.putExtra("keyJsonAddress", MyApp.prefUtill.getDeliveryAddress());
        intent.putExtra("keySpProviderId", providerId);
        intent.putExtra("keySpPackageIdList", selectedPkgIdAndQua[0]);
        intent.putExtra("keySpPackageQuaList", selectedPkgIdAndQua[1]);
        startActivity(intent);

    }
}
