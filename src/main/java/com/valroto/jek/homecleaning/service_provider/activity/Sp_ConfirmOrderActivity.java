/*
 * Builds a confirm-order screen: it reads the address, provider id and package lists from the
 * launching Intent and asks the server for an order preview. It then fills in the category,
 * provider, address, price breakdown and package list. The user can apply a promo code through a
 * dialog that replaces the amount to pay, change the delivery address through a location screen,
 * and choose a payment mode with radio buttons. Booking now and scheduling later both end in
 * placeOrder, and when the wallet is selected a wallet-balance request first checks the balance
 * against totalAmoutToPay. A successful order shows a dialog that opens the order detail screen in
 * a cleared task.
 */
package com.valroto.jek.homecleaning.service_provider.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.activity.AddLocationActivity;
import com.valroto.jek.homecleaning.fox_jek.activity.OnDemandOrderDetailActivity;
import com.valroto.jek.homecleaning.fox_jek.adapter.AdapterODSDetailsList;
import com.valroto.jek.homecleaning.fox_jek.customView.PromoCodeDialog;
import com.valroto.jek.homecleaning.fox_jek.pojo.promocode.PromoCodeList;
import com.valroto.jek.homecleaning.fox_jek.pojo.promocode.PromoCodeModel;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.valroto.jek.homecleaning.fox_jek.utill.DialogLocationFieldUtil;
import com.valroto.jek.homecleaning.fox_jek.utill.SimpleDialogUtil;
import com.valroto.jek.homecleaning.service_provider.pojo.orderDetail.PackageListItem;
import com.valroto.jek.homecleaning.service_provider.pojo.orderDetail.OrderDetailPojo;
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Sp_ConfirmOrderActivity extends AppCompatActivity {
    /**
     * Log tag shared by every Log call here except the location result log.
     */
    private static final String TAG = "===confirmOrder";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.sp_iv_cate_icon_CYO)
    ImageView spIvCateIconCYO;
    @BindView(R.id.sp_tv_CateName_CYO)
    TextView spTvCateNameCYO;
    @BindView(R.id.sp_iv_service_provider_profile_OD)
    ImageView spIvServiceProviderProfileCYO;
    @BindView(R.id.sp_tv_serviceProviderName_CYO)
    TextView spTvServiceProviderNameCYO;
    @BindView(R.id.sp_tv_loc_distance_CYO)
    TextView spTvLocDistanceCYO;
    @BindView(R.id.sp_iv_deliveriesAddress_CYO)
    TextView spTvDeliveriesAddressCYO;
    @BindView(R.id.sp_tv_change_address_btn_CO)
    TextView spTvChangeAddressBtn;
    @BindView(R.id.sp_rv_Order_detail_CYO)
    RecyclerView spRvOrderDetailCYO;
    @BindView(R.id.sp_edt_remark_CYO)
    EditText spEdtRemarkCYO;
    @BindView(R.id.sp_tv_promo_CYO)
    TextView spTvPromoCYO;
    @BindView(R.id.sp_tv_promo_value_CYO)
    TextView spTvPromoValueCYO;
    @BindView(R.id.sp_tv_subTotal_value_CYO)
    TextView spTvSubTotalValueCYO;
    @BindView(R.id.sp_tv_discount_CYO)
    TextView spTvDiscountCYO;
    @BindView(R.id.sp_tv_discount_value_CYO)
    TextView spTvDiscountValueCYO;
    @BindView(R.id.sp_tv_tax_value_CYO)
    TextView spTvTaxValueCYO;
    @BindView(R.id.sp_tv_toPay_value_CYO)
    TextView spTvToPayValueCYO;
    @BindView(R.id.sp_radio_card_CO)
    RadioButton spRadioCardCO;
    @BindView(R.id.sp_radio_cash_CO)
    RadioButton spRadioCashCO;
    @BindView(R.id.sp_radio_wallet_CO)
    RadioButton spRadioWalletCO;
    @BindView(R.id.sp_ns_confirm_order)
    NestedScrollView spNsConfirmOrder;
    @BindView(R.id.sp_card_apply_promo_code_CO)
    CardView spCardApplyPromoCode;
    /**
     * First holds the preview response, then is overwritten by the place-order response;
     * openOrderDetailActivity reads the order id from it, so by then it must hold the place-order
     * result.
     */
    private OrderDetailPojo placeOrderPojo;
    /**
     * Package id and quantity strings are passed unchanged from the Intent to both the preview and
     * the place-order calls; they are null if the extras are absent.
     */
    private String pkgIdList;
    private String pkgQuaList;
    /**
     * Starts as the Intent's address and is refreshed from the stored delivery address after a
     * location is picked; only the preview request sends it.
     */
    private String jsonAddress;
    /**
     * Defaults to 0 when the Intent has no provider extra.
     */
    private int providerId;
    AdapterODSDetailsList adapterODSDetailsList;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;

    /**
     * Assigned in initialize, which runs before any request is enqueued, so the preview and promo
     * callbacks always find it set.
     */
    private Activity activity;
    PromoCodeDialog promoCodeDialog;
    /**
     * Stays 0 until a promo is applied, and is sent as-is with the order.
     */
    private int promoId;
    /**
     * Amount the wallet balance must cover; set by setTotalPay from either the preview total or a
     * promo's total.
     */
    double totalAmoutToPay;
    /**
     * Preview total before any promo, handed to the promo dialog so each promo is computed from
     * the base price rather than an already discounted one.
     */
    double totalPayWithoutPromoCode;

    /**
     * Total currently shown on the to-pay label.
     */
    double totalPayAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp_confirm_order);
        // Views must be bound before initUI, since every step after it touches them.
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * The order matters: the Intent data feeds the preview request, and initialize creates the
     * dialog and the activity reference that the promo and preview callbacks use.
     */
    private void initUI() {
        getIntentData();
        setToolbarData();
        initialize();
        getPromoCodeList();
        callOrderDetailsApi();
    }


    private void initialize() {
        promoCodeDialog = new PromoCodeDialog(this,MyApp.prefUtill.getSelectedServiceCateId());
        // When a promo is applied, its id, total and discount replace the displayed values; when
        // none is applied, nothing changes, so an earlier promo stays in effect.
        promoCodeDialog.setPromoCodeListener((isPromoCodeApplied, promoCodeList) -> {
            if (isPromoCodeApplied && promoCodeList != null) {
                double discountAmount = promoCodeList.getDiscountAmount();
                promoId = promoCodeList.getPromocodeId();
                String title = promoCodeList.getPromocodeName();
                setTotalPay(promoCodeList.getTotalPay());
                setPromoCodeData(discountAmount,title);
            }
        });
        activity = this;
    }

    /**
     * Keeps the displayed total and the wallet-check amount in step; for example, a preview of 500
     * followed by a promo total of 450 shows 450, and the wallet must cover 450.
     */
    private void setTotalPay(double totalPay){
        totalPayAmount = totalPay;
        spTvToPayValueCYO.setText(CommonUtill.getAmountWithCurrency(totalPayAmount));
        totalAmoutToPay =totalPay;
    }

    /**
     * Reveals the promo title row and shows the discount with the currency applied.
     */
    private void setPromoCodeData(double discountAmount, String title) {
        spTvPromoCYO.setVisibility(View.VISIBLE);
        spTvPromoCYO.setText(title);
        spTvPromoValueCYO.setText(CommonUtill.getAmountWithCurrency(discountAmount));
    }


    /* calling order preview Api */
    private void callOrderDetailsApi() {
        // Without a connection no request is made and only a message is shown.
        if (CommonUtill.isInternetConnected(this)) {
            // Type 1 runs the shimmer placeholder while the preview loads.
            loadingVisibility(1, true);
            Log.d(TAG, "callOrderDetailsApi: uId::" + MyApp.prefUtill.getUserId() + " sCateId::" + MyApp.prefUtill.getSelectedServiceCateId() + " address::" + jsonAddress + " pId::" + providerId + " pkgIds::" + pkgIdList + " pkgQua::" + pkgQuaList);
            RetrofitClient.getApiInterface().orderPreview(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), MyApp.prefUtill.getSelectedServiceCateId(), jsonAddress, providerId, pkgIdList,  pkgQuaList)
                    .enqueue(new Callback<OrderDetailPojo>() {
                        @Override
                        public void onResponse(Call<OrderDetailPojo> call, Response<OrderDetailPojo> response) {
                            if (response.isSuccessful()) {
                                placeOrderPojo = response.body();
                                if (placeOrderPojo != null) {
                                    String apiStatusMsg = CommonUtill.getApiMsg(getApplicationContext(), placeOrderPojo.getMessageCode());
                                    // The preview is drawn only when the server status passes;
                                    // otherwise the server's coded message is shown.
                                    if (CommonUtill.isApiStatus(activity, placeOrderPojo.getStatus(), apiStatusMsg, true)) {
                                        setData(placeOrderPojo);
                                        loadingVisibility(1, false);
                                    } else {
                                        loadingVisibility(1, false);
                                        showToast(apiStatusMsg);
                                    }
                                }
                            } else {
                                loadingVisibility(1, false);
                                showToast(response.message());
                            }
                            Log.d(TAG, "onResponse: " + response.body());
                        }

                        @Override
                        public void onFailure(Call<OrderDetailPojo> call, Throwable t) {
                            loadingVisibility(1, false);
                            showToast(getString(R.string.api_fail_msg));
                            Log.d(TAG, "onFailure: " + t.getMessage());
                        }
                    });
        } else {
            showToast(getString(R.string.internet_conn_lost_title));
        }

    }

    /**
     * Uses the full-screen progress (type 2), which is hidden after every outcome, success or
     * failure.
     */
    private void placeOrder(String bookingDate, int paymentMode, String remark, int promoCodeId, String address) {
        loadingVisibility(2, true);
        Log.d(TAG, "placeOrder: userId " + MyApp.prefUtill.getUserId() +
                "ServiceCateId "
                + MyApp.prefUtill.getSelectedServiceCateId() + "Address " + address
                + "date " + bookingDate +
                "provider Id " + providerId + "pkgIdList " + pkgIdList +
                "pkgQuList " + pkgQuaList + "payment type " + paymentMode + "remark " + remark);
        /*call retrofit builder method to open retrofit connection*/
        RetrofitClient.getApiInterface().callPlaceOrderApi(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(),
                MyApp.prefUtill.getSelectedServiceCateId(),
                address, bookingDate, providerId, pkgIdList, pkgQuaList, paymentMode, remark,promoCodeId)
                .enqueue(new Callback<OrderDetailPojo>() {
                    @Override
                    public void onResponse(Call<OrderDetailPojo> call, Response<OrderDetailPojo> response) {
                        if (response.isSuccessful()) {
                            // Replaces the preview data, so the success dialog's next step reads
                            // the new order id.
                            placeOrderPojo = response.body(); // have all response from here
                            if (placeOrderPojo != null) {
                                String apiStatusMsg = CommonUtill.getApiMsg(Sp_ConfirmOrderActivity.this, placeOrderPojo.getMessageCode());
                                String apiMsg = placeOrderPojo.getMessage();

                                // On a passing status the success dialog opens; otherwise the raw
                                // server message text is shown rather than the code-mapped one.
                                if (CommonUtill.isApiStatus(Sp_ConfirmOrderActivity.this, placeOrderPojo.getStatus(), apiStatusMsg, true)) {
                                    openOrderSucessDialog();
                                } else {
                                    showToast(apiMsg);
                                }

                            } else {
                                showToast(getString(R.string.api_fail_msg));
                            }


                        } else {
                            showToast(getString(R.string.api_fail_msg));
                        }
                        loadingVisibility(2, false);
                    }

                    @Override
                    public void onFailure(Call<OrderDetailPojo> call, Throwable t) {
                        showToast(getString(R.string.api_fail_msg));
                        loadingVisibility(2, false);
                    }
                });

    }


    private void setData(OrderDetailPojo placeOrderPojo) {
        // The scroll content is revealed only once preview data arrives.
        spNsConfirmOrder.setVisibility(View.VISIBLE);
        Picasso.get().load(placeOrderPojo.getCategoryIcon()).into(spIvCateIconCYO);
        spTvCateNameCYO.setText(placeOrderPojo.getCategoryName());

        // An empty image URL falls back to the default provider drawable.
        if (!CommonUtill.isStringEmpty(placeOrderPojo.getProviderProfileImage())) {
            Picasso.get().load(placeOrderPojo.getProviderProfileImage()).into(spIvServiceProviderProfileCYO);
        } else {
            spIvServiceProviderProfileCYO.setImageResource(R.drawable.sp_img_provider_default_image);
        }
        spTvServiceProviderNameCYO.setText(placeOrderPojo.getProviderName());
        spTvLocDistanceCYO.setText(placeOrderPojo.getDistance());
        spTvDeliveriesAddressCYO.setText(placeOrderPojo.getDeliveryAddress());
        spTvSubTotalValueCYO.setText(CommonUtill.getAmountWithCurrency(placeOrderPojo.getSubTotal()));
        // A zero discount hides both the label and its value; any other value is formatted with
        // the currency.
        if (placeOrderPojo.getDiscount() == 0) {
            spTvDiscountCYO.setVisibility(View.GONE);
            spTvDiscountValueCYO.setVisibility(View.GONE);
        } else {
            spTvDiscountValueCYO.setText(CommonUtill.getAmountWithCurrency(placeOrderPojo.getDiscount()));
        }
        spTvTaxValueCYO.setText(CommonUtill.getAmountWithCurrency(placeOrderPojo.getTax()));
        // Records the base total for the promo dialog and shows it as the amount to pay.
        totalPayWithoutPromoCode = placeOrderPojo.getTotalPay();
        setTotalPay(totalPayWithoutPromoCode);
        totalAmoutToPay=placeOrderPojo.getTotalPay();
        Log.d(TAG, "setData: "+totalAmoutToPay);

        setOrderDetailList(placeOrderPojo.getPackageList());
    }




    /**
     * Reads the four extras by key; a missing string extra stays null and a missing provider id
     * becomes 0.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            jsonAddress = intent.getStringExtra("keyJsonAddress");
            providerId = intent.getIntExtra("keySpProviderId", 0);
            pkgIdList = intent.getStringExtra("keySpPackageIdList");
            pkgQuaList = intent.getStringExtra("keySpPackageQuaList");
        }

    }

    /**
     * A fresh layout manager and adapter are set each time the preview data is drawn.
     */
    private void setOrderDetailList(List<PackageListItem> packageList) {
        spRvOrderDetailCYO.setLayoutManager(new LinearLayoutManager(this));
        adapterODSDetailsList = new AdapterODSDetailsList(this, packageList);
        spRvOrderDetailCYO.setAdapter(adapterODSDetailsList);
    }


    private void setToolbarData() {
        tvToolbarTitle.setText(getString(R.string.confirmYourOrder));
    }

    /**
     * Book now and schedule later share the same wallet gate and differ only in the booking type
     * passed on: 1 places the order at once and 0 opens the date-time picker first.
     */
    @OnClick({R.id.btn_toolbar_back, R.id.sp_tv_book_now_SP, R.id.sp_tv_schedule_later_SP,R.id.sp_tv_change_address_btn_CO,
            R.id.sp_card_apply_promo_code_CO})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.sp_tv_book_now_SP:
                /*if wallet is selected then this check wallet balance api will call*/
                if (spRadioWalletCO.isChecked()) {
                    checkWalletBalance(1);
                } else {
                    placeOrderPrepare(null);
                }
                break;
            case R.id.sp_tv_schedule_later_SP:
                /*if wallet is selected then this check wallet balance api will call*/
                if (spRadioWalletCO.isChecked()) {
                    checkWalletBalance(0);
                } else {
                    showDateTimePicker();
                }
                break;
            case R.id.sp_tv_change_address_btn_CO:
                openAddLocationActivity();
                break;
            case R.id.sp_card_apply_promo_code_CO:
                // The dialog always receives the pre-promo total, so choosing a second promo does
                // not stack on the first.
                promoCodeDialog.setAmount(totalPayWithoutPromoCode);
                promoCodeDialog.showDialog(true);
                break;
        }
    }

    private void openAddLocationActivity() {
        Intent intent = new Intent(this, AddLocationActivity.class);
        // Request code 1002 is the one onActivityResult checks for.
        startActivityForResult(intent, 1002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request code that carries extras is handled.
        if (data != null && resultCode == RESULT_OK && requestCode == 1002) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                LatLng latLong = extras.getParcelable("lat_long");
                String lName = data.getStringExtra("current_place");
                Log.d("===location", "onActivityResult_CO: latLong::" + latLong + " lName::" + lName);
                // The address label changes only once the location-field dialog reports success.
                new DialogLocationFieldUtil(this, latLong, lName).setOnLocationFieldSuccessfullyListener(() -> {
                    spTvDeliveriesAddressCYO.setText(lName);
                }).show();
                // Refreshes the address sent with the preview from the stored delivery address;
                // placeOrderPrepare reads that stored address directly.
                jsonAddress = MyApp.prefUtill.getDeliveryAddress();
            }
        }

    }

    /*api call with wallet */
    private void checkWalletBalance(int bookingType) {
        String token = MyApp.prefUtill.getAccessToken();
        int userId = MyApp.prefUtill.getUserId();
        Log.d(TAG, "walletBalanceApiCall: " + userId);
        RetrofitClient.getApiInterface().getWalletBalance(userId, token).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + response);
                    JsonObject res = response.body();
                    if (res != null) {
                        Log.d(TAG, "onResponse: " + res.toString());
                        int status = res.get("status").getAsInt();
                        int messageCode = res.get("message_code").getAsInt();
                        String statusMsg = CommonUtill.getApiMsg(getApplicationContext(), messageCode);
                        JsonElement balanceObj = res.get("wallet_balance");
                        if (CommonUtill.isApiStatus(Sp_ConfirmOrderActivity.this, status, statusMsg, true)) {
                            Log.d(TAG, "onResponse: " + res.get("wallet_balance"));
                            if (balanceObj != null) {
                                float balance = balanceObj.getAsFloat();
                                // The fetched balance is saved to preferences before the
                                // comparison, whatever its outcome.
                                MyApp.prefUtill.setWalletBalance(balance);
                                Log.d(TAG, "onResponse: balance "+balance+" "+totalAmoutToPay);
                                // Equality passes, so a balance of exactly 450 covers a total of
                                // 450.
                                if (balance >= totalAmoutToPay) {
                                    if (bookingType == 0) {
                                        showDateTimePicker();
                                    } else if (bookingType == 1) {
                                        placeOrderPrepare(null);
                                    }
                                } else {
                                    CommonUtill.snackbarToast(tvToolbarTitle, getString(R.string.api_msg_110));
                                }

                            }
                        }
                    }
                } else
                    CommonUtill.snackbarToast(tvToolbarTitle, getString(R.string.api_fail_msg));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.toString());
                CommonUtill.snackbarToast(tvToolbarTitle, getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * bookingDate is null when booking now and a formatted date when scheduled.
     */
    private void placeOrderPrepare(String bookingDate) {
        // Payment mode 1 is used when neither card nor wallet is checked, 2 for card and 3 for
        // wallet; card is tested first.
        int paymentMode = 1;
        if (spRadioCardCO.isChecked()) {
            paymentMode = 2;
        } else if (spRadioWalletCO.isChecked()) {
            paymentMode = 3;
        }
        String remark = spEdtRemarkCYO.getText().toString();
        Log.d(TAG, "placeOrderPrepare: " + bookingDate);
        // The address comes from stored preferences rather than jsonAddress.
        placeOrder(bookingDate, paymentMode, remark, promoId, MyApp.prefUtill.getDeliveryAddress());
    }

    private void openOrderDetailActivity() {
        Intent intent = new Intent(this, OnDemandOrderDetailActivity.class);
        // Clearing the task means back navigation from the detail screen does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Tells the detail screen it was opened from this confirm screen.
        intent.putExtra("keySpIsUserFromConfOrderActivity", true);
        intent.putExtra("keySpOrderId", placeOrderPojo.getOrderId());
        startActivity(intent);
    }

    /* 1= shimmer visibility 2= PlaceOrderApi */
    private void loadingVisibility(int type, boolean show) {
        switch (type) {
            case 1:
                if (show) {
                    shimmerView.setVisibility(View.VISIBLE);
                    shimmerView.startShimmer();
                } else {
                    shimmerView.setVisibility(View.GONE);
                    shimmerView.stopShimmer();
                }
                break;
            case 2:
                if (show) {
                    rlProgressbarFull.setVisibility(View.VISIBLE);
                } else {
                    rlProgressbarFull.setVisibility(View.GONE);
                }
                break;
        }
    }

    /* order send success msg dialog*/
    private void openOrderSucessDialog() {
        // The dialog cannot be cancelled, so the detail screen opens only through the OK button.
        new SimpleDialogUtil(this)
                .setTitle(getString(R.string.sp_order_success_msg))
                .setRightBtn(true, getString(R.string.ok))
                .setLeftBtn(false, "")
                .setCancelable(false)
                .setRightBtn(true, getString(R.string.ok))
                .setOnDialogConnListener(new SimpleDialogUtil.ConnDialogListener() {
                    @Override
                    public void onDialogConnBtnClick(boolean isOk, AlertDialog dialog) {
                        if (isOk) {
                            openOrderDetailActivity();
                        }
                    }
                })
                .setButtonStyle(true)
                .show();
    }

    /* date time picker shows date & time */
    private void showDateTimePicker() {
        // The picker range runs from now to four days ahead; for example, opened on the 10th at
        // 09:00 it allows up to the 14th at 09:00.
        Calendar dateToday = Calendar.getInstance();
        Date minDate = dateToday.getTime();  // this code is for min date
        dateToday.add(Calendar.DATE, 4);
        Date maxDate = dateToday.getTime(); // this code is for max date

        new SlideDateTimePicker.Builder(getSupportFragmentManager())
                .setListener(listener)
                .setInitialDate(new Date())
                .showDate(true)
                .showTime(true)
                .setMinDate(minDate)
                .setMaxDate(maxDate)
                .setIs24HourTime(false)
                .build()
                .show();
    }

    /* date listener*/
    private SlideDateTimeListener listener = new SlideDateTimeListener() {
        @Override
        public void onDateTimeSet(Date date) {
            // The chosen time is sent in 24-hour format with seconds, even though the picker shows
            // 12-hour time.
            SimpleDateFormat simpleFormatDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Calendar cal = Calendar.getInstance();
            // The earliest accepted time is one hour from now; for example, at 10:00 a choice of
            // 10:30 is rejected and 11:00 is accepted.
            cal.add(Calendar.HOUR, 1);
            Date initDate = cal.getTime();

            /* Compare the selected date and time with the current date and time to check valid date is selected */
            if (compareDateTime(date, initDate)) {
                String fDate = simpleFormatDate.format(date);
                placeOrderPrepare(fDate);
            } else {
                CommonUtill.snackbarToast(tvToolbarTitle, getString(R.string.scedule_later_msg));
            }


        }

        @Override
        public void onDateTimeCancel() {
        }
    };


    /* compare the selected date and time with the current date and time to check valid date is selected */
    private boolean compareDateTime(Date initialDate, Date finalDate) {
        // Formatting and reparsing both dates drops seconds, so only minutes are compared;
        // 11:00:45 and 11:00:10 both become 11:00.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

        String strInitDate = dateFormat.format(initialDate);
        String strFinalDate = dateFormat.format(finalDate);

        initialDate = null;
        finalDate = null;

        try {
            initialDate = dateFormat.parse(strInitDate);
            finalDate = dateFormat.parse(strFinalDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // True when initialDate is at or after finalDate at minute precision.
        return initialDate.compareTo(finalDate) > 0
                || initialDate.compareTo(finalDate) == 0;
    }

    /**
     * The promo card appears only when the server returns a passing status with a non-empty list;
     * on failure or a failing status its visibility is left unchanged.
     */
    private void getPromoCodeList() {
        RetrofitClient.getApiInterface().getPromoCodeList(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), MyApp.prefUtill.getSelectedServiceCateId()).enqueue(new Callback<PromoCodeModel>() {
            @Override
            public void onResponse(Call<PromoCodeModel> call, Response<PromoCodeModel> response) {
                if (response.isSuccessful()) {
                    PromoCodeModel promoCodeModel = response.body();
                    if (promoCodeModel != null) {
                        Log.d(TAG, "onResponse: promo===" + promoCodeModel.toString());
                        String apiMsg = CommonUtill.getApiMsg(activity, promoCodeModel.getMessageCode());
                        if (CommonUtill.isApiStatus(activity, promoCodeModel.getStatus(), apiMsg, true)) {
                            List<PromoCodeList> promoCodeLists = promoCodeModel.getPromocodeList();
                            if (promoCodeLists != null && promoCodeLists.size() > 0) {
                                // The dialog receives the list before the card becomes tappable,
                                // so opening it always has codes to show.
                                promoCodeDialog.setPromoCodeList(promoCodeLists);
                                spCardApplyPromoCode.setVisibility(View.VISIBLE);
                            } else {
                                spCardApplyPromoCode.setVisibility(View.GONE);
                            }
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<PromoCodeModel> call, Throwable t) {
                Log.d(TAG, "onFailure: promo::" + t.getMessage());
            }
        });
    }

    /**
     * Messages are shown as a snackbar anchored to the toolbar title view.
     */
    private void showToast(String msg) {
        CommonUtill.snackbarToast(tvToolbarTitle, msg);
    }
}
