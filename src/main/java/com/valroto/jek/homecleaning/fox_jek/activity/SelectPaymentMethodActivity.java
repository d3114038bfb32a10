/*
 * Lets the user pick how to pay for a scheduled request (cash, wallet or one of their saved cards)
 * and sends that choice to the server. The request id and a payment type come in through the
 * launching intent. The saved card list is fetched over Retrofit at creation and again on every
 * resume, so a card added on the card screen shows up on return. Each radio button unchecks the
 * other and asks the card adapter to drop its selection, and picking a card unchecks both radio
 * buttons. Pay now submits the choice, and a successful reply hands the launching intent back with
 * RESULT_OK and finishes.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.adapter.SelectCardAdapter;
import com.valroto.jek.homecleaning.fox_jek.pojo.BaseModel;
import com.valroto.jek.homecleaning.fox_jek.pojo.cardPojo.CardListItem;
import com.valroto.jek.homecleaning.fox_jek.pojo.cardPojo.CardModel;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectPaymentMethodActivity extends AppCompatActivity {
    private static final String TAG = "SelectPaymentMethodActi";
    /**
     * Request code used when the card screen is opened with startActivityForResult.
     */
    private static final int ADD_CARD = 1215;
    @BindView(R.id.tv_toolbar_title)
    TextView tvHeaderLayout;
    @BindView(R.id.tv_current_balance_wallet)
    TextView walletBalance;
    @BindView(R.id.radioBtn_payByCashSelect)
    RadioButton radioBtnPayByCashSelect;
    @BindView(R.id.radioBtn_payByWalletSelect)
    RadioButton radioBtnPayByWalletSelect;
    @BindView(R.id.rv_selectCard)
    RecyclerView rvSelectCard;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;

    SelectCardAdapter selectCardAdapter;
    /**
     * Holds the last list the server returned. Pay now looks up a card in it by the adapter's
     * selected position, so it must stay the same list that was passed to the adapter in
     * paymentCardResponse.
     */
    private List<CardListItem> cardList;
    /**
     * Schedule request id taken from the intent, or 0 when the extra is missing. It is sent
     * unchanged with every payment request.
     */
    int ridID;
    /**
     * Starts as the intent's value, or -1 when absent, and is handed to the adapter. Pay now
     * overwrites it with 1, 2 or 3 before each request, because payUserPayment reads this field.
     */
    int paymentType;
    float paymentAmount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_payment_method);
        ButterKnife.bind(this);
        // Must run before initialization, because the adapter is built with paymentType.
        getIntentData();
        initialization();
        Log.d(TAG, "onCreate: =========> "+MyApp.prefUtill.getWalletBalace());
        // The wallet balance is read from preferences once here and shown with a "$ " prefix.
        // Resuming the screen does not refresh it.
        walletBalance.setText("$ "+MyApp.prefUtill.getWalletBalace());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every return to the screen, for example after a card is added. On first
        // launch this runs in addition to the request made from prepareCardList.
        getCardList();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            ridID = intent.getIntExtra("keyScheduleReqId", 0);
            paymentType = intent.getIntExtra("keyPaymentType", -1);
            paymentAmount = intent.getFloatExtra("amounts",0);

            Log.d(TAG, "getIntentData: " + paymentType);
        }
    }

    private void initialization() {
        tvHeaderLayout.setText(getString(R.string.select_payment_method));
        prepareCardList();
    }

    /**
     * Unchecks whichever of cash or wallet is checked, testing cash first, so at most one button
     * is cleared per call.
     */
    public void setRadioButtonCheck() {
        if (radioBtnPayByCashSelect.isChecked()) {
            radioBtnPayByCashSelect.setChecked(false);
        } else if (radioBtnPayByWalletSelect.isChecked()) {
            radioBtnPayByWalletSelect.setChecked(false);
        }
    }

    private void prepareCardList() {
        selectCardAdapter = new SelectCardAdapter(paymentType, this);
        rvSelectCard.setLayoutManager(new LinearLayoutManager(this));
        rvSelectCard.setAdapter(selectCardAdapter);
        getCardList();
        // Picking a card clears both radio buttons, keeping the card as the only choice.
        selectCardAdapter.setSelectCardListener(() -> {
            Log.d(TAG, "prepareCardList: ");
            radioBtnPayByCashSelect.setChecked(false);
            radioBtnPayByWalletSelect.setChecked(false);

        });

        // The radio listeners act only when a button becomes checked. The unchecks they cause fire
        // again with false and do nothing, so the two listeners do not bounce back and forth.
        radioBtnPayByCashSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (selectCardAdapter != null) {
                    selectCardAdapter.setSelectedRemove();
                    radioBtnPayByWalletSelect.setChecked(false);
                }
            }
        });

        radioBtnPayByWalletSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (selectCardAdapter != null) {
                    selectCardAdapter.setSelectedRemove();
                    radioBtnPayByCashSelect.setChecked(false);
                }
            }
        });
    }

    @OnClick({R.id.btn_selectPaymentAddCard, R.id.btn_payNow, R.id.btn_toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_selectPaymentAddCard:
                openPaymentCardActivity();
                break;
            case R.id.btn_payNow:
                // Order of precedence: cash first, then a selected card, then wallet. For example,
                // with cash checked the request goes out as type 1 with card id 0, whatever the
                // adapter holds.
                if (radioBtnPayByCashSelect.isChecked()) {
                    paymentType = 1;
                    payUserPayment(0, ridID);
                } else if (selectCardAdapter != null && selectCardAdapter.getSelectedPosition() != -1) {
                    int position = selectCardAdapter.getSelectedPosition();
                    // The adapter position maps straight to an index in cardList, so the two must
                    // hold the same items in the same order.
                    int cardId = cardList.get(position).getCardId();
                    Log.d(TAG, "onViewClicked:=> " + cardId);
                    paymentType = 2;
                    payUserPayment(cardId, ridID);
                } else if (radioBtnPayByWalletSelect.isChecked()){
                    paymentType = 3;
                    payUserPayment(0,ridID);
                }else {
                    // When nothing is chosen, the snackbar reuses the screen title text as its
                    // prompt.
                    showToast(getString(R.string.select_payment_method));
                }

                Log.d(TAG, "onViewClicked:ridID=> " + ridID);
                break;
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
        }
    }

    private void openPaymentCardActivity() {
        Intent intent = new Intent(this, CardActivity.class);
        startActivityForResult(intent, ADD_CARD);
    }

    private void getCardList() {
        // The full-screen overlay stays visible until one of the callbacks below hides it.
        showProgress(true, null);
        int userId = MyApp.prefUtill.getUserId();
        String accessToken = MyApp.prefUtill.getAccessToken();
        RetrofitClient.getApiInterface()
                .getCardList(userId, accessToken).enqueue(new Callback<CardModel>() {
            @Override
            public void onResponse(Call<CardModel> call, Response<CardModel> response) {

                if (response.isSuccessful()) {
                    CardModel data = response.body();
                    if (data != null) {
                        paymentCardResponse(data);
                    } else {
                        showProgress(false, getResources().getString(R.string.api_fail_msg));
                    }
                } else {
                    showProgress(false, getResources().getString(R.string.api_fail_msg));
                }
            }

            @Override
            public void onFailure(Call<CardModel> call, Throwable t) {
                showProgress(false, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Shows or hides the overlay. A message is posted only when msg is non-empty, so passing null
     * just toggles the overlay.
     */
    private void showProgress(boolean show, String msg) {
        rlProgressbarFull.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(msg))
            showToast(msg);
    }

    private void showToast(String message) {
        CommonUtill.snackbarToast(tvHeaderLayout, message);

    }

    private void paymentCardResponse(CardModel data) {
        int status = data.getStatus();
        int msgCode = data.getMessageCode();
        String msg = CommonUtill.getApiMsg(this, msgCode);
        // When CommonUtill.isApiStatus accepts the status, the server list replaces the adapter
        // data; otherwise the mapped message is shown. The last call hides the overlay in both
        // cases without adding a message.
        if (CommonUtill.isApiStatus(this, status, msg, true)) {
            cardList = data.getCardList();
            selectCardAdapter.update(cardList);

        } else {
            showProgress(false, msg);
        }

        showProgress(false, null);
    }

    /**
     * Sends the current paymentType field with the card and request ids, so callers set the type
     * before calling. Cash and wallet pass card id 0.
     */
    private void payUserPayment(int cardId, int rideId) {
        Log.d(TAG, "pay:  cardId " + cardId + " rideId " + rideId);
        showProgress(true, null);
        RetrofitClient.getApiInterface()
                .cardPaymentTransaction(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), rideId, cardId, paymentType).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (response.isSuccessful()) {
                    BaseModel data = response.body();
                    if (data != null) {
                        Log.d(TAG, "onResponse: " + data.toString());
                        int status = data.getStatus();
                        int msgCode = data.getMessageCode();
                        String msg = CommonUtill.getApiMsg(SelectPaymentMethodActivity.this, msgCode);
                        if (CommonUtill.isApiStatus(SelectPaymentMethodActivity.this, status, msg, true)) {
                            paid();
                        } else {
                            // On a rejected status, the server's own text and then the mapped
                            // message are both passed to the snackbar.
                            CommonUtill.snackbarToast(tvHeaderLayout,data.getMessage());
                            showProgress(false, msg);
                        }
                    } else {
                        showProgress(false, getResources().getString(R.string.api_fail_msg));
                    }
                } else {
                    showProgress(false, getResources().getString(R.string.api_fail_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                showProgress(false, getResources().getString(R.string.api_fail_msg));
            }
        });

    }

    /**
     * Returns the same intent this screen was started with, so the caller gets its own extras
     * back. The overlay is not hidden, since the activity finishes.
     */
    private void paid() {
        Intent intent = getIntent();
        setResult(RESULT_OK, intent);
        finish();
    }
}
