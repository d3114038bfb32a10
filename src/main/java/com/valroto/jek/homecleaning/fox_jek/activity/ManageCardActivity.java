/*
 * Shows the user's saved payment cards from the server and lets them be removed or new ones added.
 * getCardList fetches the list with the stored user id and access token. paymentCardResponse then
 * keeps it in cardList, pushes it to the adapter and toggles the empty-state view. A remove tap on
 * a row looks up the card id in cardList and asks for confirmation before removeCard runs, which
 * refetches the list after any parsed reply; the add button opens CardActivity, and onResume
 * refetches so the list reflects cards added there.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.valroto.jek.homecleaning.fox_jek.adapter.ManageCardAdapter;
import com.valroto.jek.homecleaning.fox_jek.pojo.cardPojo.CardListItem;
import com.valroto.jek.homecleaning.fox_jek.pojo.cardPojo.CardModel;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.valroto.jek.homecleaning.fox_jek.utill.SimpleDialogUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManageCardActivity extends AppCompatActivity {

   @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rv_manageCardView)
    RecyclerView rvManageCardView;
    @BindView(R.id.btn_AddCard)
    Button btnAddCard;
    private ManageCardAdapter manageCardAdapter;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    /**
     * Last list received from the server. onRemove indexes into it, so adapter positions must
     * match it, and it is null until a response has been handled.
     */
    private List<CardListItem> cardList;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;

    /**
     * One dialog helper is reused for every remove confirmation.
     */
    SimpleDialogUtil simpleDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_managecard);
        ButterKnife.bind(this);
        initialization();
        getCardList();
    }

    private void initialization() {
        simpleDialog = new SimpleDialogUtil(this);
        tvToolbarTitle.setText(getString(R.string.manage_card));
        manageCardAdapter = new ManageCardAdapter();
        rvManageCardView.setLayoutManager(new LinearLayoutManager(this));
        rvManageCardView.setAdapter(manageCardAdapter);
        // Row callbacks report adapter positions, not card ids.
        manageCardAdapter.setManageCardListener(new ManageCardAdapter.ManageCardInterface() {
            @Override
            public void onRemove(int itemPos) {
                // Translates the row position into the server-side card id through cardList.
                int id = cardList.get(itemPos).getCardId();
                removeConfirmation(id);
            }

            @Override
            public void onEdit(int itemPos) {
            }
        });

    }

    private void removeConfirmation(int cardId) {
            // Builds the confirmation dialog with a remove button and a cancel button.
            simpleDialog.setText(getString(R.string.sure_to_remove))
                    .setTitle(getString(R.string.remove))
                    .setRightBtn(true,getString(R.string.remove))
                    .setButtonStyle(true)
                    .setOnDialogConnListener((isApproved, dialog) -> {
                        // Removal needs approval and a connection; in every case the dialog is
                        // dismissed afterwards.
                        if(isApproved){
                            if(CommonUtill.isInternetConnected(ManageCardActivity.this))
                                removeCard(cardId);
                            else
                                showToast(getString(R.string.internet_conn_lost_title));
                        }
                        dialog.dismiss();
                    })
                    .setLeftBtn(true,getString(R.string.cancel))
                    .show();
    }

    private void removeCard(int cardId) {
        // The overlay shows while the remove request runs.
        showProgress(true,null);
        RetrofitClient.getApiInterface().removeCard(
                MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), cardId)
                .enqueue(new Callback<CardModel>() {
                    @Override
                    public void onResponse(Call<CardModel> call, Response<CardModel> response) {
                        String msg = getString(R.string.api_fail_msg);
                        if (response.isSuccessful()){
                            CardModel cardModel = response.body();
                            if (cardModel != null){
                                // Any parsed body, whatever its status, triggers a refetch and
                                // shows the server's message.
                                msg = CommonUtill.getApiMsg(ManageCardActivity.this,cardModel.getMessageCode());
                                getCardList();
                            }
                        }
                        showProgress(false,msg);
                    }

                    @Override
                    public void onFailure(Call<CardModel> call, Throwable t) {
                        // A network or parsing error hides the overlay with the generic failure
                        // text.
                        showProgress(false, getString(R.string.api_fail_msg));
                    }
                });
    }

    @OnClick({R.id.btn_toolbar_back, R.id.btn_AddCard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.btn_AddCard:
                openPaymentCardActivity();
                break;
        }
    }
    /**
     * Toggles the full-screen overlay and, in the same call, passes msg on to the snackbar.
     */
    private void showProgress(boolean show,String msg){
        rlProgressbarFull.setVisibility(show?View.VISIBLE:View.GONE);
        showToast(msg);
    }
    private void showToast(String msg){
        // The snackbar is anchored to the toolbar title view.
        CommonUtill.snackbarToast(tvToolbarTitle,msg);
    }

    private void openPaymentCardActivity() {
        startActivity(new Intent(this,CardActivity.class));

    }

    private void paymentCardResponse(CardModel cardModel) {

        int status = cardModel.getStatus();
        String msg = CommonUtill.getApiMsg(this,cardModel.getMessageCode());
        // isApiStatus judges the status together with the mapped message; only when it approves
        // are the list and empty state updated.
        if (CommonUtill.isApiStatus(this, status,msg, true)) {
            cardList = cardModel.getCardList();
            manageCardAdapter.update(cardList);
            // A null or empty list shows the no-data panel with the no-card text.
            if (cardList == null || cardList.size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                tvNotDataMessage.setText(getString(R.string.no_card_available));
            } else llNoData.setVisibility(View.GONE);

        }else
            showProgress(false,msg);
        showProgress(false,null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every return to this screen, so cards added in CardActivity appear.
        getCardList();
    }

    private void getCardList() {
        showProgress(true,null);
        RetrofitClient.getApiInterface().getCardList(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken()
                ).enqueue(new Callback<CardModel>() {
            @Override
            public void onResponse(Call<CardModel> call, Response<CardModel> response) {
                String msg = getString(R.string.api_fail_msg);
                // The failure text is kept only when the response is not 2xx or has no body.
                if (response.isSuccessful()){
                    CardModel cardModel = response.body();
                    if (cardModel != null) {
                        paymentCardResponse(cardModel);
                        msg = "";
                    }
                }
                showProgress(false, msg);
            }

            @Override
            public void onFailure(Call<CardModel> call, Throwable t) {
                // A network or parsing error hides the overlay with the generic failure text.
                showProgress(false, getString(R.string.api_fail_msg));
            }
        });
    }
}
