/*
 * Loads help-and-support pages from the server, lists them, and opens a detail screen for the
 * tapped page. initialization first creates an empty list and adapter, so the list is on screen
 * before any data arrives. supportApiCall then fetches the pages asynchronously and hands the new
 * list to the adapter. pagesItems is shared by the response callback and itemClick. The click
 * handler reads the page name and description from the list stored by the last accepted response,
 * and sends them to SupportDetailActivity as extras.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.adapter.SupportAdapter;
import com.valroto.jek.homecleaning.fox_jek.interfaces.RecyclerViewClick;
import com.valroto.jek.homecleaning.fox_jek.pojo.support.PagesItem;
import com.valroto.jek.homecleaning.fox_jek.pojo.support.SupportPojo;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpAndSupportActivity extends AppCompatActivity implements RecyclerViewClick {

    private static final String TAG = "HelpAndSupportActivity";

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rv_support)
    RecyclerView rvSupport;
    @BindView(R.id.progress_support)
    ProgressBar progressSupport;

    /**
     * Starts as the empty list given to the adapter, then is replaced by the server's list.
     * itemClick indexes into it by position.
     */
    private List<PagesItem> pagesItems;
    private SupportAdapter supportAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_and_support);
        ButterKnife.bind(this);

        initialization();
    }

    private void initialization() {
        tvToolbarTitle.setText(getString(R.string.helpAndSupportActivity));
        pagesItems = new ArrayList<>();
        rvSupport.setLayoutManager(new LinearLayoutManager(this));
        supportAdapter = new SupportAdapter(pagesItems, this);
        rvSupport.setAdapter(supportAdapter);

        // With no connection, no request is made and the list stays empty. The message appears as
        // a snackbar anchored on the toolbar title.
        if (CommonUtill.isInternetConnected(this)) {
            supportApiCall();
        } else {
            CommonUtill.snackbarToast(tvToolbarTitle, getResources().getString(R.string.internet_conn_lost_title));
        }
    }

    @OnClick(R.id.btn_toolbar_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
        }
    }

    private void supportApiCall() {
        // The spinner is shown before the request and hidden in both callbacks.
        progressSupport.setVisibility(View.VISIBLE);
        Call<SupportPojo> call = RetrofitClient.getApiInterface().callSupportPagesApi();
        // enqueue runs the request off the main thread. Retrofit on Android delivers both
        // callbacks on the main thread, so they can change views directly.
        call.enqueue(new Callback<SupportPojo>() {
            @Override
            public void onResponse(Call<SupportPojo> call, Response<SupportPojo> response) {
                Log.d(TAG, "onResponse:SupportModel " + response);
                if (response.isSuccessful()) {
                    SupportPojo supportPojo = response.body();
                    if (supportPojo != null) {
                        String msg = CommonUtill.getApiMsg(HelpAndSupportActivity.this, supportPojo.getMessageCode());
                        // msg is the text looked up for the server's message code. The pages are
                        // used only when isApiStatus accepts the returned status.
                        if (CommonUtill.isApiStatus(HelpAndSupportActivity.this, supportPojo.getStatus(), msg, true)) {

                            // The field is replaced rather than filled, so the empty list first
                            // given to the adapter is left behind. Passing the new list to
                            // updateData keeps the adapter and itemClick reading the same list.
                            pagesItems = supportPojo.getPages();
                            supportAdapter.updateData(pagesItems);
                        }
                    }
                }
                // The spinner is hidden here whichever branch ran: an unsuccessful response, an
                // empty body or a rejected status.
                progressSupport.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<SupportPojo> call, Throwable t) {
                Log.d(TAG, "onFailure:SupportModel " + t.toString());
                // A network failure only logs and hides the spinner, and the list keeps whatever
                // it showed before.
                progressSupport.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void itemClick(int position, View view, String msg) {
        // The guard ignores clicks while the list is empty. position is used as given, so it must
        // be a valid index into pagesItems.
        if (pagesItems != null && pagesItems.size() > 0) {
            Intent intent = new Intent(this, SupportDetailActivity.class);
            String pageName = pagesItems.get(position).getPageName();
            String pageDetail = pagesItems.get(position).getDescription();
            // Only the page's name and description travel to the detail screen, as string extras
            // under these two keys.
            intent.putExtra("pageName", pageName);
            intent.putExtra("pageDetail", pageDetail);
            startActivity(intent);
        }
    }
}
