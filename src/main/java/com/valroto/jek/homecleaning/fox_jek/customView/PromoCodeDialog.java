/*
 * Shows a list of promo codes in a non-cancelable dialog and applies the one the user picks. The
 * apply API call sends the user id, access token, service category id, promo code id and the
 * amount set with setAmount. The adapter is created once over the list field, and setPromoCodeList
 * replaces both that field and the adapter's data, so a tap looks up the id in the latest list. A
 * spinner shows while the request runs; on a successful status the dialog closes and the listener
 * gets the response model, and otherwise a snackbar shows the status or failure message and the
 * dialog stays open.
 */
package com.valroto.jek.homecleaning.fox_jek.customView;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.adapter.AdapterPromoCodeList;
import com.valroto.jek.homecleaning.fox_jek.pojo.apply_promo_code.ApplyPromoCodeModel;
import com.valroto.jek.homecleaning.fox_jek.pojo.promocode.PromoCodeList;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromoCodeDialog {

    private static final String TAG = "PromoCodeDialog";
    private final Activity activity;
    /**
     * Sent unchanged with every apply request.
     */
    private final int serviceCatId;
    private AdapterPromoCodeList adapterPromoCodeList;
    private AlertDialog dialogPromoCodeList;
    private View view;
    private ImageView ivCancel;
    private RecyclerView rvPromoCode;
    private ProgressBar pbPromoCode;
    private TextView tvErrorMsgPromoCode;
    private PromoCodeApplyListener appliedPromoCodeListener;
    /**
     * setPromoCodeList replaces this list, and the apply callback indexes into whichever list is
     * current, so it must match what the adapter shows.
     */
    List<PromoCodeList> listPromocode;
    /**
     * Stays 0.0 until setAmount is called, and the current value is what each apply request sends.
     */
    private double amount;

    public PromoCodeDialog(Activity context, int serviceCatId) {
        this.activity = context;
        this.serviceCatId = serviceCatId;
        listPromocode = new ArrayList<>();
        adapterPromoCodeList = new AdapterPromoCodeList(context, listPromocode);
        initialization();
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    private void initialization() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        view = LayoutInflater.from(activity).inflate(
                R.layout.dialog_promo_code, null);
        ivCancel = view.findViewById(R.id.iv_cancel_promo_dialog);
        rvPromoCode = view.findViewById(R.id.rv_promo_code);
        pbPromoCode = view.findViewById(R.id.pb_promo_code);
        tvErrorMsgPromoCode = view.findViewById(R.id.tv_error_msg_promo_code);
        rvPromoCode.setLayoutManager(new LinearLayoutManager(activity));
        rvPromoCode.setAdapter(adapterPromoCodeList);
        adapterPromoCodeList.setOnApplyListener((pos, promoCode) -> {
            Log.d(TAG, "onClickListener: promo pos::" + pos);
            if (listPromocode != null) {
                // pos is an index into the current list; the promoCode argument is not used, only
                // the id read from the list.
                callApplyPromoCodeApi(listPromocode.get(pos).getPromocodeId());
            }
        });
        // Closing with the icon does not notify the listener.
        ivCancel.setOnClickListener(v -> dialogPromoCodeList.dismiss());
        builder.setView(view);
        dialogPromoCodeList = builder.create();
        // Only the cancel icon and a successful apply close the dialog.
        dialogPromoCodeList.setCancelable(false);
        Window window = dialogPromoCodeList.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * A message shows only when the spinner is being hidden and only if it is non-empty, so
     * passing "" hides the spinner with no snackbar.
     */
    private void promoLoadingVisibility(boolean isLoadingVisible, String msg) {
        if (isLoadingVisible) {
            pbPromoCode.setVisibility(View.VISIBLE);
        } else {
            pbPromoCode.setVisibility(View.GONE);
            if (msg != null) {
                if (!TextUtils.isEmpty(msg)) {
                    CommonUtill.snackbarToast(view, msg);
                }
            }
        }
    }

    /**
     * The same list reference is used both for the id lookup and by the adapter.
     */
    public void setPromoCodeList(List<PromoCodeList> listPromoCode) {
        this.listPromocode = listPromoCode;
        adapterPromoCodeList.update(listPromoCode);
    }


    /**
     * API to apply promo code with id and total amount as parameter and return promo discount
     * amount as response
     *
     * @param promocodeId id of the promo code to apply
     */
    private void callApplyPromoCodeApi(int promocodeId) {
        Log.d(TAG, "callApplyPromoCodeApi: apply::uID::" + MyApp.prefUtill.getUserId() +
                " pId::" + promocodeId
                + " tPay::" + amount);
        // The empty message has no effect, because the spinner is being shown.
        promoLoadingVisibility(true, "");
        final Call<ApplyPromoCodeModel> applyPromoCodeModelCall =
                RetrofitClient.getApiInterface().applyPromoCode(MyApp.prefUtill.getUserId(),
                        MyApp.prefUtill.getAccessToken(),
                        serviceCatId,
                        promocodeId,
                        amount);
        // enqueue sends the request asynchronously and reports back through this callback; a
        // second tap before the reply arrives starts another request.
        applyPromoCodeModelCall.enqueue(new Callback<ApplyPromoCodeModel>() {
            @Override
            public void onResponse(Call<ApplyPromoCodeModel> c,
                                   Response<ApplyPromoCodeModel> response) {
                if (response.isSuccessful()) {
                    ApplyPromoCodeModel applyPromoCodeModel
                            = response.body();
                    if (applyPromoCodeModel != null) {
                        String msgStatus =
                                CommonUtill.getApiMsg(activity, applyPromoCodeModel.getMessageCode());
                        // msgStatus is the text for the response's message code, and it is shown
                        // in a snackbar when isApiStatus returns false.
                        if (CommonUtill.isApiStatus(activity,
                                applyPromoCodeModel.getStatus(),
                                msgStatus, true)) {
                            Log.d(TAG, "onResponse: dAmount::" +
                                    applyPromoCodeModel.getDiscountAmount());
                            promoLoadingVisibility(false, "");
                            // The dialog closes only when a listener is set; without one the
                            // spinner hides and the dialog stays open.
                            if (appliedPromoCodeListener != null) {
                                dialogPromoCodeList.dismiss();
                                appliedPromoCodeListener.promoCodeApplied(true,
                                        applyPromoCodeModel);
                            }
                        } else {
                            promoLoadingVisibility(false, msgStatus);
                        }
                    }
                } else {
                    // An HTTP error response shows the generic failure text rather than any
                    // message from the server.
                    promoLoadingVisibility(false, activity.getString(R.string.api_fail_msg));
                }

            }

            @Override
            public void onFailure(Call<ApplyPromoCodeModel> c, Throwable t) {
                Log.d(TAG, "onFailure: apply promo::" + t.getMessage());
                promoLoadingVisibility(false, activity.getString(R.string.api_fail_msg));
            }
        });
    }

    public PromoCodeDialog setPromoCodeListener(PromoCodeApplyListener appliedPromoCodeListener) {
        this.appliedPromoCodeListener = appliedPromoCodeListener;
        return this;
    }

    /**
     * Showing does not reload or reset the list; the dialog shows whatever setPromoCodeList last
     * supplied.
     */
    public void showDialog(boolean isShow) {
        if (isShow) {
            dialogPromoCodeList.show();
        } else {
            dialogPromoCodeList.dismiss();
        }
    }

    public interface PromoCodeApplyListener {
        void promoCodeApplied(boolean isApplied, ApplyPromoCodeModel applyPromoCodeModel);
    }
}
